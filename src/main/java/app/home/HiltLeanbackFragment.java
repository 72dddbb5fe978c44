/*
 * Rows fragment base that ties a Hilt fragment component to its lifecycle. Either onAttach
 * overload wraps the host context once, then injects this instance as a HomeContentFragment
 * through FragmentInjector, once per instance. The component manager is created lazily under lock.
 * Both getContext and the layout inflater hand out wrappers bound to this fragment, and ViewModel
 * creation is routed through Hilt's fragment factory. ensureContextWrapper must run before
 * getContext can return a wrapper, and each onAttach guarantees that.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLeanbackFragment extends androidx.leanback.app.RowsSupportFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first ensureContextWrapper call and reused afterwards; getContext returns it
     * in place of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that, with the double check in generatedComponent, other threads see either null
     * or a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Fixed on the first ensureContextWrapper call. When true, getContext keeps returning the
     * wrapper after the host context has gone null.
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
        // A wrapper from an earlier attach must belong to this same activity, so a fragment
        // re-attached to a different activity fails the check below.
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
        // Cloning over a fragment-bound wrapper gives views inflated here a context tied to this
        // fragment's component.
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
            // Set before injecting, so later onAttach calls skip injection even if the first one
            // threw.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((HomeContentFragment) this);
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
        // When detached, this returns null unless the fallback flag keeps the cached wrapper in
        // use.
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
