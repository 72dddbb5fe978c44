package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltFragment extends BaseFragment implements dd.b_2 {
    public ContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f_2 fragmentComponentManager = null;
    public final Object componentLock = new Object();
    public boolean needsContextRefresh;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the needsContextRefresh
     * value computed alongside it.
     */
    public final void initializeContext() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.v(), this);
            this.needsContextRefresh = zc.a_2.a(super.v());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void Z(Activity activity) {
        super.Z(activity);
        ContextWrapper contextWrapper = this.fragmentContextWrapper;
        boolean z2 = true;
        // A repeat attach may only come from the activity the existing wrapper was built on; any
        // other activity fails the check below.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.f_2.b(contextWrapper) != activity) {
            z2 = false;
        }
        fa.a_2.h(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectFragmentIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void a0(Context context) {
        super.a0(context);
        initializeContext();
        injectFragmentIfNeeded();
    }

    // Hands out the wrapped context once the fragment has been attached.
    @Override // androidx.fragment.app.Fragment
    public Context v() {
        // With no base context and no refresh flag, returns null instead of wrapping a missing
        // context.
        if (super.v() == null && !this.needsContextRefresh) {
            return null;
        }
        initializeContext();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater h0(Bundle bundle) {
        LayoutInflater h0 = super.h0(bundle);
        // The inflater is cloned so views inflated for this fragment see the wrapped context.
        return h0.cloneInContext(new ViewComponentManager$FragmentContextWrapper(h0, this));
    }

    @Override // dd.b_2
    public final Object n() {
        // Double-checked locking creates at most one component manager per fragment.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.fragmentComponentManager.n();
    }

    public void injectFragmentIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before the call, so repeated attach callbacks inject only once. The cast means only
        // a LoginByAppFragment can use this base.
        this.injected = true;
        ((LoginCallback2) n()).onLoginSuccess((LoginByAppFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory w() {
        return bd.a_2.b(this, super.w());
    }
}
