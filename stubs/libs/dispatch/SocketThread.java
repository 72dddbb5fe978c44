// Stand-in under the renamed name that the decompiled code uses for io.socket.thread.EventThread
// (exec: runs the task on the socket's event thread, at once when already on it).
package dispatch;

import io.socket.thread.EventThread;

public final class SocketThread {
    private SocketThread() {
    }

    public static void exec(Runnable task) {
        EventThread.exec(task);
    }
}
