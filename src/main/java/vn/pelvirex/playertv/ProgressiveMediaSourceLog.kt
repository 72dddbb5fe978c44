/*
 * Builds a progressive media-source log line from the URI's string form.
 */
package vn.pelvirex.playertv

import android.net.Uri
import bf.a_2
import cf.j_2

class ProgressiveMediaSourceLog(
    val uri: Uri,
) : j_2<String>(0), a_2<String> {
    override fun d(): String = "buildMediaSourceVOD ProgressiveMediaSource $uri"
}
