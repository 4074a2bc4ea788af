/*
 * Builds the app's singleton dependency graph on demand and injects the application once at
 * startup. The component manager runs its factory when generatedComponent is first read, creating
 * AppComponent from the context, database, Retrofit, network and repository modules. onCreate
 * reads that component, injects the application, then calls the platform onCreate.
 */
package app;

import android.app.Application;

import com.sysavel.tr.presenter.ui.KralBozguncuApplication;

import app.di.AppComponent;
import app.di.AppComponentBase;
import coremodule.DatabaseModule;
import coremodule.RetrofitModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import datamodule.NetworkModule;
import datamodule.RepositoryModule;

/**
 * Hilt application base: holds the AppComponent, built on first use, and injects the application
 * before its own onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new ApplicationContextModule(this), new DatabaseModule(),
                    new RetrofitModule(), new NetworkModule(), new RepositoryModule()));
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a second onCreate call from injecting again, and the cast needs the
        // running application to be a KralBozguncuApplication.
        if (!injected) {
            injected = true;
            ((AppComponentBase) generatedComponent()).injectApplication((KralBozguncuApplication) this);
        }
        super.onCreate();
    }
}
