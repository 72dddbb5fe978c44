/*
 * Finishes the player activity when invoked; it is usable as a no-argument callback.
 */
package com.norsato.onsportstv.ui.media_player

class FinishActivityAction(private val player: ActivityMediaPlayer) : () -> Unit {
    override fun invoke() {
        player.finish()
    }

}
