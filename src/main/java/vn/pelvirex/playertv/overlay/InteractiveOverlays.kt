package vn.pelvirex.playertv.overlay

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.api.FetchCallback
import app.api.FetchRequest
import app.fetch.FetchResponse
import app.interactive.InteractiveSettings
import app.network.ServerAddress
import app.overlay.OverlayManager
import app.playerui.GsonSerializer
import app.playerui.LoadScenarioFunction
import app.playerui.ScenarioFailureTask
import app.playerui.VodLoadLog
import app.subscription.ProductsResultObserver
import app.util.CommonUtils
import bf.a_2
import bf.l_2
import branching.JoinAckListener
import branching.SocketIOManagement
import enums.EnvInteractive
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import vn.pelvirex.playertv.SportPlayerTV
import vn.pelvirex.playertv.overlay.model.JoinRoom
import java.util.WeakHashMap

/**
 * Starts the interactive overlays of the item a player plays: when the item names an interactive
 * environment and a tenant, it opens the environment's socket (SocketIOManagement), joins the
 * item's room ("join-room", its ack handled by JoinAckListener), routes the socket's events to
 * the player (ProductsResultObserver kind 1 -> SportPlayerTV.handleSocketEvent) and gives the player
 * an OverlayManager over its overlay view, whose pages' messages go to PlayerOverlayCallbacks.
 * Overlays that arrive before the room is joined wait in
 * the manager's cache and are shown once the join is acknowledged. A VOD item also loads its
 * scenario, whose timeline shows its overlays as the player's position reaches them
 * (PlayerTimeProvider is the manager's clock). The room is left (and the socket closed, the
 * timeline stopped) when the player plays another item or its screen is destroyed.
 */
object InteractiveOverlays {
    private const val TAG = "InteractiveOverlays"
    private val sessions = WeakHashMap<SportPlayerTV, Session>()

    @JvmStatic
    fun start(player: SportPlayerTV, envInteractive: Int, tenantId: String?) {
        sessions.remove(player)?.leave()
        player.overlayManager = null
        val env = EnvInteractive.of(envInteractive)
        val mediaContentId = player.mediaContentId
        if (env == null || tenantId.isNullOrEmpty() || mediaContentId.isNullOrEmpty()) {
            Log.d(TAG, "no interactivity: env = $envInteractive, tenantId = $tenantId")
            return
        }
        val settings = InteractiveSettings(env.socketUrl, env.interactiveUrl, tenantId, player.deviceId, 0)
        val management = SocketIOManagement(settings)
        val socket = IO.socket(ServerAddress.resolve(settings.socketUrl), IO.Options().apply { forceNew = true })
        management.socket = socket
        val room = JoinRoom(deviceId = settings.deviceId, mediaContentId = mediaContentId, tenantId = tenantId)
        // The pages' messages go to the player; OverlayView hands this listener to each overlay it creates.
        player.overlayView.callbackOverlayListener = PlayerOverlayCallbacks(player, management, room)
        val manager = OverlayManager(player.activity, player.overlayView, PlayerTimeProvider(player), 0)
        player.overlayManager = manager
        // Joins on every (re)connect, on the socket's own thread. The overlays are switched on from
        // the ack itself (posted to the main thread after JoinAckListener's JoinEvent), not from the
        // LiveData, which keeps only the latest of the values posted before it is read.
        socket.on(Socket.EVENT_CONNECT) {
            val joinAck = JoinAckListener(management, room)
            socket.emit("join-room", JSONObject(GsonSerializer.toJson2(room)), Ack { args ->
                joinAck.onEvent(args)
                Handler(Looper.getMainLooper()).post { enableOverlays(player, manager) }
            })
        }
        val session = Session(management, room, manager)
        sessions[player] = session
        val owner = player.activity
        management.observableState.observe(owner, ProductsResultObserver(player, management, 1))
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (sessions[player] === session) sessions.remove(player)
                session.leave()
            }
        }
        owner.lifecycle.addObserver(observer)
        session.onLeave = { owner.lifecycle.removeObserver(observer) }
        management.connect()
        if (!player.isLive) loadScenario(player, settings.interactiveUrl, mediaContentId, session)
    }

    /**
     * The scenario of a VOD item from the interactive service (FetchRequest), handed to
     * LoadScenarioFunction, which starts its timeline on the player's overlay manager; a failed
     * fetch is only logged (ScenarioFailureTask). An answer for an item the player has left is dropped.
     */
    private fun loadScenario(player: SportPlayerTV, interactiveUrl: String, mediaContentId: String, session: Session) {
        CommonUtils.ignoreWithDefault(player, null, VodLoadLog.INSTANCE, 1)
        val request = FetchRequest(interactiveUrl, mediaContentId, l_2<FetchResponse, Unit> { scenario ->
            if (sessions[player] === session) LoadScenarioFunction(player).invoke(scenario)
        }, a_2<Unit> { ScenarioFailureTask(player).invoke() })
        request.overlayService.fetchScenario(mediaContentId).enqueue(FetchCallback(request))
    }

    private fun enableOverlays(player: SportPlayerTV, manager: OverlayManager) {
        if (manager.enabled || player.overlayManager !== manager) return
        manager.enabled = true
        player.overlayView.visibility = View.VISIBLE
        val cached = ArrayList(manager.deferredOverlays)
        manager.deferredOverlays.clear()
        cached.forEach { manager.addOverlay(it) }
    }

    private class Session(val management: SocketIOManagement, val room: JoinRoom, val manager: OverlayManager) {
        private var left = false
        var onLeave: (() -> Unit)? = null

        fun leave() {
            if (left) return
            left = true
            onLeave?.invoke()
            onLeave = null
            // The timeline's ticker runs while its manager is attached.
            manager.attached = false
            if (management.isConnected()) {
                management.leaveRoom(room.copy(isActivelyDisconnectSocket = true))
            } else {
                management.disconnectSocket()
            }
        }
    }
}
