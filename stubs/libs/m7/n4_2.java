// Stand-in for kotlin.math.MathKt under the renamed name the decompiled code uses (h = roundToInt).
package m7;

import kotlin.math.MathKt;

public final class n4_2 {
    private n4_2() {
    }

    public static int h(float value) {
        return MathKt.roundToInt(value);
    }
}
