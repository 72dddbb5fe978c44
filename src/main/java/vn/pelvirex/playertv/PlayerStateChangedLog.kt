/*
 * Builds a player-state log line from the two values captured at construction.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

/**
 * The playback state prints as its raw integer, with no mapping to a state name.
 */
class PlayerStateChangedLog(
    val playWhenReady: Boolean,
    val playbackState: Int,
) : j_2<String>(0), a_2<String> {
    override fun d(): String = "onPlayerStateChanged: playWhenReady = $playWhenReady, playbackState = $playbackState"
}
