/*
 * Builds a log line from the captured player state and playWhenReady.
 */
package com.norsato.onsportstv.ui.media_player

class PlayerStateLog(private val state: Int, private val playWhenReady: Boolean) : () -> String {
    override fun invoke() = "INFO PlayerState $state, playWhenReady $playWhenReady"
}
