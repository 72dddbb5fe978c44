// Stand-in under the renamed name that the decompiled code uses for the task that
// io.socket.client.Socket.disconnect() queues on the event thread (closes the connection).
package socket;

import io.socket.client.Socket;

public final class DisconnectTask implements Runnable {
    private final Socket socket;

    public DisconnectTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        this.socket.disconnect();
    }
}
