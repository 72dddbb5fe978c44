package app.injection;

import app.toast.BaseActivity;

public abstract class HiltActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /** The lock for  creating an instance of the component */
    public final Object lock = new Object();

    /** Manager of the dagger generated ActivityComponent */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /** Whether or not this activity has been injected */
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        // Register the context listener used for injection purposes
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    /**
     * Returns the dagger generated ActivityComponent, creating its manager on first use
     */
    @Override
    public final Object generatedComponent()
    {
        // The volatile field lets this unlocked read skip the lock once the manager exists; the
        // second check under the lock stops two threads from each creating one.
        if (componentManager == null)
        {
            synchronized (lock)
            {
                if (componentManager == null)
                {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
