/*
 * Hilt plumbing for LeagueContentFragment. It wraps the host context in a Hilt context wrapper,
 * lazily builds a FragmentComponentManager, and injects the fragment once through
 * FragmentInjector. Both onAttach overloads create the wrapper before injecting, so getContext and
 * the layout inflater hand out the wrapped context from then on. Because DialogFragment() casts
 * this to LeagueContentFragment, only that subclass can attach without a ClassCastException.
 */
package app.chanel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt injection base for LeagueContentFragment.
public abstract class ChanelBaseDialogFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper wrapperContext;
    public boolean contextReady;
    /**
     * volatile together with componentLock makes the lazy creation in generatedComponent() happen once across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs its body only while no wrapper exists. contextReady records whether the get-context fix
     * flag is disabled for that first host context, and getContext uses it once the fragment is
     * detached.
     */
    public final void ensureContextWrapper() {
        if (wrapperContext == null) {
            wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects at most once per instance; the flag is set before the component call, so an
     * exception thrown during injection is not retried on a later attach.
     */
    public void DialogFragment() {
        if (injected) return;
        injected = true;
        ((FragmentInjector) generatedComponent())
                .inject((LeagueContentFragment) this);
    }

    @Override public Context getContext() {
        // When detached, super.getContext() is null. If contextReady is false this returns null;
        // if it is true, the cached wrapper keeps being returned. An attached fragment with no
        // wrapper yet gets one built here.
        if (super.getContext() == null && !contextReady) return null;
        ensureContextWrapper();
        return wrapperContext;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the default factory as its delegate, so view models
        // from both sources can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = wrapperContext;
        // The cached wrapper is tied to the first activity, so attaching the same instance to a
        // different activity throws IllegalStateException. A first attach passes because the
        // wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        DialogFragment();
    }

    /**
     * This overload skips the activity check but repeats the guarded wrapper and injection steps,
     * so running both overloads does no double work.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        DialogFragment();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a Hilt wrapper bound to this fragment instead of the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check inside stops two threads from each building one.
     */
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }
}
