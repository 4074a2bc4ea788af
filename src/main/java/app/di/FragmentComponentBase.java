/*
 * Serves fragment-level injection and view-model creation. Hilt's runtime gets the default
 * view-model factory through getHiltInternalFactoryFactory. An inject call on either injector
 * interface forwards to the abstract injector for that fragment type.
 */
package app.di;

import app.fixtures.FixturesFragment;
import app.fixtures.FixturesInjector;
import app.fixtures.ui.FixturesTabFragment;
import app.ui.fixtures.FixturesDateFragment;
import app.ui.fixtures.FragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component's markers, the entry point Hilt's runtime reads from it, and the
 * injectors HiltFragment and BaseHiltFragment cast it to.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, FixturesInjector, FragmentInjector {

    public abstract DefaultViewModelFactories.InternalFactoryFactory createHiltViewModelFactory();

    public abstract void injectSettingsFragment(FixturesDateFragment fragment);

    public abstract void injectFixtureFragment(FixturesFragment fragment);

    public abstract void injectFragment(FixturesTabFragment fragment);

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return createHiltViewModelFactory();
    }

    @Override
    public void inject(FixturesFragment fixturesFragment) {
        injectFixtureFragment(fixturesFragment);
    }

    /**
     * FixturesDateFragment goes to injectSettingsFragment and FixturesFragment above goes to
     * injectFixtureFragment; a new fragment type needs its own overload and injector.
     */
    @Override
    public void inject(FixturesDateFragment fixturesDateFragment) {
        injectSettingsFragment(fixturesDateFragment);
    }
}
