package app.subscription;

import androidx.lifecycle.k0_2;

import app.toast.ToastActivity;

/**
 * Base activity that lazily creates its Hilt component manager
 * and wraps the default view-model factory.
 */
public abstract class BaseHiltActivity extends ToastActivity implements dd.b_2 {

    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public boolean injected = false;

    public BaseHiltActivity() {
        // ProductsInjector is passed to c0 during construction, before any subclass setup runs.
        c0(new ProductsInjector(this));
    }

    @Override
    public final Object n() {
        // Volatile field plus lock gives one manager even when n() is called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.n();
    }

    @Override
    public k0_2.b_2 e0() {
        // The superclass factory is wrapped, not replaced.
        return bd.a_2.a(this, super.e0());
    }
}
