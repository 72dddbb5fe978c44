package app.injection;

import android.content.Context;

import com.norsato.onsportstv.ui.main.MainActivity;

public class MainActivityContextListener implements b.b_2 {

  public final HiltActivityBase activity;

  public MainActivityContextListener(HiltActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void a(Context context) {
    // The injected flag makes injection run once, however many times this listener is called.
    if (!activity.injected) {
      activity.injected=true;
      MainActivityInjector injector = (MainActivityInjector) activity.n();
      injector.injectMainActivity((MainActivity)activity);
    }
  }
}
