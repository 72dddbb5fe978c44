/*
 * Builds the application-wide SingletonComponentImpl lazily through Hilt's
 * ApplicationComponentManager and injects MyApplication once, from onCreate.
 */
package app.injection;

import android.app.Application;

import com.norsato.onsportstv.ui.main.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager<Object> {

  /** Manager of the dagger generated ApplicationComponent */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {

    @Override
    public Object get() {
      // The supplier wraps this application in ApplicationContextModule.
      // ApplicationComponentManager calls it on the first generatedComponent() call and reuses
      // that component afterwards.
      return new SingletonComponentImpl(new ApplicationContextModule(HiltApplicationBase.this));
    }
  });

  /** Whether or not this application has been injected */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The injected flag keeps a repeated onCreate from injecting twice. Injection runs before
    // super.onCreate(), and the cast requires the runtime class to be MyApplication.
    if (!injected) {
      injected = true;
      MyApplicationInjector injector =  ((MyApplicationInjector) componentManager.generatedComponent());
      injector.injectMyApplication((MyApplication) this);
    }
    super.onCreate();
  }

}
