/*
 * Reports the held list's size as read when d() runs, not at construction.
 */
package vn.pelvirex.playertv

import java.util.ArrayList

class TracksSizeLog(private val tracks: ArrayList<*>) :
    cf.j_2<Any?>(0), bf.a_2<Any?> {
    override fun d(): Any {
        return "tracks.size = ${tracks.size}"
    }
}
