// Stand-in under the renamed name that the decompiled code uses for kotlin.collections.CollectionsKt
// (N = joinToString with every default: ", " separator, no prefix/postfix, no limit).
package re;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static String N(Iterable<?> items) {
        return CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }
}
