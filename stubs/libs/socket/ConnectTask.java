// Stand-in under the renamed name that the decompiled code uses for the task that
// io.socket.client.Socket.connect() queues on the event thread (opens the connection).
package socket;

import io.socket.client.Socket;

public final class ConnectTask implements Runnable {
    private final Socket socket;

    public ConnectTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        this.socket.connect();
    }
}
