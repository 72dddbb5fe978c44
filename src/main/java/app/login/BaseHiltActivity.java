package app.login;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseActivity;

public abstract class BaseHiltActivity extends BaseActivity implements dd.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        c0(new ActivityInjectionListener(this));
    }

    @Override // dd.b_2
    public final Object n() {
        // Double-checked locking on the volatile field and componentLock creates at most one
        // component manager per activity, even across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.n();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory e0() {
        return bd.a_2.a(this, super.e0());
    }
}
