package app.injection;

import callback.DialogCallback;
import com.norsato.onsportstv.data.model.app_version.VersionAppResponse;
import com.norsato.onsportstv.ui.main.MainActivity;

/**
 * Callback of the optional-update dialog (VersionUpdateObserver): first button "Để sau" (later),
 * second button "Cập nhật" (update). Later, or Back, remembers the offered version code under
 * "appVersionStored"; update opens the store page.
 */
public final class t implements DialogCallback {
    public final int storedVersion;
    public final MainActivity activity;
    public final VersionAppResponse response;

    public t(int storedVersion, MainActivity mainActivity, VersionAppResponse versionAppResponse) {
        this.storedVersion = storedVersion;
        this.activity = mainActivity;
        this.response = versionAppResponse;
    }

    private void remember() {
        int offered = response.getSmart_tv_android_version_code();
        if (storedVersion != offered) {
            activity.getSharedPref().edit().putInt("appVersionStored", offered).apply();
        }
    }

    @Override
    public void onPositiveClick() {
        remember();
    }

    @Override
    public void onNegativeClick() {
        s_2.openStore(activity);
    }

    @Override
    public void onDismiss() {
        remember();
    }
}
