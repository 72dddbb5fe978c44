/*
 * Base fragment for LoginByPhoneFragment with the same Hilt wiring as BaseHiltFragment: a lazily
 * built context wrapper, a lazily built fragment component and one injection on attach, here
 * through FragmentInjector. attachContextIfNeeded, getContext and both onAttach overloads share
 * the wrapper and needsContextRefresh, and the injected flag keeps repeated attaches harmless.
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

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager fragmentComponentManager = null;
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentGetContextFix when the wrapper is created; when true, getContext returns
     * the wrapper even after detach.
     */
    public boolean needsContextRefresh;

    public final void attachContextIfNeeded() {
        // Built once from the first attached context and reused, which is why a reattach to
        // another activity is rejected in onAttach(Activity).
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
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z2 = false;
        }
        // Throws IllegalStateException when the stored wrapper's activity differs from the new
        // one, such as a retained fragment moved to a recreated activity.
        Preconditions.checkState(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextIfNeeded();
        injectFragmentIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Usually already done, since the androidx onAttach(Context) calls onAttach(Activity) when
        // the fragment is hosted by an activity.
        attachContextIfNeeded();
        injectFragmentIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // After detach with the fix enabled this returns null rather than a wrapper over the old
        // context.
        if (super.getContext() == null && !this.needsContextRefresh) {
            return null;
        }
        attachContextIfNeeded();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater h0 = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped for this fragment instead of the
        // plain inflater context.
        return h0.cloneInContext(FragmentComponentManager.createContextWrapper(h0, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is checked without the lock, and the lock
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
        // The flag is set first so a nested or repeated attach skips injection; the casts require
        // this to be a LoginByPhoneFragment and the component to implement FragmentInjector.
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectInto((LoginByPhoneFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
