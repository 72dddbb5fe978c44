/*
 * Finishes the player activity when invoked, serving as the close button's dialog action.
 */
package com.norsato.onsportstv.ui.media_player

class CloseDialogFinishAction(private val player: ActivityMediaPlayer) : () -> Unit {
    override fun invoke() {
        player.finish()
    }
}
