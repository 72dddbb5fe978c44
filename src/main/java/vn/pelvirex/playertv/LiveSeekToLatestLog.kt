/*
 * Builds a live-seek log line from the player's duration, read when d() runs.
 */
package vn.pelvirex.playertv

import bf.a_2
import com.google.android.exoplayer2.Player as b0_2
import cf.j_2

/**
 * An unknown duration prints as the raw value of C.TIME_UNSET, not as a readable time.
 */
class LiveSeekToLatestLog(
    val player: b0_2,
) : j_2<String>(0), a_2<String> {
    override fun d(): String = "continue to play live video at the latest time ${player.duration}"
}
