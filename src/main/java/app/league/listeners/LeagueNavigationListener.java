/*
 * Opens one of two screens from a LeagueActivity. Kind 0 launches PersonalizeActivity through the
 * activity's result launcher, and any other kind starts StandingsActivity with no result expected.
 */
package app.league.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.sysavel.tr.presenter.ui.league.LeagueActivity;
import com.sysavel.tr.presenter.ui.league.personalize.PersonalizeActivity;
import com.sysavel.tr.presenter.ui.league.standings.StandingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueNavigationListener implements View.OnClickListener {
    public final int kind;
    public final LeagueActivity activity;

    public LeagueNavigationListener(LeagueActivity leagueActivity, int kind) {
        this.kind = kind;
        this.activity = leagueActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Launching through contractPersonalize, rather than startActivity, lets the opened
            // screen deliver a result back to the activity.
            case 0:
                LeagueActivity leagueActivity = this.activity;
                Intrinsics.checkNotNullParameter(leagueActivity, "this$0");
                ActivityResultLauncher<Intent> launcher = leagueActivity.contractPersonalize;
                if (launcher != null) {
                    launcher.launch(new Intent(leagueActivity, (Class<?>) PersonalizeActivity.class), null);
                    return;
                } else {
                    // If the launcher has not been assigned yet, this throws an
                    // UninitializedPropertyAccessException naming contractPersonalize instead of
                    // launching.
                    Intrinsics.throwUninitializedPropertyAccessException("contractPersonalize");
                    throw null;
                }
            // For example, kind 1 reaches here and starts StandingsActivity from the same
            // activity.
            default:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, (Class<?>) StandingsActivity.class));
                return;
        }
    }
}
