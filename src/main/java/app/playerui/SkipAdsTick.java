package app.playerui;

import android.content.Context;

import app.util.CommonUtils;
import bf.a_2;
import cf.j_2;
import kotlin.Unit;
import vn.pelvirex.playertv.SportPlayerTV;

/**
 * One-second tick of the skip-ads countdown (the CustomTimer started when an ad longer than 6 s
 * begins). Each tick lowers skipAdsCountdown and shows the seconds left; at 0 the box shows the
 * skip label and icon, skipping is allowed and the timer is cancelled.
 */
public final class SkipAdsTick extends j_2<Unit> implements a_2<Unit> {
    public final SportPlayerTV player;

    public SkipAdsTick(SportPlayerTV player) {
        super(0);
        this.player = player;
    }

    @Override
    public Unit d() {
        SportPlayerTV sportPlayerTV = this.player;
        Context context = sportPlayerTV.getContext();
        int countdown = Math.max(sportPlayerTV.skipAdsCountdown - 1, 0);
        sportPlayerTV.skipAdsCountdown = countdown;
        sportPlayerTV.remainingTimeSkipAdsView.setText(CommonUtils.getSkipAdsLabel(countdown, context));
        if (countdown == 0) {
            CommonUtils.show(sportPlayerTV.skipAdsView);
            sportPlayerTV.isSkipEnabled = true;
            sportPlayerTV.cancelSkipAdsTimer();
        }
        return Unit.INSTANCE;
    }
}
