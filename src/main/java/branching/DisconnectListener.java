/*
 * Reacts to a socket disconnect event by passing a lazy DisconnectLog to CommonUtils and posting a
 * MessageEvent to the owner's connectionState.
 */
package branching;

import app.util.CommonUtils;
import emitter.EventEmitter;
import io.socket.client.Socket;

public final class DisconnectListener implements EventEmitter.Listener {
    public final Socket socket;
    public final SocketIOManagement owner;

    @Override
    public final void onEvent(Object[] it) {
        Socket socketClient = this.socket;
        SocketIOManagement socketIOManagement = this.owner;
        CommonUtils.ignoreWithDefault$default(socketClient, null, new DisconnectLog(it), 1);
        // The posted type is MessageEvent, not DisconnectEvent; its text is Arrays.toString of the
        // arguments, so {"reason"} gives "[reason]".
        socketIOManagement.connectionState.postValue(new SocketEvent.MessageEvent(java.util.Arrays.toString(it)));
    }

    public DisconnectListener(Socket socketClient, SocketIOManagement socketIOManagement) {
        this.socket = socketClient;
        this.owner = socketIOManagement;
    }
}
