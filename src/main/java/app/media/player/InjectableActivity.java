/*
 * A base activity that makes itself injectable. The constructor registers an
 * ActivityInjectionListener, which injects once the context is available. generatedComponent
 * lazily creates the ActivityComponentManager that supplies the component. ViewModels are created
 * by Hilt's activity factory, which wraps the default factory.
 */
package app.media.player;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile plus the double-checked lock in generatedComponent() means the component manager is
     * built at most once, even when it is called from several threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityInjectionListener before it injects, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
