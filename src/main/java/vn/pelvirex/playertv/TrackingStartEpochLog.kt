/*
 * Builds a tracking-start log line with the current epoch time in whole seconds.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2
import java.util.Calendar
import java.util.Date

/**
 * Integer division truncates, so 5,999 ms becomes 5; the seconds follow "start tracking" with no
 * space.
 */
class TrackingStartEpochLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "start tracking${Calendar.getInstance().apply { time = Date() }.timeInMillis / 1000}"
}
