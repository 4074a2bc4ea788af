/*
 * Exposes the activity-level component to Hilt's runtime and to activities that inject themselves.
 * The runtime reads the fragment builder and view-model factory through the two entry-point
 * methods, which forward to abstract creators the concrete component supplies. Activities typed as
 * InjectableActivity call inject, which picks the matching typed injector by runtime class.
 */
package app.di;

import com.sysavel.tr.presenter.ui.league.LeagueActivity;
import com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureActivity;
import com.sysavel.tr.presenter.ui.league.personalize.PersonalizeActivity;
import com.sysavel.tr.presenter.ui.league.standings.StandingsActivity;
import com.sysavel.tr.presenter.ui.splash.SplashActivity;

import app.league.listeners.InjectableActivity;
import app.league.listeners.LeagueActivityInjection;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component's markers, the entry points Hilt's runtime reads from it, and the
 * injection of every activity built on InjectableActivity.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        LeagueActivityInjection {

    public abstract FragmentComponentBuilder newFragmentBuilder();

    public abstract void injectSplashActivity(SplashActivity activity);

    public abstract void injectLeagueActivity(LeagueActivity activity);

    public abstract void injectPersonalizeActivity(PersonalizeActivity activity);

    public abstract void injectStandingsActivity(StandingsActivity activity);

    public abstract void injectFixtureActivity(FixtureActivity activity);

    public abstract DefaultViewModelFactories.InternalFactoryFactory createHiltViewModelFactory();

    /**
     * FragmentComponentManager reaches fragment components through this method, so every fragment
     * component under an activity starts from newFragmentBuilder.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return newFragmentBuilder();
    }

    /**
     * Hilt's default view-model factory for activities comes from here, by way of
     * createHiltViewModelFactory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return createHiltViewModelFactory();
    }

    /**
     * Only the five listed activity types are handled; any other InjectableActivity falls through
     * every branch and returns without being injected or raising an error. Checks run top to
     * bottom, so the first matching instanceof wins.
     */
    @Override
    public void inject(InjectableActivity activity) {
        if (activity instanceof SplashActivity) {
            injectSplashActivity((SplashActivity) activity);
        } else if (activity instanceof LeagueActivity) {
            injectLeagueActivity((LeagueActivity) activity);
        } else if (activity instanceof PersonalizeActivity) {
            injectPersonalizeActivity((PersonalizeActivity) activity);
        } else if (activity instanceof StandingsActivity) {
            injectStandingsActivity((StandingsActivity) activity);
        } else if (activity instanceof FixtureActivity) {
            injectFixtureActivity((FixtureActivity) activity);
        }
    }
}
