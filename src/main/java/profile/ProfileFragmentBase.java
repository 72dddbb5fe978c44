/*
 * Hilt plumbing for ProfileFragment: a context wrapper tied to this fragment, one lazily created
 * FragmentComponentManager, and a one-time injection through ResultCallback.onResult on first
 * attach. Both onAttach overloads build the wrapper before injecting. The Activity overload also
 * rejects a re-attach to a different activity. getContext, onGetLayoutInflater and the default
 * view model factory all go through the wrapper or Hilt.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ProfileFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Lock for the double-checked creation of componentManager. Its volatile modifier makes the
     * unlocked read see a complete object.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * True when isFragmentGetContextFixDisabled says so. getContext then keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;

    /**
     * Creates the wrapper once; later calls leave it alone even if super.getContext() has changed.
     */
    public final void injectContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    /**
     * The flag keeps repeated attaches from injecting twice. The cast throws ClassCastException
     * unless this is a ProfileFragment.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((ResultCallback) generatedComponent()).onResult((ProfileFragment) this);
        }
    }

    public boolean injected = false;



    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        injectContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before injectContext, so an earlier attach's wrapper is compared with the new
        // activity. It is null on the first attach, so the check passes.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        injectContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater lets views inflated here reach the fragment component.
        final LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Null only while super.getContext() is null and contextReady is false; otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits over super.getDefaultViewModelProviderFactory(), so injected view models can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
