/*
 * Base fragment for LoginByAppFragment that wraps the fragment's context and inflater for Hilt,
 * builds the fragment component lazily and injects once on attach. initializeContext, getContext
 * and both onAttach overloads share the wrapper and the needsContextRefresh flag, and the injected
 * flag makes repeated attach calls harmless.
 */
package app.login;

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

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContextWrapper;
    /**
     * Set before injection and never reset here, so a reattached instance is not injected again.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager fragmentComponentManager = null;
    public final Object componentLock = new Object();
    /**
     * Copied from Hilt's FragmentGetContextFix flag when the wrapper is built; when true,
     * getContext keeps returning the wrapper after the fragment has detached.
     */
    public boolean needsContextRefresh;

    public final void initializeContext() {
        // The wrapper is built only on the first call and kept for the fragment's lifetime.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextRefresh = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContextWrapper;
        boolean z2 = true;
        // If a wrapper already exists for another activity, the check throws
        // IllegalStateException, because the stored wrapper still points at the old activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z2 = false;
        }
        Preconditions.checkState(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragmentIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so usually the Activity overload has already run and these two calls find the
        // work done.
        super.onAttach(context);
        initializeContext();
        injectFragmentIfNeeded();
    }

    // Hands out the wrapped context once the fragment has been attached.
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When detached and the fix is enabled, this returns null as Fragment normally would,
        // instead of a wrapper over a stale context.
        if (super.getContext() == null && !this.needsContextRefresh) {
            return null;
        }
        initializeContext();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater h0 = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped for this fragment rather than the
        // plain inflater context.
        return h0.cloneInContext(FragmentComponentManager.createContextWrapper(h0, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Same double-checked locking as the activity: the volatile read is fast, and the lock
        // ensures a single FragmentComponentManager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public void injectFragmentIfNeeded() {
        if (this.injected) {
            return;
        }
        // The cast requires this to be a LoginByAppFragment and the component to implement
        // LoginCallback2, whose onLoginSuccess receives this fragment.
        this.injected = true;
        ((LoginCallback2) generatedComponent()).onLoginSuccess((LoginByAppFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
