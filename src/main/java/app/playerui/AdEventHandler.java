/*
 * Handles ad events from the Google IMA SDK and drives the SportPlayerTV's ad state from them.
 * Each event type is first turned into a case number through the player's mapping table. That case
 * then starts ad playback, shows the skip-ad countdown, returns to content or reports the event.
 * The handler holds only the player and reads and writes its fields directly (skipAdsCountdown,
 * isSkipAdsShown, skipAdsTimer and the skip views), so those views must be bound before an event
 * reaches the longer case.
 */
package app.playerui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import checks.NullChecks;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.ui.PlayerView;
import com.norsato.onsportstv.R;
import compat.ContextHelper;
import com.google.android.exoplayer2.Player;
import app.timer.CustomTimer;
import app.util.CommonUtils;
import vn.pelvirex.playertv.SportPlayerTV;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final SportPlayerTV sportPlayer;

    public AdEventHandler(SportPlayerTV sportPlayerTV) {
        this.sportPlayer = sportPlayerTV;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        SportPlayerTV sportPlayerTV = this.sportPlayer;
        int marker = SportPlayerTV.CLINIT_MARKER;
        NullChecks.checkParameter(sportPlayerTV, "this$0");
        AdEvent.AdEventType type = adEvent.getType();
        // A null event type maps to -1 and lands in default. Other types go through the player's
        // WhenMappings table, not their ordinal directly, so a case number here is a table entry
        // and not an AdEventType ordinal.
        switch (type == null ? -1 : SportPlayerTV.WhenMappings.$SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[type.ordinal()]) {
            case 1:
                sportPlayerTV.prepareAdPlayback();
                return;
            case 2:
                sportPlayerTV.prepareAdPlayback();
                // The video view must be set by now; an unset one throws through
                // throwUninitialized instead of skipping playback.
                PlayerView playerView = sportPlayerTV.videoView;
                if (playerView == null) {
                    NullChecks.throwUninitialized("videoView");
                    throw null;
                }
                Player player = playerView.getPlayer();
                // The player may not be attached to the view yet, so play-when-ready is only set
                // when one exists.
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                // The ad duration is compared in seconds. Only an ad longer than 6.0 gets the skip
                // countdown, so an ad of exactly 6.0 plays with no skip UI and no timer.
                if (adEvent.getAd().getDuration() > 6.0d) {
                    // The countdown starts at 6, and that is the number getSkipAdsLabel shows
                    // below.
                    sportPlayerTV.skipAdsCountdown = 6;
                    CommonUtils.ignoreWithDefault(sportPlayerTV, null, null, 3);
                    // The skip views are set up only when the layout exists, while the timer below
                    // still starts without it.
                    if (sportPlayerTV.layoutSkipAds != null) {
                        CommonUtils.ignoreWithDefault(sportPlayerTV, null, null, 3);
                        ViewGroup layoutSkipAds = sportPlayerTV.layoutSkipAds;
                        if (layoutSkipAds == null) {
                            NullChecks.throwUninitialized("layoutSkipAds");
                            throw null;
                        }
                        layoutSkipAds.setBackgroundResource(R.drawable.shape_rec_white);
                        TextView textView = sportPlayerTV.remainingTimeSkipAdsView;
                        if (textView == null) {
                            NullChecks.throwUninitialized("remainingTimeSkipAdsView");
                            throw null;
                        }
                        Context context = sportPlayerTV.getContext();
                        Object contextState = ContextHelper.STATE;
                        textView.setTextColor(ContextHelper.ColorAccess.getColor(context, R.color.oppWhite87));
                        LinearLayoutCompat layoutSkipAds2 = sportPlayerTV.layoutSkipAds;
                        if (layoutSkipAds2 == null) {
                            NullChecks.throwUninitialized("layoutSkipAds");
                            throw null;
                        }
                        // The countdown layout is shown and the skip icon is hidden, and
                        // isSkipAdsShown then records that this state is on screen.
                        CommonUtils.show(layoutSkipAds2);
                        TextView textView2 = sportPlayerTV.remainingTimeSkipAdsView;
                        if (textView2 == null) {
                            NullChecks.throwUninitialized("remainingTimeSkipAdsView");
                            throw null;
                        }
                        int countdown = sportPlayerTV.skipAdsCountdown;
                        Context context2 = sportPlayerTV.getContext();
                        NullChecks.checkExpression(context2, "context");
                        textView2.setText(CommonUtils.getSkipAdsLabel(countdown, context2));
                        AppCompatImageView appCompatImageView = sportPlayerTV.skipAdsView;
                        if (appCompatImageView == null) {
                            NullChecks.throwUninitialized("skipAdsView");
                            throw null;
                        }
                        CommonUtils.hide(appCompatImageView);
                        sportPlayerTV.isSkipAdsShown = true;
                        ViewGroup layoutSkipAds3 = sportPlayerTV.layoutSkipAds;
                        if (layoutSkipAds3 == null) {
                            NullChecks.throwUninitialized("layoutSkipAds");
                            throw null;
                        }
                        // Focus moves to the skip layout so that key input goes to it.
                        layoutSkipAds3.requestFocus();
                    }
                    // Any running skip timer is cancelled before a new one is stored, so two
                    // timers never tick on the same countdown.
                    sportPlayerTV.cancelSkipAdsTimer();
                    (sportPlayerTV.skipAdsTimer = new CustomTimer(0L, 1000L, null, new SkipAdsTick(sportPlayerTV), 4)).tickJob.start();
                }
                return;
            // Both event types end the ad. Its views are hidden, the countdown timer is stopped
            // and content playback resumes, in that order.
            case 3:
            case 4:
                sportPlayerTV.hideAdViews();
                sportPlayerTV.cancelSkipAdsTimer();
                sportPlayerTV.resumeContentPlayback();
                return;
            // This event type is taken with no action and no report.
            case 5:
                return;
            default:
                // Event types with no case, null included, are passed with the AdsLoaderElseLog
                // message to ignoreWithDefault and otherwise ignored.
                CommonUtils.ignoreWithDefault(sportPlayerTV, null, AdsLoaderElseLog.INSTANCE, 1);
                return;
        }
    }
}
