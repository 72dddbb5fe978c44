/*
 * Base activity that owns the Hilt component for its subclasses: the constructor registers an
 * ActivityInjectionListener, which later calls generatedComponent() and sets the injected flag,
 * and the default ViewModel factory is routed through Hilt.
 */
package app.login;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseActivity;

public abstract class BaseHiltActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Registered in the constructor so that injection runs during super.onCreate, before
        // subclass code in onCreate reads injected fields.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked null check see a fully
        // built manager, and the lock ensures that only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the ComponentActivity factory so ViewModels obtained through this activity can be
        // built by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
