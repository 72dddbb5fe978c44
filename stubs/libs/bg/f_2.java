// Stand-in under the renamed name that the decompiled code uses for kotlin.ResultKt (F = throwOnFailure);
// a = kotlinx.coroutines.JobKt.Job$default (a new job, with an optional parent); x = CollectionsKt.listOf.
package bg;

public final class f_2 {
    private f_2() {
    }

    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlinx.coroutines.CompletableJob a(kotlinx.coroutines.Job parent, int mask) {
        return kotlinx.coroutines.JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    /** kotlin.collections.CollectionsKt.listOf(vararg elements): a read-only list of the elements. */
    public static <T> java.util.List<T> x(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
