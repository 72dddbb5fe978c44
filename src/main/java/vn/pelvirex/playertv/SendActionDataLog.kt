/*
 * Builds an action log line from the JSON text and a timestamp, both taken when d() runs.
 */
package vn.pelvirex.playertv

import bf.a_2
import cf.j_2
import org.json.JSONObject

/**
 * The timestamp is the message-building time in epoch milliseconds, not the construction time.
 */
class SendActionDataLog(
    val data: JSONObject,
) : j_2<String>(0), a_2<String> {
    override fun d(): String = "sendAction data =$data, timeStamp = ${System.currentTimeMillis()}."
}
