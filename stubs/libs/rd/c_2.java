// Stand-in under the renamed name that the decompiled code uses for io.reactivex.functions.Function.
package rd;

public interface c_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
