package app.media.player;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements dd.b_2 {
    /**
     * Volatile plus the double-checked lock in n() means the component manager is built at most
     * once, even when n() is called from several threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registers injection at construction so it runs on the first context callback.
        c0(new ActivityInjectionListener(this));
    }

    @Override
    public final Object n() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.n();
    }

    @Override
    public ViewModelProvider.Factory e0() {
        // Wraps the default view-model factory from the base class.
        return bd.a_2.a(this, super.e0());
    }
}
