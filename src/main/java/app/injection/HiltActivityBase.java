package app.injection;

import app.base.BaseActivity;

public abstract class HiltActivityBase extends BaseActivity implements dd.b_2 {

    /** The lock for  creating an instance of the component */
    public final Object lock = new Object();

    /** Manager of the dagger generated ActivityComponent */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    /** Whether or not this activity has been injected */
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        // Register the context listener used for injection purposes
        c0(new MainActivityContextListener(this));
    }

    /**
     * Returns the dagger generated ActivityComponent, creating its manager on first use
     */
    @Override
    public final Object n()
    {
        // The volatile field lets this unlocked read skip the lock once the manager exists; the
        // second check under the lock stops two threads from each creating one.
        if (componentManager == null)
        {
            synchronized (lock)
            {
                if (componentManager == null)
                {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return componentManager.n();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory e0() {
        return bd.a_2.a(this, super.e0());
    }
}
