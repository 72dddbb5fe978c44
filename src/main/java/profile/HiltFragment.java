/*
 * Wraps the fragment's context and layout inflater through FragmentComponentManager and injects
 * the instance once on attach. Both onAttach overloads build the context wrapper on first use and
 * then call inject; the Activity overload first checks that an existing wrapper belongs to the
 * same activity. generatedComponent builds the component manager under componentLock on first
 * request, and getContext returns the wrapper rather than the host context.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.toast.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that creates its component lazily and injects itself when attached.
 */
public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    // Lock used to create the component lazily.
    public final Object componentLock;
    /**
     * Built once by initContextWrapper from the host context and returned by getContext from then
     * on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds whether the get-context fix is disabled; when true, getContext keeps returning the
     * wrapper even after the fragment's own context is gone.
     */
    public boolean contextReady;
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Keeps inject to a single run even when attaching passes through both onAttach overloads.
     */
    public boolean injected;

    public HiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater is cloned with a wrapped context, so views inflated by this fragment see
        // that context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller takes the lock to create the manager;
        // later calls skip it.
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
     * Injects the fragment the first time it is attached.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((DeviceManagerCallback) generatedComponent())
                    .onFragmentReady((DeviceManagerFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null instead of
        // building a wrapper from a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
