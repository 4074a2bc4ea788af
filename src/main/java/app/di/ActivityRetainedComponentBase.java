/*
 * Lets Hilt's runtime create activity components from the retained component, which outlives
 * configuration changes. The runtime calls activityComponentBuilder, which forwards to the
 * abstract newActivityRetainedBuilder that the concrete component implements.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The retained component's markers and the entry points Hilt's runtime reads from it.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public abstract ActivityComponentBuilder newActivityRetainedBuilder();

    /**
     * Each call returns whatever newActivityRetainedBuilder returns, and no builder is cached
     * here.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return newActivityRetainedBuilder();
    }
}
