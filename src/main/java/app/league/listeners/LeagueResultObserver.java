/*
 * Serves a LeagueActivity both as an activity result callback and as an observer of league lists.
 * In each role it asks the activity's FixturesViewModel to reload fixtures when there is something
 * new.
 */
package app.league.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.sysavel.tr.presenter.ui.league.LeagueActivity;
import com.sysavel.tr.presenter.ui.league.fixtures.FixturesViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueResultObserver implements Observer, ActivityResultCallback {
    public final LeagueActivity activity;

    public LeagueResultObserver(LeagueActivity leagueActivity, int kind) {
        this.activity = leagueActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        LeagueActivity leagueActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(leagueActivity, "this$0");
        // Only RESULT_OK reloads; a cancelled result leaves the fixtures as they are.
        if (result.getResultCode() == Activity.RESULT_OK) {
            leagueActivity.getViewModel().loadFixtures();
        }
    }

    @Override
    public void onChanged(Object obj) {
        final LeagueActivity leagueActivity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(leagueActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty list is ignored, keeping the previous leagues and skipping the reload.
        if (!list.isEmpty()) {
            FixturesViewModel fixturesViewModel = leagueActivity.getViewModel();
            Objects.requireNonNull(fixturesViewModel);
            Intrinsics.checkNotNullParameter(list, "leagues");
            // Clearing and refilling keeps the same leagues collection and replaces its contents,
            // and this happens before loadFixtures is called.
            fixturesViewModel.leagues.clear();
            fixturesViewModel.leagues.addAll(list);
            leagueActivity.getViewModel().loadFixtures();
        }
    }
}
