/*
 * Zero-argument callback bound to one SportPlayerTV: it passes that player and the
 * TrackingSuccessAgain message to CommonUtils.ignoreWithDefault, then clears lastTrackingId,
 * zeroes lastTrackingTime and empties tvQueue.
 */
package vn.pelvirex.playertv;

import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetTvStateOnSuccess extends Lambda implements Function0 {
    public final SportPlayerTV tv;

    public ResetTvStateOnSuccess(SportPlayerTV tv) {
        super(0);
        this.tv = tv;
    }

    @Override
    public Object invoke() {
        CommonUtils.ignoreWithDefault(this.tv, null, TrackingSuccessAgain.INSTANCE, 1);
        this.tv.lastTrackingId = null;
        this.tv.lastTrackingTime = 0L;
        this.tv.tvQueue.clear();
        return Unit.INSTANCE;
    }
}
