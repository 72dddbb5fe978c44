/*
 * Callback for a join-room response: logs the arguments through a lazy JoinAckLog, then posts a
 * JoinEvent to the owner's connectionState.
 */
package branching;

import app.util.CommonUtils;
import socket.SocketListener;
import vn.pelvirex.playertv.overlay.model.JoinRoom;

public final class JoinAckListener implements SocketListener {
    public final SocketIOManagement owner;
    public final vn.pelvirex.playertv.overlay.model.JoinRoom room;

    @Override
    public final void onEvent(Object[] it) {
        SocketIOManagement socketIOManagement = this.owner;
        JoinRoom joinRoom = this.room;
        CommonUtils.ignoreWithDefault$default(socketIOManagement, null, new JoinAckLog(it), 1);
        // The event carries the room given to the constructor, not anything parsed from the
        // arguments.
        socketIOManagement.connectionState.postValue(new SocketEvent.JoinEvent(joinRoom));
    }

    public JoinAckListener(SocketIOManagement socketIOManagement, JoinRoom joinRoom) {
        this.owner = socketIOManagement;
        this.room = joinRoom;
    }
}
