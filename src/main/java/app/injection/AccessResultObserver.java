/*
 * Updates MainActivity's account label from a String value, using an ActivityResult captured when
 * the observer was built. An empty string sets the label to signed out and stops there. Any other
 * string sets it to signed in and calls showMessage(""). If a3.x_2.d is false, it then starts
 * LoginResultMessageCoroutine with the result's message extra.
 */
package app.injection;

import android.content.Intent;
import android.util.Log;

import app.navigation.NavigationFragment;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.main.MainActivity;
import eventloop.y0;

public  final class AccessResultObserver implements androidx.lifecycle.Observer {
  public final MainActivity activity;
  public final androidx.activity.result.ActivityResult result;

  public AccessResultObserver(MainActivity mainActivity, androidx.activity.result.ActivityResult result) {
    this.activity = mainActivity;
    this.result = result;
  }

  @Override
  public final void onChanged(Object obj) {
      MainActivity mainActivity = this.activity;
      androidx.activity.result.ActivityResult activityResult = this.result;
      // Precondition: the value is a non-null String, because the cast and the length() call below
      // run before anything else checks it.
      String str = (String) obj;
      Log.d("check access", "1");
      if (str.length() == 0) {
          NavigationFragment navigationFragment = mainActivity.navigationFragment;
          if (navigationFragment != null) {
              navigationFragment.updateAccountLabel(false);
              return;
          } else {
              // Both branches end in throw null, so a missing navigationFragment never lets the
              // method return normally.
              l0.b_2.r("fragmentNavigation");
              throw null;
          }
      } else {
          NavigationFragment navigationFragment2 = mainActivity.navigationFragment;
          if (navigationFragment2 != null) {
              navigationFragment2.updateAccountLabel(true);
              Intent data = activityResult.getData();
              // The extra is looked up by the text of R.string.message. With no Intent,
              // String.valueOf(null) gives the text "null", so valueOf is never null.
              String valueOf = String.valueOf(data != null ? data.getStringExtra(mainActivity.getString(R.string.message)) : null);
              mainActivity.showMessage("");
              if (!a3.x_2.d) {
                  Log.d("check access", "5");
                  y0 scope = y0.a;
                  kotlinx.coroutines.CoroutineDispatcher dispatcher = mf.o0_2.a;
                  a0.e_2.n(scope, rf.m_2.a, 0, new LoginResultMessageCoroutine(valueOf, mainActivity, null), 2, null);
                  return;
              }
              return;
          }
          l0.b_2.r("fragmentNavigation");
          throw null;
      }
  }
}
