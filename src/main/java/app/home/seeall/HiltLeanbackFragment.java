package app.home.seeall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.h_2;
import androidx.lifecycle.k0_2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base: wraps the context, injects once on attach, and supplies Hilt's view model factory.
 */
public abstract class HiltLeanbackFragment extends h_2 implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasContextWrapperContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.v();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // The flag is read once, when the wrapper is first created.
            this.hasContextWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.v());
        }
    }

    @Override
    public Context v() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // returns the wrapper.
        if (super.v() == null && !this.hasContextWrapperContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater h0(Bundle bundle) {
        LayoutInflater layoutInflater = super.h0(bundle);
        // The inflater is cloned so views inflated here get Hilt's fragment context wrapper.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public void injectOnce() {
        // The flag stops a second injection when both Z and a0 run. The cast means only
        // ChildThumbVerticalFragment can use this base.
        if (!this.injected) {
            this.injected = true;
            ((ChildFragmentInjector) generatedComponent()).inject((ChildThumbVerticalFragment) this);
        }
    }

    @Override
    public void Z(Activity activity) {
        this.E = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The wrapper is never reset, so attaching to a different activity fails this check.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public k0_2.b_2 w() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.w());
    }

    @Override
    public void a0(Context context) {
        super.a0(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field ensures the manager is created at most once
        // and seen fully built by other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
