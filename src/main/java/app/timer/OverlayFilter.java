/*
 * Checks whether a string contains one of PlayerConfig's blocked keywords. It logs the value,
 * lowercases it with Locale.ROOT, and tests each keyword through l_2.Y.
 */
package app.timer;

import app.util.CommonUtils;

import java.util.Locale;

import kf.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayFilter {
    public static final OverlayFilter INSTANCE;

    static {
        INSTANCE = new OverlayFilter();
    }

    public final boolean isBlockedKeyword(String value) {
        boolean result = true;
        // Null or empty input returns false at once, before anything is logged.
        if (value == null || value.length() == 0) {
            result = false;
        }
        if (!result) {
            return false;
        }
        // The message object is only handed over; its text is built by OverlayValueLog.d().
        CommonUtils.ignoreWithDefault(this, null, new OverlayValueLog(value), 1);
        PlayerConfig playerConfig = PlayerConfig.INSTANCE;
        for (String keyword : PlayerConfig.blockedKeywords) {
            String lowerCase = value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (!l_2.Y(lowerCase, keyword, false, 2)) continue;
            // result is still true at this point, so the first keyword l_2.Y accepts ends the
            // search with true.
            return result;
        }
        // Reached only when no keyword matched.
        result = false;
        return result;
    }
}
