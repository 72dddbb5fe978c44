/*
 * Base for FragmentSeeAll that attaches a Hilt fragment component to the fragment lifecycle. On
 * attach it wraps the host context once and injects itself through ActivityInjector, a single time
 * per instance. The component manager is built lazily with double-checked locking on lock.
 * getContext, the layout inflater and the default ViewModel factory all go through this fragment's
 * Hilt wrappers. Calls to getContext before any attach return null unless a wrapper already
 * exists.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSupportFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Lazily built wrapper around the host context, cached for the fragment's lifetime and
     * returned by getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the lazy creation in generatedComponent publishes a complete manager across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Read once, from the host context at wrapper creation. It decides whether getContext still
     * answers after detach.
     */
    public boolean usesFallbackContext;

    // Wraps the host context once so that lookups go through the fragment's component.
    public final void ensureContextWrapper() {
        if (this.contextWrapper != null) {
            return;
        }
        this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, it must point at the activity now attaching; a different
        // activity means the fragment survived a re-attach and the precondition fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views see its
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is flipped first, so a repeated onAttach never injects twice.
            this.injected = true;
            ((ActivityInjector) generatedComponent()).inject((FragmentSeeAll) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // With no host context and no fallback, report detached by returning null rather than a
        // stale wrapper.
        if (super.getContext() == null && !this.usesFallbackContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
