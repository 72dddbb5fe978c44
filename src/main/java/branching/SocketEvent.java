/*
 * Defines the values posted to SocketIOManagement's connectionState, one subclass per kind of
 * socket outcome. Observers tell events apart mainly by type, since several of them carry no data.
 */
package branching;

import org.json.JSONObject;

import vn.pelvirex.playertv.overlay.model.JoinRoom;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SocketEvent {

    /**
     * ConnectEvent, DisconnectEvent, OverlayEvent and BranchEvent keep the JSONObject they are
     * given in a public final field.
     */
    public static final class ConnectEvent extends SocketEvent {
        public final JSONObject json;

        public ConnectEvent(JSONObject json) {
            super(null);
            this.json = json;
        }
    }

    public static final class DisconnectEvent extends SocketEvent {
        public final JSONObject json;

        public DisconnectEvent(JSONObject json) {
            super(null);
            this.json = json;
        }
    }

    public static final class OverlayEvent extends SocketEvent {
        public final JSONObject json;

        public OverlayEvent(JSONObject json) {
            super(null);
            this.json = json;
        }
    }

    public static final class BranchEvent extends SocketEvent {
        public final JSONObject json;

        public BranchEvent(JSONObject json) {
            super(null);
            this.json = json;
        }
    }

    /**
     * ErrorEvent, MessageEvent, JoinEvent and LeaveEvent accept an argument but store nothing, so
     * an observer can only tell them apart by type.
     */
    public static final class ErrorEvent extends SocketEvent {
        public ErrorEvent(String message) {
            super(null);
        }
    }

    public static final class MessageEvent extends SocketEvent {
        public MessageEvent(String message) {
            super(null);
        }
    }

    public static final class JoinEvent extends SocketEvent {
        public JoinEvent(JoinRoom joinRoom) {
            super(null);
        }
    }

    public static final class LeaveEvent extends SocketEvent {
        public LeaveEvent(JoinRoom joinRoom) {
            super(null);
        }
    }

    public static final class ResetEvent extends SocketEvent {
        public ResetEvent() {
            super(null);
        }
    }

    public SocketEvent() {
    }

    /**
     * Subclasses call this with null; the marker argument is ignored and the body matches the
     * no-argument constructor.
     */
    public SocketEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
