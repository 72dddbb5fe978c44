package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Injection base for HomeContentFragment. injectIfNeeded casts this, so any other subclass fails
 * with ClassCastException.
 */
public abstract class HiltLeanbackFragment extends androidx.leanback.app.g_2 implements dd.b_2 {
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
        // Built once from the host context seen at the first call. Later calls keep it.
        this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.v(), this);
        this.usesFallbackContext = zc.a_2.a(super.v());
    }

    @Override
    public void Z(Activity activity) {
        boolean sameActivity = true;
        this.E = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Only a repeat attach whose existing wrapper resolves to another activity clears the
        // flag. A first attach always passes.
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
        // Cloning makes views inflated here resolve their context through the wrapper.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object n() {
        // volatile lets the unlocked read see a fully built manager. The lock stops two managers
        // being built.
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
            // The flag is set before injecting, so the second attach callback does not inject
            // again.
            this.injected = true;
            ((FragmentInjector) n()).inject((HomeContentFragment) this);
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
        // Returns null once the host context is gone, unless the wrapper was marked as using a
        // fallback context.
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
