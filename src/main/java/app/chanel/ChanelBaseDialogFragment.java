package app.chanel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.ViewVisibility;

import zc.a_2;

// Hilt injection base for LeagueContentFragment.
public abstract class ChanelBaseDialogFragment extends BaseFragment implements dd.b_2 {

    public ContextWrapper wrapperContext;
    public boolean contextReady;
    /**
     * volatile together with componentLock makes the lazy creation in n() happen once across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (wrapperContext == null) {
            wrapperContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextReady = a_2.a(super.getContext());
        }
    }

    public void DialogFragment() {
        // Both onAttach overloads call this. The flag keeps injection to a single run.
        if (injected) return;
        injected = true;
        ((FragmentInjector) n())
                .inject((LeagueContentFragment) this);
    }

    @Override public Context getContext() {
        // This returns null instead of wrapping a missing base context.
        if (super.getContext() == null && !contextReady) return null;
        ensureContextWrapper();
        return wrapperContext;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return bd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = wrapperContext;
        // A second attach to a different activity fails this check. The first attach passes
        // because no wrapper exists yet.
        ViewVisibility.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        DialogFragment();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        DialogFragment();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a clone of the inflater, so inflated views see the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
    @Override public final Object n() {
        // Double-checked: the unlocked read skips the lock once the manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }
}
