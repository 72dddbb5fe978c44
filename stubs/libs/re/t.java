// Stand-in under the renamed name that the decompiled code uses for kotlin.collections.MapsKt
// (I = toMap, J = toMutableMap).
package re;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class t {
    private t() {
    }

    public static <K, V> Map<K, V> I(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> J(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
