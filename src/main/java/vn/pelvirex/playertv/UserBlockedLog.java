/*
 * Zero-argument Kotlin function with one shared INSTANCE; invoking it returns the constant text
 * "user_id  is block".
 */
package vn.pelvirex.playertv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserBlockedLog extends Lambda implements Function0 {
    public static final UserBlockedLog INSTANCE = new UserBlockedLog();

    public UserBlockedLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "user_id  is block";
    }
}
