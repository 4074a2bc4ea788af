/*
 * Gives typed access to the views of the league screen layout. Callers either go through inflate,
 * which always ends in bind, or pass an existing root to bind directly. bind looks up each
 * required view by ID and builds the binding only when all five are present; otherwise it throws,
 * naming the first missing one.
 */
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysavel.tr.R;

/** View binding for layout activity_league.xml, written by hand in the shape the ViewBinding generator gives. */
public final class ActivityLeagueBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPersonalize;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnStandings;

    @NonNull
    public final android.widget.FrameLayout containerLeague;

    @NonNull
    public final android.widget.FrameLayout containerBanner;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navLeague;

    /**
     * Public, so code besides bind can assemble a binding from any views; bind is the path that
     * checks each one exists.
     */
    public ActivityLeagueBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton btnPersonalize, @NonNull com.google.android.material.button.MaterialButton btnStandings, @NonNull android.widget.FrameLayout containerLeague, @NonNull android.widget.FrameLayout containerBanner, @NonNull com.google.android.material.bottomnavigation.BottomNavigationView navLeague) {
        this.rootView = rootView;
        this.btnPersonalize = btnPersonalize;
        this.btnStandings = btnStandings;
        this.containerLeague = containerLeague;
        this.containerBanner = containerBanner;
        this.navLeague = navLeague;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeagueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent after inflation; when false it
        // stays detached for the caller to place.
        View root = inflater.inflate(R.layout.activity_league, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeagueBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a failed lookup it still holds the ID that was
        // missing.
        int id;
        missingId: {
            id = R.id.btnPersonalize;
            com.google.android.material.button.MaterialButton btnPersonalize = rootView.findViewById(id);
            if (btnPersonalize == null) {
                break missingId;
            }

            id = R.id.btnStandings;
            com.google.android.material.button.MaterialButton btnStandings = rootView.findViewById(id);
            if (btnStandings == null) {
                break missingId;
            }

            id = R.id.containerLeague;
            android.widget.FrameLayout containerLeague = rootView.findViewById(id);
            if (containerLeague == null) {
                break missingId;
            }

            id = R.id.containerBanner;
            android.widget.FrameLayout containerBanner = rootView.findViewById(id);
            if (containerBanner == null) {
                break missingId;
            }

            id = R.id.navLeague;
            com.google.android.material.bottomnavigation.BottomNavigationView navLeague = rootView.findViewById(id);
            if (navLeague == null) {
                break missingId;
            }

            // Reaching this line means all five lookups returned views, and the cast requires the
            // layout's root to be a LinearLayout.
            return new ActivityLeagueBinding((android.widget.LinearLayout) rootView, btnPersonalize, btnStandings, containerLeague, containerBanner, navLeague);
        }
        // For example, a layout without containerBanner stops after containerLeague and reports a
        // name ending in id/containerBanner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
