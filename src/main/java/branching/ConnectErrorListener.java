package branching;

import app.util.CommonUtils;
import emitter.EventEmitter;
import socket.SocketClient;

/**
 * Logs a connect error and posts an ErrorEvent built from the event arguments' string form.
 */
public final class ConnectErrorListener implements EventEmitter.Listener {
    public final SocketClient socket;
    public final SocketIOManagement owner;

    @Override
    public final void onEvent(Object[] it) {
        SocketClient socketClient = this.socket;
        SocketIOManagement socketIOManagement = this.owner;
        CommonUtils.ignoreWithDefault$default(socketClient, null, new ConnectErrorLog(it), 1);
        socketIOManagement.connectionState.postValue(new SocketEvent.ErrorEvent(it.toString()));
    }

    public ConnectErrorListener(SocketClient socketClient, SocketIOManagement socketIOManagement) {
        this.socket = socketClient;
        this.owner = socketIOManagement;
    }
}
