// Stand-in under the renamed name that the decompiled code uses for
// io.reactivex.internal.functions.ObjectHelper (a = requireNonNull).
package ae;

import io.reactivex.internal.functions.ObjectHelper;

public final class a_2 {
    private a_2() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
