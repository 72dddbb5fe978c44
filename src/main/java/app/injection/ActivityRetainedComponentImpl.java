package app.injection;

import components.ActivityComponentBuilder;

import provider.InstanceProvider;

import retained.RetainedLifecycle;

import scoping.CachingProvider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl self = this;

    public InstanceProvider<RetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(
        SingletonComponentImpl singletonComponent, AppTraceHelper savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;

        // Must run before getActivityRetainedLifecycle, which dereferences lifecycleProvider.
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        InstanceProvider<RetainedLifecycle> provider =
            new SwitchingProvider<RetainedLifecycle>(singletonComponent, self, 0);
        // Reading the field makes sure the caching provider class is initialized first.
        Object unset = CachingProvider.UNSET;
        // Wrapped in CachingProvider at most once; the instanceof check skips wrapping a provider
        // that already is one.
        this.lifecycleProvider =
            !(provider instanceof CachingProvider) ? new CachingProvider<>(provider) : provider;
    }

    @Override
    public ActivityComponentBuilder buildActivityComponentBuilder() {
        // Passes self so every activity component built here shares this retained component.
        return new ActivityComponentBuilderImpl(singletonComponent, self, null);
    }

    @Override
    public RetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements InstanceProvider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Ignores its constructor arguments and id and creates a new object on every call; the
            // wrapping in initialize stands between it and callers.
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }

        public SwitchingProvider(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, int id) {}
    }

}
