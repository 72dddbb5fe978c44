// Stand-in under the renamed name that the decompiled code uses for
// com.google.android.exoplayer2.util.Util (s = getStringForTime).
package v6;

import com.google.android.exoplayer2.util.Util;

import java.util.Formatter;

public final class v_2 {
    private v_2() {
    }

    public static String s(StringBuilder builder, Formatter formatter, long timeMs) {
        return Util.getStringForTime(builder, formatter, timeMs);
    }
}
