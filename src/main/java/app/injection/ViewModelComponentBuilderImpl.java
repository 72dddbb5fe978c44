package app.injection;

import components.ActivityRetainedComponentBuilder;

/**
 * Keeps only the singleton component for the retained components built from it.
 */
public final class ViewModelComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent, AppTraceHelper appTraceHelper) {
        this.singletonComponent = singletonComponent;
    }

}
