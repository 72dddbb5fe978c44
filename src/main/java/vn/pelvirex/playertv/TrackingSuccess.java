/*
 * Zero-argument function with one shared INSTANCE returning "tracking event success", the same
 * text TrackingSuccessAgain returns.
 */
package vn.pelvirex.playertv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackingSuccess extends Lambda implements Function0 {
    public static final TrackingSuccess INSTANCE = new TrackingSuccess();

    public TrackingSuccess() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "tracking event success";
    }
}
