// Stand-in under the renamed name that the decompiled code uses for kotlin.collections.EmptyMap (a = INSTANCE).
package re;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class o_2 {
    public static final Map a = MapsKt.emptyMap();

    private o_2() {
    }
}
