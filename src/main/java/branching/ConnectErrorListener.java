/*
 * Reacts to a socket connect-error event by passing a lazy ConnectErrorLog to CommonUtils and
 * posting an ErrorEvent to the owner's connectionState.
 */
package branching;

import app.util.CommonUtils;
import emitter.EventEmitter;
import io.socket.client.Socket;
import java.util.Arrays;

public final class ConnectErrorListener implements EventEmitter.Listener {
    public final Socket socket;
    public final SocketIOManagement owner;

    @Override
    public final void onEvent(Object[] it) {
        Socket socketClient = this.socket;
        SocketIOManagement socketIOManagement = this.owner;
        CommonUtils.ignoreWithDefault$default(socketClient, null, new ConnectErrorLog(it), 1);
        // Arrays.toString joins the arguments, so args {"timeout"} become "[timeout]"; postValue
        // accepts calls from any thread.
        socketIOManagement.connectionState.postValue(new SocketEvent.ErrorEvent(Arrays.toString(it)));
    }

    public ConnectErrorListener(Socket socketClient, SocketIOManagement socketIOManagement) {
        this.socket = socketClient;
        this.owner = socketIOManagement;
    }
}
