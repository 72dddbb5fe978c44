/*
 * Retrofit callback for the can-watch check sent by CallApiTrackingCoroutine, steering the
 * activity's sign-key flow by status code. A transport failure passes a TrackingErrorLog on and
 * cancels signKeyTimer. A 200 reply starts the sign-key timer, and a 402 hides the overlay and
 * refreshes the broadcast feed. Any other code copies the avatar preference, then requests a new
 * sign key if signed in, or else hides the overlay and clears the sign key.
 */
package app.media.player;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import network.ApiHolder;
import app.util.CommonUtils;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.user.CanWatchResponce;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;
import vn.pelvirex.playertv.SportPlayerTV;

public final class TrackingCallback implements retrofit2.Callback<CanWatchResponce> {
    public final ActivityMediaPlayer activity;

    public TrackingCallback(ActivityMediaPlayer activityMediaPlayer) {
        this.activity = activityMediaPlayer;
    }

    @Override
    public void onFailure(retrofit2.Call<CanWatchResponce> call, Throwable th) {
        CommonUtils.ignoreWithDefault(this, null, new TrackingErrorLog(th), 1);
        CountDownTimer countDownTimer = this.activity.signKeyTimer;
        countDownTimer.cancel();
    }

    @Override
    public void onResponse(retrofit2.Call<CanWatchResponce> call, retrofit2.Response<CanWatchResponce> response) {
        int code = response.code();
        boolean z = false;
        if (code == 200) {
            CommonUtils.ignoreWithDefault(this, null, TrackingSuccessLog.INSTANCE, 1);
            this.activity.startSignKeyTimer();
        } else if (code == 402) {
            SportPlayerTV playerView = this.activity.playerView;
            SportPlayerTV.setOverlayVisible$default(playerView, false, false, 3);
            ActivityMediaPlayer.refreshBroadcastFeed(this.activity);
        } else {
            // Sign-in state is read once before the preference write, and the branch below uses
            // that value.
            if (ApiHolder.isSignedIn()) {
                z = true;
            }
            ActivityMediaPlayer activityMediaPlayer = this.activity;
            // The avatar from the activity's shared prefs, defaulting to empty, is copied into the
            // preferences file named by the device_id string; commit() writes it synchronously.
            SharedPreferences sharedPreferences = activityMediaPlayer.getSharedPreferences(activityMediaPlayer.getString(R.string.device_id), 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor putString = edit.putString("avatar", this.activity.getSharedPrefs().getString("avatar", ""));
                    if (putString != null) {
                        putString.commit();
                    }
                }
            }
            CommonUtils.ignoreWithDefault(this, null, RetryTokenLog.INSTANCE, 1);
            // When signed in, a SignKeyRequestCoroutine is passed to a0.e_2.n and the method
            // returns without touching the overlay.
            if (z) {
                a0.e_2.n(mf.y0.a, null, 0, new SignKeyRequestCoroutine(this.activity, null), 3, null);
                return;
            }
            SportPlayerTV playerView = this.activity.playerView;
            SportPlayerTV.setOverlayVisible$default(playerView, false, false, 3);
            ActivityMediaPlayer.clearSignKeyAndRefresh(this.activity);
        }
    }
}
