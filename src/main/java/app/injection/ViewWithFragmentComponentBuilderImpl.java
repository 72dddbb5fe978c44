package app.injection;

import androidx.lifecycle.a0_2;

import components.ViewWithFragmentComponentBuilder;

/**
 * Made by ActivityComponentImpl for view model factory inputs. It keeps the singleton and retained
 * components, and savedStateHandleHolder starts null.
 */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public a0_2 savedStateHandleHolder;

    public ViewWithFragmentComponentBuilderImpl(
        SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, AppTraceHelper appTraceHelper) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}
