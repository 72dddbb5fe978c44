/*
 * Builds a watch-link log line, and a null catch-up link prints as "null".
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class WatchLinkLog(
    val catchUpLink: String?,
    val isLive: Boolean,
) : j_2<String>(0), a_2<String> {
    override fun d(): String = "watchLink catchUpLink = $catchUpLink, isLive = $isLive"
}
