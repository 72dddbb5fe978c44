/*
 * Injects the owning activity once, as soon as its context is available, by casting the activity's
 * generated component to MainActivityInjector.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsato.onsportstv.ui.main.MainActivity;

public class MainActivityContextListener implements OnContextAvailableListener {

  public final HiltActivityBase activity;

  public MainActivityContextListener(HiltActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so a repeated callback does nothing. The cast requires the
    // activity to be a MainActivity.
    if (!activity.injected) {
      activity.injected=true;
      MainActivityInjector injector = (MainActivityInjector) activity.generatedComponent();
      injector.injectMainActivity((MainActivity)activity);
    }
  }
}
