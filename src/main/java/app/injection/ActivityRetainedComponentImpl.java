/*
 * Sits at Hilt's retained level, above individual activity instances. It creates
 * ActivityComponentBuilderImpl objects that share this component, and it holds one
 * ActivityRetainedLifecycle. initialize runs in the constructor, so lifecycleProvider is set
 * before any call to getActivityRetainedLifecycle.
 */
package app.injection;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends MainActivityBindingBase {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl self = this;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;

        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        Provider<ActivityRetainedLifecycle> provider =
            new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponent, self, 0);
        // Wrapped in DoubleCheck at most once; DoubleCheck.provider skips wrapping a provider
        // that already is one.
        this.lifecycleProvider = DoubleCheck.provider(provider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, so each activity gets its own ActivityComponentImpl
        // over this same retained component.
        return new ActivityComponentBuilderImpl(singletonComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck caches the first lifecycle, so every call on this component returns the same
        // object.
        return lifecycleProvider.get();
    }

    /**
     * Ignores its constructor arguments and id; each get makes a new lifecycle through the Hilt
     * factory, and single-instance caching is left to the DoubleCheck wrapper.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }

        public SwitchingProvider(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, int id) {}
    }

}
