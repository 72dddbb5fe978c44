/*
 * Zero-argument Kotlin function with one shared INSTANCE; invoking it returns the constant text
 * "getActiveOverlay: error" and reads no state.
 */
package vn.pelvirex.playertv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActiveOverlayErrorLog extends Lambda implements Function0 {
    public static final ActiveOverlayErrorLog INSTANCE = new ActiveOverlayErrorLog();

    public ActiveOverlayErrorLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "getActiveOverlay: error";
    }
}
