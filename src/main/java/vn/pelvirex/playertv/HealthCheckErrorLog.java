/*
 * Zero-argument Kotlin function with one shared INSTANCE; invoking it returns the constant text
 * "fpHealthCheck: error" and reads no state.
 */
package vn.pelvirex.playertv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HealthCheckErrorLog extends Lambda implements Function0 {
    public static final HealthCheckErrorLog INSTANCE = new HealthCheckErrorLog();

    public HealthCheckErrorLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "fpHealthCheck: error";
    }
}
