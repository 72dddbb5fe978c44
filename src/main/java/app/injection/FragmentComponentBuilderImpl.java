package app.injection;

import androidx.fragment.app.p_2;

import components.FragmentComponentBuilder;

/**
 * Holds the singleton, retained and activity components so every fragment component built from it
 * shares the same parents.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    public p_2 fragment;

    public FragmentComponentBuilderImpl(
        SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent,
        AppTraceHelper appTraceHelper
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

}
