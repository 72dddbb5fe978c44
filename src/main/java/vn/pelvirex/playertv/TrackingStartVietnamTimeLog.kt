/*
 * Builds a tracking-start log line with the current time written as "yyyy-MM-dd HH:mm:ss" in the
 * Asia/Ho_Chi_Minh zone.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The formatter's zone alone sets the printed fields, because calendar.time is a zone-free
 * instant; at UTC+7, 17:30 UTC prints as 00:30 on the next day, and a new formatter is made on
 * each call.
 */
class TrackingStartVietnamTimeLog : j_2<String>(0), a_2<String> {
    override fun d(): String = "start tracking ${
        Calendar.getInstance().let { calendar ->
            calendar.timeZone = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
                timeZone = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
            }.format(calendar.time)
        }
    }"
}
