// Stand-in under the renamed name that the decompiled code uses for io.socket.emitter.Emitter
// (nested Listener: call = onEvent).
package emitter;

import io.socket.emitter.Emitter;

public class EventEmitter extends Emitter {
    public interface Listener extends Emitter.Listener {
        void onEvent(Object[] args);

        @Override
        default void call(Object... args) {
            onEvent(args);
        }
    }
}
