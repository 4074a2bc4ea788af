package app.league.listeners;

import com.sysavel.tr.presenter.ui.league.LeagueActivity;

/**
 * The activity's generated component is cast to this type, so it has to implement it.
 */
public interface LeagueActivityInjection {
    void inject(LeagueActivity leagueActivity);
}
