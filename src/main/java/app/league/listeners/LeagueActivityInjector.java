package app.league.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysavel.tr.presenter.ui.league.LeagueActivity;

public class LeagueActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public LeagueActivityInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // Injection happens at most once per activity, even if context availability is reported
        // again.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        LeagueActivityInjection leagueActivityInjection = (LeagueActivityInjection) activity.generatedComponent();
        // Throws ClassCastException if the activity is some other InjectableActivity subclass.
        LeagueActivity leagueActivity = (LeagueActivity) this.activity;
        leagueActivityInjection.inject(leagueActivity);
    }
}
