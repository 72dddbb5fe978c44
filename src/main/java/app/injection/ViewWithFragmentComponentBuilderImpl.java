/*
 * Builds a ViewModelComponentImpl for one view model creation, carrying the singleton and retained
 * components from ActivityComponentImpl; savedStateHandle must be called before build.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandleHolder;

    public ViewWithFragmentComponentBuilderImpl(
        SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected immediately by checkNotNull.
        this.savedStateHandleHolder = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Throws IllegalStateException when no handle was set, even though ViewModelComponentImpl
        // does not keep the handle.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandle.class);
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandleHolder);
    }

}
