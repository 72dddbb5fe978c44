/*
 * Builds a tracks-changed message from the held format's string form when d() runs.
 */
package vn.pelvirex.playertv

import com.google.android.exoplayer2.Format as s_2

class OnTracksChangedLog(private val format: s_2) :
    cf.j_2<Any?>(0), bf.a_2<Any?> {
    override fun d(): Any {
        return "tracking: onTracksChanged format = $format"
    }
}
