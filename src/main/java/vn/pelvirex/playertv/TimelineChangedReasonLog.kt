/*
 * Builds a timeline-change log line that prints the reason as a raw integer.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2

class TimelineChangedReasonLog(
    val reason: Int,
) : j_2<String>(0), a_2<String> {
    override fun d(): String = "tracking: onTimelineChanged reason = $reason"
}
