package com.norsato.onsportstv.ui.media_player

/**
 * Closes the player activity whenever invoked.
 */
class FinishActivityAction(private val player: ActivityMediaPlayer) : Function0<Unit> {
    override fun invoke() {
        player.finish()
    }
}
