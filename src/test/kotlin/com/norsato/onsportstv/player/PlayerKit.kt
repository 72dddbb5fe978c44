package com.norsato.onsportstv.player

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth.PublishApi
import app.network.ServerAddress
import com.google.android.exoplayer2.Player
import com.norsato.onsportstv.R
import com.norsato.onsportstv.StandIn
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import network.RetrofitClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * What the player tests share: their accounts (signed in with TestUsers.signIn on "tv-" + phone),
 * the player opened as a card opens it, and a wait that lets the clock run. ExoPlayer's playback
 * thread schedules its work by SystemClock, which Robolectric only moves when the test moves it, so
 * waiting for playback has to advance the clock.
 */
object PlayerKit {
    /** The player tests' own accounts: one holds no package, one is watched on other TVs. */
    const val VIEWER = "0901900001"
    const val CROWDED = "0901900003"
    const val PASSWORD = "player123"
    /** A 1080p television, the screen the player's panels are laid out for. */
    const val TV_SCREEN = "w960dp-h540dp-land-television-xhdpi"
    val server get() = StandIn.server()
    private val app: Context get() = RuntimeEnvironment.getApplication()
    val prefs get() = app.getSharedPreferences("auth", Context.MODE_PRIVATE)

    /**
     * Opens [itemId] as a home card does: the card's item goes into PlayerDataWrapper
     * (NavigatePlayerCoroutine) and the player starts with the message extra (startPlayerActivity).
     */
    fun open(itemId: String): ActivityMediaPlayer {
        val item = RetrofitClient.create(ServerAddress.resolve("https://tv.media-service.example"), PublishApi::class.java)
            .getEventDetail(itemId, 1, "3", "", "").execute().body()!!.data
        PlayerDataWrapper.INSTANCE.apply {
            id = item.id
            title = item.name
            url = item.url
            type = item.type
            set_protected(item.is_protected)
            thumbnail = item.thumbnail
            subtitle = item.created
        }
        val intent = Intent(app, ActivityMediaPlayer::class.java).putExtra(app.getString(R.string.message), "")
        val controller = Robolectric.buildActivity(ActivityMediaPlayer::class.java, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    private val opened = ArrayList<ActivityController<ActivityMediaPlayer>>()

    /** Closes the players a test opened (their timers and requests stop with them), after each test. */
    fun close() {
        for (controller in opened) if (!controller.get().isDestroyed) controller.pause().stop().destroy()
        opened.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the app (main looper, network, the player's thread) until [done], the clock moving as
     * the real time passes (the test clip is 4 s long, so a wait must not outrun it).
     */
    fun runUntil(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("still waiting after $seconds s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(5)
        }
    }

    fun exo(player: ActivityMediaPlayer) = player.playerView.videoView.player as Player

    fun ready(player: ActivityMediaPlayer) = player.playerView.videoView.player?.playbackState == Player.STATE_READY

    /** The first view of class [type] under [root]. */
    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The remote's focus moved onto [view], then a key pressed and released there. */
    fun press(view: View, keyCode: Int) {
        view.requestFocus()
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    /** The address of the stream the player plays now. */
    fun playing(player: ActivityMediaPlayer) = exo(player).currentMediaItem?.localConfiguration?.uri.toString()

    /** The visible view under [root] that shows [text] (a dialog line or button). */
    fun shown(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
