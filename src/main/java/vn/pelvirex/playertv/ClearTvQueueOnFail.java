/*
 * Zero-argument callback bound to one SportPlayerTV: when invoked it passes that player and the
 * TrackingFailTwo message function to CommonUtils.ignoreWithDefault, then empties the player's
 * tvQueue.
 */
package vn.pelvirex.playertv;

import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearTvQueueOnFail extends Lambda implements Function0 {
    public final SportPlayerTV tv;

    public ClearTvQueueOnFail(SportPlayerTV tv) {
        super(0);
        this.tv = tv;
    }

    @Override
    public Object invoke() {
        CommonUtils.ignoreWithDefault(this.tv, null, TrackingFailTwo.INSTANCE, 1);
        this.tv.tvQueue.clear();
        return Unit.INSTANCE;
    }
}
