// Stand-in under the renamed name that the decompiled code uses for io.reactivex.functions.Consumer
// (accept renamed a).
package rd;

public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}
