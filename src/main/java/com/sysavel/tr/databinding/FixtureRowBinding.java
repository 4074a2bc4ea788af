/*
 * Maps one fixture row to twelve typed view references: the LinearLayout root, league image and
 * text, tvDate, ivPoint, tvElapsed, and for each side an image, a name and a score. inflate
 * creates the row and passes its root to bind. bind looks up the eleven children in a fixed order
 * and constructs the binding only when all exist. The public root field and getRoot return the
 * same object, and a missing child ends bind with an exception naming that id rather than a partly
 * filled binding.
 */
package com.sysavel.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysavel.tr.R;

/** View binding for layout fixture_row.xml, written by hand in the shape the ViewBinding generator gives. */
public final class FixtureRowBinding {
    /** Public as well, since the row's click listener reads the root view as a field. */
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ImageView ivLeague;

    @NonNull
    public final android.widget.TextView tvLeague;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.ImageView ivPoint;

    @NonNull
    public final android.widget.TextView tvElapsed;

    @NonNull
    public final android.widget.ImageView ivHome;

    @NonNull
    public final android.widget.TextView tvHomeName;

    @NonNull
    public final android.widget.TextView tvTeamHomeScore;

    @NonNull
    public final android.widget.ImageView ivAway;

    @NonNull
    public final android.widget.TextView tvAwayName;

    @NonNull
    public final android.widget.TextView tvTeamAwayScore;

    /**
     * Public and free of checks: it stores whatever views it is given, so only bind verifies that
     * each one was found under the root.
     */
    public FixtureRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivLeague, @NonNull android.widget.TextView tvLeague, @NonNull android.widget.TextView tvDate, @NonNull android.widget.ImageView ivPoint, @NonNull android.widget.TextView tvElapsed, @NonNull android.widget.ImageView ivHome, @NonNull android.widget.TextView tvHomeName, @NonNull android.widget.TextView tvTeamHomeScore, @NonNull android.widget.ImageView ivAway, @NonNull android.widget.TextView tvAwayName, @NonNull android.widget.TextView tvTeamAwayScore) {
        this.root = rootView;
        this.ivLeague = ivLeague;
        this.tvLeague = tvLeague;
        this.tvDate = tvDate;
        this.ivPoint = ivPoint;
        this.tvElapsed = tvElapsed;
        this.ivHome = ivHome;
        this.tvHomeName = tvHomeName;
        this.tvTeamHomeScore = tvTeamHomeScore;
        this.ivAway = ivAway;
        this.tvAwayName = tvAwayName;
        this.tvTeamAwayScore = tvTeamAwayScore;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FixtureRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FixtureRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false, and the parent used only for layout parameters, keeps
        // the row detached. A true attachToParent adds it afterwards, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fixture_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FixtureRowBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, and a null breaks out of missingId, so the lines after
        // the block run only for a missing view and id names it. With ivLeague, tvLeague and
        // tvDate found but ivPoint absent, four lookups run and the message names R.id.ivPoint.
        // The home and away views are then not looked up at all.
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

            id = R.id.tvDate;
            android.widget.TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.ivPoint;
            android.widget.ImageView ivPoint = rootView.findViewById(id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.tvElapsed;
            android.widget.TextView tvElapsed = rootView.findViewById(id);
            if (tvElapsed == null) {
                break missingId;
            }

            id = R.id.ivHome;
            android.widget.ImageView ivHome = rootView.findViewById(id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.tvHomeName;
            android.widget.TextView tvHomeName = rootView.findViewById(id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tvTeamHomeScore;
            android.widget.TextView tvTeamHomeScore = rootView.findViewById(id);
            if (tvTeamHomeScore == null) {
                break missingId;
            }

            id = R.id.ivAway;
            android.widget.ImageView ivAway = rootView.findViewById(id);
            if (ivAway == null) {
                break missingId;
            }

            id = R.id.tvAwayName;
            android.widget.TextView tvAwayName = rootView.findViewById(id);
            if (tvAwayName == null) {
                break missingId;
            }

            id = R.id.tvTeamAwayScore;
            android.widget.TextView tvTeamAwayScore = rootView.findViewById(id);
            if (tvTeamAwayScore == null) {
                break missingId;
            }

            // All eleven children were found; the cast still requires the row root itself to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new FixtureRowBinding((android.widget.LinearLayout) rootView, ivLeague, tvLeague, tvDate, ivPoint, tvElapsed, ivHome, tvHomeName, tvTeamHomeScore, ivAway, tvAwayName, tvTeamAwayScore);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // message reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
