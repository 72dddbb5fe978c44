package vn.pelvirex.playertv

import bf.a_2
import cf.j_2
import com.google.android.exoplayer2.PlaybackException as o_2

class PlayerErrorCodeLog(
    val error: o_2,
) : j_2<String>(0), a_2<String> {
    /**
     * error.errorCode is interpolated with its toString form at the time d() runs.
     */
    override fun d(): String = "onPlayerError: errorCode = ${error.errorCode}"
}
