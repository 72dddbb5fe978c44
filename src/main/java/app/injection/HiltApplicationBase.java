package app.injection;

import android.app.Application;

import com.norsato.onsportstv.ui.main.MyApplication;

public abstract class HiltApplicationBase extends Application implements dd.b_2 {

  /** Manager of the dagger generated ApplicationComponent */
  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {

    @Override
    public Object n() {
      return null;
    }
  });

  /** Whether or not this application has been injected */
  public boolean injected = false;

  @Override
  public final Object n() {
    return componentManager.n();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), and the flag stops a repeated onCreate call from
    // injecting a second time.
    if (!injected) {
      injected = true;
      MyApplicationInjector injector =  ((MyApplicationInjector) componentManager.n());
      injector.injectMyApplication((MyApplication) this);
    }
    super.onCreate();
  }

}
