package app.subscription;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseActivity;

/**
 * Base activity that lazily creates its Hilt component manager
 * and wraps the default view-model factory.
 */
public abstract class BaseHiltActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public boolean injected = false;

    public BaseHiltActivity() {
        // ProductsInjector is registered during construction, before any subclass setup runs.
        addOnContextAvailableListener(new ProductsInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus lock gives one manager even when called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped, not replaced.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
