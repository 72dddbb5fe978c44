/*
 * Builds a DRM media-source log line from the URI's string form and the protocol text, in that
 * order.
 */
package vn.pelvirex.playertv

import android.net.Uri
import bf.a_2
import cf.j_2

class DrmMediaSourceBuildLog(
    val uri: Uri,
    val protocolType: String,
) : j_2<String>(0), a_2<String> {
    override fun d(): String = "buildMediaSourceDRM MediaSourceFactory $uri, protocolType = $protocolType"
}
