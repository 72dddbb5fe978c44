// Stand-in under the renamed name that the decompiled code uses for kotlin.collections.ArraysKt (asList).
package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
