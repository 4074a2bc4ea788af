/*
 * Injects an InjectableActivity through its component when its context becomes available, at most
 * once per activity instance.
 */
package app.league.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class LeagueActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public LeagueActivityInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so a later callback returns early; the cast throws if
        // the component does not implement LeagueActivityInjection.
        activity.injected = true;
        LeagueActivityInjection leagueActivityInjection = (LeagueActivityInjection) activity.generatedComponent();
        // The component picks the injection for the activity's own class.
        leagueActivityInjection.inject(this.activity);
    }
}
