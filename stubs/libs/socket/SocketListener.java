// Stand-in under the renamed name that the decompiled code uses for io.socket.client.Ack
// (call = onEvent): the acknowledgement callback of an emit.
package socket;

import io.socket.client.Ack;

public interface SocketListener extends Ack {
    void onEvent(Object[] args);

    @Override
    default void call(Object... args) {
        onEvent(args);
    }
}
