/*
 * Handles one LiveData value, choosing the receiver by kind. Kind 0 checks the installed version
 * code against a VersionAppResponse, only when the ONETIME preference is true. When the installed
 * code is lower, it shows a RegisterDialogFragment with the update text. A required update passes
 * s_2 and an optional one passes t with the stored version. Any other kind posts an x1.b_2
 * runnable to ActivityMediaPlayer's day list.
 */
package app.injection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.ViewGroup;

import app.toast.BaseActivity;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.app_version.VersionAppResponse;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import dialog.RegisterDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import utils.DateTimeUtils;

public  final class VersionUpdateObserver implements androidx.lifecycle.Observer {
  public final int kind;
  public final Object target;

  /**
   * target is typed BaseActivity here but is still cast per kind, to MainActivity for kind 0 and
   * to ActivityMediaPlayer otherwise.
   */
  public VersionUpdateObserver(BaseActivity activity, int kind) {
    this.kind = kind;
    this.target = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    try {
      int currentKind = this.kind;
      Object receiver = this.target;
      switch (currentKind) {
        case 0:
          MainActivity mainActivity = (MainActivity) receiver;
          VersionAppResponse versionAppResponse = (VersionAppResponse) obj;
          // storedVersion is 0 when "appVersionStored" has never been written, and only the
          // optional-update branch uses it.
          int storedVersion = mainActivity.getSharedPref().getInt("appVersionStored", 0);
          // If "ONETIME" is absent or false, no version check or dialog happens.
          if (mainActivity.getSharedPref().getBoolean("ONETIME", false)) {
            DateTimeUtils.Companion companion = DateTimeUtils.companion;
            Context baseContext = mainActivity.getBaseContext();
            PackageInfo packageInfo = baseContext.getPackageManager().getPackageInfo(baseContext.getPackageName(), 0);
            // getLongVersionCode needs API 28; older devices read the int versionCode, which
            // widens to long. Example: installed 41 against server 42 shows a dialog; 42 against
            // 42 shows none.
            if ((Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode) < versionAppResponse.getSmart_tv_android_version_code()) {
              // The text is formatted from R.string.app_update with the version name and the code
              // as a string, then stored in mainActivity.query, which both dialogs read.
              String string = mainActivity.getString(R.string.app_update, versionAppResponse.getSmart_tv_android_version_name(), String.valueOf(versionAppResponse.getSmart_tv_android_version_code()));
              mainActivity.query = string;
              // The required case passes an empty second label and the int 1; the optional case
              // passes a second label and 0.
              if (versionAppResponse.getSmart_tv_android_version_update_required()) {
                new RegisterDialogFragment(mainActivity.query, "", "C\u1eadp nh\u1eadt", new s_2(mainActivity), 1).show(mainActivity.getSupportFragmentManager(), "");
              } else {
                new RegisterDialogFragment(mainActivity.query, "\u0110\u1ec3 sau", "C\u1eadp nh\u1eadt", new t(storedVersion, mainActivity, versionAppResponse), 0).show(mainActivity.getSupportFragmentManager(), "");
              }
            }
          }
          versionAppResponse.getSmart_tv_android_version_code();
          return;
        default:
          ActivityMediaPlayer activityMediaPlayer = (ActivityMediaPlayer) receiver;
          Integer num = (Integer) obj;
          ViewGroup viewGroup = activityMediaPlayer.rvContentDay;
          if (viewGroup != null) {
              viewGroup.post(new x1.b_2(activityMediaPlayer, num, 7));
              return;
          } else {
              Intrinsics.throwUninitializedPropertyAccessException("rvContentDay");
              throw null;
          }
      }
    } catch (Throwable undeclared) {
      // Any throwable, including PackageManager.NameNotFoundException from getPackageInfo, is
      // rethrown unchanged, because onChanged cannot declare checked exceptions.
      throw sneakyThrow(undeclared);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown as
    // is. The RuntimeException return type only lets callers write throw in front of the call.
    throw (T) thrown;
  }
}
