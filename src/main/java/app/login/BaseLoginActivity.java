/*
 * Hooks Hilt dependency injection into an activity. The constructor registers a listener that
 * injects once a context exists, generatedComponent lazily builds the component manager, and the
 * default view-model factory is wrapped by Hilt's activity factory.
 */
package app.login;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseLoginActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile lets the unlocked null check in generatedComponent see only a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set true by the context listener so that injection runs at most once.
     */
    public boolean injected = false;

    public BaseLoginActivity() {
        addOnContextAvailableListener(new LoginInjectCallback(this));
    }

    // Component manager is created lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
