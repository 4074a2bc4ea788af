/*
 * Injection entry point that the activity component is cast to.
 */
package app.league.listeners;

public interface LeagueActivityInjection {
    void inject(InjectableActivity activity);
}
