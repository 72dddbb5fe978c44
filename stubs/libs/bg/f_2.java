// Stand-in under the renamed name that the decompiled code uses for kotlin.ResultKt (F = throwOnFailure).
package bg;

public final class f_2 {
    private f_2() {
    }

    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
