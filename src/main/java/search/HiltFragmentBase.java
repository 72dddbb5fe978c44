/*
 * Base for SearchFragment that ties it into Hilt dependency injection. On attach it wraps the host
 * context, checks that the fragment is not being reattached to a different activity, and injects
 * once through a lazily built component. getContext hands out the same wrapped context, and the
 * layout inflater is cloned with a wrapper, so injected views and view models see Hilt's context
 * and factory.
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

public abstract class HiltFragmentBase
        extends BaseFragment
        implements GeneratedComponentManager {

    /**
     * Built on first use by generatedComponent under componentLock; volatile so other threads see
     * the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Set before injecting, so a second onAttach call does not inject again.
     */
    public boolean hasInjectedContext;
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
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one, so that case fails here.
        Preconditions.checkState(this.contextWrapper == null ||
                        FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        this.ensureContextWrapper();
        this.inject();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

                // Checked again inside the lock, because another thread may have built the manager
                // between the first check and taking the lock.
                if (this.componentManager == null) {

                    this.componentManager = new FragmentComponentManager(this);

                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The cast needs this object to be a SearchFragment and the component to be a
            // SearchFragmentComponent.
            this.injected = true;
            ((SearchFragmentComponent) this.generatedComponent()).injectSearchFragment((SearchFragment)
                    this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, and unless the context fix flag is disabled, callers get null instead of
        // a wrapper around a missing context.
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
