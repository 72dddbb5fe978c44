/*
 * Schedule response holding a status string, error code and message, BroadCastData items, and a
 * mutable tabDayFocus defaulting to null.
 */
package com.norsato.onsportstv.data.model.epg

import androidx.annotation.Keep

@Keep
data class InfoScheduleData(
    val success: String,
    val error_code: Int,
    val error_message: String,
    val data: List<BroadCastData>,
    var tabDayFocus:String? = null
)
