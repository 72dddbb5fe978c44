package app.subscription;

import androidx.lifecycle.ViewModelProvider;

import app.toast.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ProductDetailActivityBase
extends BaseActivity
implements GeneratedComponentManager<Object> {
    /**
     * Built lazily by generatedComponent(). Volatile so that other threads see the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    public ProductDetailActivityBase() {
        // The injector is registered during construction, before any subclass constructor body
        // runs.
        this.addOnContextAvailableListener(new ProductDetailInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock means only one manager is ever created, even when it
        // races across threads.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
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
