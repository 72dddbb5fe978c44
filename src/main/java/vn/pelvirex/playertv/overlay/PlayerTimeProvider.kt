package vn.pelvirex.playertv.overlay

import overlay.js.TimeProvider
import vn.pelvirex.playertv.SportPlayerTV

/**
 * The clock of the overlay timeline (OverlayManager.callback, read by app.overlay.TimelineCollector
 * on the main thread once a tick): the position of what the player plays, in whole seconds, or
 * null while it has no player.
 */
class PlayerTimeProvider(private val player: SportPlayerTV) : TimeProvider {
    override suspend fun fetchValue(): Long? = player.videoView.player?.currentPosition?.div(1000)
}
