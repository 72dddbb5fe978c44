/*
 * Logs every call with its arguments. When the first argument is a JSONObject, it also posts a
 * ConnectEvent wrapping that argument to the owner's connectionState; any other argument gets only
 * the log.
 */
package branching

import app.util.CommonUtils
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

class VideoDataListener(
    private val scope: Socket,
    private val owner: SocketIOManagement
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        CommonUtils.ignoreWithDefault(scope, null, OverlayLog(args))
        if (args.firstOrNull() is JSONObject) {
            owner.connectionState.postValue(SocketEvent.ConnectEvent(args.firstOrNull() as JSONObject))
        }
    }
}
