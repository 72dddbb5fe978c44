package vn.pelvirex.playertv.overlay

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.playerui.PlayerUiTask
import app.playerui.TakeControlAnimationTask
import branching.SocketIOManagement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import http.ActionRequest
import org.json.JSONObject
import overlay.js.OverlayCallbacks
import vn.pelvirex.playertv.SendActionDataLog
import vn.pelvirex.playertv.SportPlayerTV
import vn.pelvirex.playertv.overlay.model.JoinRoom

/**
 * The player's side of the overlay pages' messages: the overlay view's callbackOverlayListener,
 * which OverlayView hands to every overlay web view it creates. OverlayManager calls it from a
 * page's bridge ("Android".postMessage, on a WebView thread, so view work goes to the UI thread)
 * and OverlayView.handleBackPress from the Back key:
 * - show("takeControl" / "removeControl", animate, focusVideo, scale): the overlay takes the
 *   remote's focus from the video or gives it back (TakeControlAnimationTask);
 * - hide() (PLAY_VIDEO): the page plays its own video, so the programme stops (PlayerUiTask mode 0);
 * - setUrl(url) (CLICK_ADS): opens the ad's link;
 * - showMessage(videoLink) (PRELOAD_VIDEO): the player has no second player to preload into, so it
 *   only logs the link;
 * - updateConfig(message): every other message is an action report, posted with the room's ids to
 *   the interactive service (SocketIOManagement.sendAction);
 * - dismiss(): hides the overlay layer.
 */
class PlayerOverlayCallbacks(
    private val player: SportPlayerTV,
    private val management: SocketIOManagement,
    private val room: JoinRoom,
) : OverlayCallbacks {

    override fun setUrl(url: String) {
        player.activity.runOnUiThread {
            try {
                player.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Log.d(TAG, "no app opens $url")
            }
        }
    }

    override fun show(url: String, animate: Boolean, focus: Boolean, alpha: Float) {
        player.activity.runOnUiThread(TakeControlAnimationTask(focus, player, url, animate, alpha))
    }

    override fun updateConfig(config: JSONObject) {
        Log.d(TAG, SendActionDataLog(config).d())
        val data: Map<String, Any?> = Gson().fromJson(config.toString(), object : TypeToken<Map<String, Any?>>() {}.type)
        management.sendAction(ActionRequest(room.deviceId, room.mediaContentId, room.tenantId, data))
    }

    override fun hide() {
        player.activity.runOnUiThread(PlayerUiTask(player, 0))
    }

    override fun showMessage(text: String) {
        Log.d(TAG, "preload video $text")
    }

    override fun dismiss() {
        player.activity.runOnUiThread { player.overlayView.visibility = View.GONE }
    }

    private companion object {
        const val TAG = "PlayerOverlayCallbacks"
    }
}
