/*
 * Binds row_fixtures_league, a LinearLayout row with a league image, a league label and a nested
 * RecyclerView named rvFixtures. inflate creates the tree and hands the root to bind, which
 * resolves the three children in that order. It either returns a binding holding them with the
 * root or throws a NullPointerException naming the first ID it could not find. The binding sets no
 * content; callers work through its public fields.
 */
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysavel.tr.R;

/** View binding for layout row_fixtures_league.xml, written by hand in the shape the ViewBinding generator gives. */
public final class RowFixturesLeagueBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivLeague;

    @NonNull
    public final android.widget.TextView tvLeague;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFixtures;

    /**
     * Public and unchecked, so callers already holding the views can skip bind; arguments are
     * stored as given.
     */
    public RowFixturesLeagueBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivLeague, @NonNull android.widget.TextView tvLeague, @NonNull androidx.recyclerview.widget.RecyclerView rvFixtures) {
        this.rootView = rootView;
        this.ivLeague = ivLeague;
        this.tvLeague = tvLeague;
        this.rvFixtures = rvFixtures;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFixturesLeagueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFixturesLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false yields the row's LinearLayout with
        // parent-derived layout params; the attach, if any, follows.
        View root = inflater.inflate(R.layout.row_fixtures_league, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFixturesLeagueBinding bind(@NonNull View rootView) {
        int id;
        // If tvLeague is absent, id already holds R.id.tvLeague when the block is left, so
        // rvFixtures is never looked up and the message names tvLeague.
        missingId: {
            id = R.id.ivLeague;
            android.widget.ImageView ivLeague = rootView.findViewById(id);
            if (ivLeague == null) {
                break missingId;
            }

            id = R.id.tvLeague;
            android.widget.TextView tvLeague = rootView.findViewById(id);
            if (tvLeague == null) {
                break missingId;
            }

            id = R.id.rvFixtures;
            androidx.recyclerview.widget.RecyclerView rvFixtures = rootView.findViewById(id);
            if (rvFixtures == null) {
                break missingId;
            }

            return new RowFixturesLeagueBinding((android.widget.LinearLayout) rootView, ivLeague, tvLeague, rvFixtures);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
