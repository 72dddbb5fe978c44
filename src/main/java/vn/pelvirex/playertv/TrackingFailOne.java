/*
 * Zero-argument Kotlin function with one shared INSTANCE; invoking it returns the constant text
 * "tracking event fail 1".
 */
package vn.pelvirex.playertv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackingFailOne extends Lambda implements Function0 {
    public static final TrackingFailOne INSTANCE = new TrackingFailOne();

    public TrackingFailOne() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "tracking event fail 1";
    }
}
