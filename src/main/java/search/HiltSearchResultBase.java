/*
 * Base for SearchResultFragment that connects it to Hilt injection. Attaching wraps the host
 * context once, refuses a reattach to a different activity, and injects through a component built
 * lazily under a lock. The wrapped context is returned by getContext and used to clone the layout
 * inflater, and the view model factory is wrapped by Hilt's default factory.
 */
package search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltSearchResultBase
        extends BaseFragment
        implements GeneratedComponentManager {

    /**
     * Created lazily under componentLock in generatedComponent; volatile so a thread skipping the
     * lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean hasInjectedContext;
    /**
     * Guards inject so repeated onAttach calls inject only once.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the existing wrapper belongs to another activity, which happens if the
        // fragment is retained across activities.
        Preconditions.checkState(this.contextWrapper == null ||
                        FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        this.ensureContextWrapper();
        this.inject();

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {

        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized(componentLock) {
                // Second check under the lock so two threads racing past the first check build
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first; the cast then requires this object to be a
            // SearchResultFragment.
            this.injected = true;
            ((SearchResultComponent) this.generatedComponent()).injectSearchResult((SearchResultFragment)
                    this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the fix flag read in ensureContextWrapper is set.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
