package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.toast.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Injection base for FragmentSeeAll. injectIfNeeded casts this, so any other subclass fails with
 * ClassCastException.
 */
public abstract class HiltSupportFragment extends BaseFragment implements dd.b_2 {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;
    public final Object lock = new Object();
    public boolean usesFallbackContext;

    // Wraps the host context once so that lookups go through the fragment's component.
    public final void ensureContextWrapper() {
        if (this.contextWrapper != null) {
            return;
        }
        // Created only when no wrapper exists yet. The fallback flag is taken from the same host
        // context.
        this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.v(), this);
        this.usesFallbackContext = zc.a_2.a(super.v());
    }

    @Override
    public void Z(Activity activity) {
        boolean sameActivity = true;
        this.E = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Only a repeat attach whose wrapper resolves to a different activity clears the flag. A
        // first attach always passes.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.f_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        fa.a_2.h(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater h0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.h0(savedInstanceState);
        // Inflated views get the wrapped context, so they resolve through this fragment's
        // component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object n() {
        // Double-checked creation: volatile publishes a fully built manager, and the lock keeps it
        // to a single instance.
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
            // Marked before injecting, so whichever attach callback runs second skips injection.
            this.injected = true;
            ((ActivityInjector) n()).inject((FragmentSeeAll) this);
        }
    }

    @Override
    public void a0(Context context) {
        super.a0(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context v() {
        // Null after detach unless the wrapper was flagged as a fallback context.
        if (super.v() == null && !this.usesFallbackContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public k0_2.b_2 w() {
        return bd.a_2.b(this, super.w());
    }
}
