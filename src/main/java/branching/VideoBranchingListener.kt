/*
 * Converts Socket.IO callbacks into SocketEvent values posted to the owner's connectionState. With
 * kind 0 it logs the connection and posts a ResetEvent. With any other kind it reads the first
 * argument as a JSONObject and picks the event type from its "action" string. Each of the three
 * known actions posts a different SocketEvent subtype that carries the whole JSON object.
 */
package branching

import app.util.CommonUtils
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

class VideoBranchingListener(
    private val scope: Socket,
    private val owner: SocketIOManagement,
    private val kind: Int
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> {
                CommonUtils.ignoreWithDefault(scope, null, ConnectedLog(args))
                owner.connectionState.postValue(SocketEvent.ResetEvent())
            }
            else -> {
                // A first argument that is not a JSONObject, a JSONObject without "action", or any
                // other action value posts nothing, so the callback is silently dropped.
                if (args.firstOrNull() is JSONObject) {
                    val obj = args.firstOrNull() as JSONObject
                    if (obj.has("action")) {
                        when (obj.getString("action")) {
                            "START_VIDEO_BRANCHING" -> {
                                CommonUtils.ignoreWithDefault(scope, null, StartBranchingLog.INSTANCE)
                                owner.connectionState.postValue(SocketEvent.DisconnectEvent(obj))
                            }
                            "END_VIDEO_BRANCHING" -> {
                                CommonUtils.ignoreWithDefault(scope, null, EndBranchingLog.INSTANCE)
                                owner.connectionState.postValue(SocketEvent.BranchEvent(obj))
                            }
                            "PLAY_MINIGAME_VIDEO_BRANCHING" -> {
                                CommonUtils.ignoreWithDefault(scope, null, PlayMinigameLog.INSTANCE)
                                owner.connectionState.postValue(SocketEvent.OverlayEvent(obj))
                            }
                        }
                    }
                }
            }
        }
    }
}
