package profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.ToastFragment;
import app.util.ViewVisibility;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for ProfileFragment: wraps the fragment's context, builds its component lazily and
 * injects the fragment through ResultCallback once per instance.
 */
public abstract class ProfileFragmentBase extends ToastFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;

    public final void injectContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            contextReady = zc.a_2.a(super.v());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a second thread never sees a
        // half-built manager, and only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    public void injectFragment() {
        if (!injected) {
            // Set before injecting because both onAttach overloads call this; onResult must run
            // only once.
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
        E = true;
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity. A retained fragment
        // moved to another activity fails here.
        ViewVisibility.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        injectContext();
        injectFragment();
    }

    @Override
    public LayoutInflater h0(Bundle savedInstanceState) {
        final LayoutInflater baseLayoutInflater = super.h0(savedInstanceState);
        // Inflated views get a context wrapping this fragment, so Hilt can resolve their
        // dependencies.
        return baseLayoutInflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public Context v() {
        // Null only while super.v() is null and contextReady is false; otherwise the wrapper is
        // created if needed and returned.
        if (super.v() == null && !contextReady) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory w() {
        // Hilt's factory sits over super.w(), so injected view models can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.w());
    }
}
