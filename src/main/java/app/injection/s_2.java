package app.injection;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import callback.DialogCallback;
import com.norsato.onsportstv.ui.main.MainActivity;

/**
 * Callback of the required-update dialog (VersionUpdateObserver). Only the second button ("Cập nhật")
 * is shown, and in mode 1 Back does nothing, so the only action is opening the app's store page.
 */
public final class s_2 implements DialogCallback {
    public final MainActivity activity;

    public s_2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /** Opens the store page of this app: the store app when there is one, else the web page. */
    public static void openStore(MainActivity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @Override
    public void onPositiveClick() {
        // The first button is hidden (empty text) on the required-update dialog.
    }

    @Override
    public void onNegativeClick() {
        openStore(activity);
    }

    @Override
    public void onDismiss() {
        // Mode 1: Back does not close this dialog.
    }
}
