/*
 * Callback given to the leave-room emit: logs the arguments through a lazy LeaveAckLog, posts a
 * LeaveEvent for the captured room, and disconnects when the room asks for it.
 */
package branching;

import vn.pelvirex.playertv.overlay.model.JoinRoom;

import app.util.CommonUtils;

public final class LeaveAckListener implements socket.SocketListener {
    public final SocketIOManagement owner;
    public final vn.pelvirex.playertv.overlay.model.JoinRoom room;

    @Override
    public final void onEvent(Object[] it) {
        SocketIOManagement socketIOManagement = this.owner;
        JoinRoom joinRoom = this.room;
        CommonUtils.ignoreWithDefault$default(socketIOManagement, null, new LeaveAckLog(it), 1);
        socketIOManagement.connectionState.postValue(new SocketEvent.LeaveEvent(joinRoom));
        // The LeaveEvent is posted first, so it is queued before disconnectSocket removes every
        // handler.
        if (joinRoom.isActivelyDisconnectSocket()) {
            socketIOManagement.disconnectSocket();
        }
    }

    public LeaveAckListener(SocketIOManagement socketIOManagement, JoinRoom joinRoom) {
        this.owner = socketIOManagement;
        this.room = joinRoom;
    }
}
