/*
 * Shared zero-argument function returning "tracking event fail 2"; ClearTvQueueOnFail hands it to
 * CommonUtils.ignoreWithDefault.
 */
package vn.pelvirex.playertv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackingFailTwo extends Lambda implements Function0 {
    public static final TrackingFailTwo INSTANCE = new TrackingFailTwo();

    public TrackingFailTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "tracking event fail 2";
    }
}
