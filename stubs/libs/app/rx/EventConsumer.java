// Stand-in under the renamed name that the decompiled code uses for io.reactivex.functions.Consumer
// (accept renamed onEvent).
package app.rx;

public interface EventConsumer extends io.reactivex.functions.Consumer<Object> {
    void onEvent(Object value);

    @Override
    default void accept(Object value) {
        onEvent(value);
    }
}
