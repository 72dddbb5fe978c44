package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltFragmentBase extends BaseFragment implements dd.b_2 {
    public ContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.f_2 fragmentComponentManager = null;
    public final Object componentLock = new Object();
    public boolean needsContextRefresh;

    public final void attachContextIfNeeded() {
        // Builds the wrapper only once; later calls keep the first wrapper and its
        // needsContextRefresh value.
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
        // A repeat attach is accepted only from the activity the current wrapper was created on; a
        // different activity fails the check.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.f_2.b(contextWrapper) != activity) {
            z2 = false;
        }
        fa.a_2.h(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextIfNeeded();
        injectFragmentIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void a0(Context context) {
        super.a0(context);
        attachContextIfNeeded();
        injectFragmentIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public Context v() {
        // Without a base context, and unless the refresh flag is set, this returns null rather
        // than wrapping nothing.
        if (super.v() == null && !this.needsContextRefresh) {
            return null;
        }
        attachContextIfNeeded();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater h0(Bundle bundle) {
        LayoutInflater h0 = super.h0(bundle);
        // A cloned inflater lets inflated views resolve through the wrapped context.
        return h0.cloneInContext(new ViewComponentManager$FragmentContextWrapper(h0, this));
    }

    @Override // dd.b_2
    public final Object n() {
        // Double-checked locking guarantees a single component manager for this fragment.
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
        // Flag is set first so later attach callbacks skip injection. Only a LoginByPhoneFragment
        // can extend this, or the cast throws.
        this.injected = true;
        ((FragmentInjector) n()).injectInto((LoginByPhoneFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory w() {
        return bd.a_2.b(this, super.w());
    }
}
