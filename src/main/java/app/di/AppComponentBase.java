/*
 * Connects the application component to Hilt's runtime. Through the two overrides the runtime asks
 * for a retained-component builder and for the fragment getContext flag set, and each override
 * forwards to an abstract method the concrete component implements.
 */
package app.di;

import com.sysavel.tr.presenter.ui.KralBozguncuApplication;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component's markers and the entry points Hilt's runtime reads from it.
 */
public abstract class AppComponentBase implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * BaseApplication.onCreate calls this once to fill the application's injected fields.
     */
    public abstract void injectApplication(KralBozguncuApplication application);

    public abstract ActivityRetainedComponentBuilder newComponentBuilder();

    public abstract Set<Boolean> emptyBooleanSet();

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return newComponentBuilder();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means no override was bound, so Hilt keeps its default fragment getContext
        // behaviour.
        return emptyBooleanSet();
    }
}
