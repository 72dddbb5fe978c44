/*
 * Shared zero-argument function returning "tracking event success", identical to TrackingSuccess;
 * ResetTvStateOnSuccess passes it to CommonUtils.ignoreWithDefault.
 */
package vn.pelvirex.playertv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackingSuccessAgain extends Lambda implements Function0 {
    public static final TrackingSuccessAgain INSTANCE = new TrackingSuccessAgain();

    public TrackingSuccessAgain() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "tracking event success";
    }
}
