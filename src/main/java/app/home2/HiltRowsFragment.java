package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.internal.GeneratedComponentManager;
import contexts.ContextUtils;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import preconditions.ViewVisibility;
import viewmodels.ViewModelFactoryHelper;

/**
 * Base for HomeContentFragment. It wraps the context for Hilt and injects members once on attach.
 */
public abstract class HiltRowsFragment extends androidx.leanback.app.g_2 implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Attaching again with a different activity fails the state check. Re-attaching to the same
     * one is allowed.
     */
    @Override
    public void Z(Activity activity) {
        this.E = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        ViewVisibility.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void a0(Context context) {
        super.a0(context);
        initContextWrapper();
        injectIfNeeded();
    }

    /**
     * Built only once. The parent-context flag is captured at that same moment and is not
     * refreshed later.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.v(), this);
            this.hasParentContext = ContextUtils.hasParent(super.v());
        }
    }

    @Override
    public Context v() {
        // Returns null only when the base context is null and no parent context was recorded.
        // Otherwise the wrapper is created lazily.
        if (super.v() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater h0(Bundle savedInstanceState) {
        // The cloned inflater uses a Hilt fragment wrapper, so inflated views resolve the
        // fragment's component.
        LayoutInflater inflater = super.h0(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so the manager is built once even when
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.n();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated attach calls inject only once. The
            // cast requires this to be a HomeContentFragment.
            this.injected = true;
            ((ChildBannerCallback) generatedComponent())._injectMembers((HomeContentFragment) this);
        }
    }

    @Override
    public k0_2.b_2 w() {
        // The base factory is passed through the helper rather than returned as is.
        return ViewModelFactoryHelper.create(this, super.w());
    }
}
