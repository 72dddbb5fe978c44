// Stand-in under the renamed name that the decompiled code uses for io.reactivex.functions.Predicate
// (test renamed a).
package rd;

public interface d_2<T> extends io.reactivex.functions.Predicate<T> {
    boolean a(T value);

    @Override
    default boolean test(T value) {
        return a(value);
    }
}
