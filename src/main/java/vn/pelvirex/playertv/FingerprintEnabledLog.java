/*
 * Zero-argument function that captures a boolean when constructed and, when invoked, returns a
 * health-check message ending in that value, e.g. "...isFingerprintEnabled true".
 */
package vn.pelvirex.playertv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FingerprintEnabledLog extends Lambda implements Function0 {
    public final boolean enabled;

    public FingerprintEnabledLog(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        return "investigate healthCheck: isFingerprintEnabled " + this.enabled;
    }
}
