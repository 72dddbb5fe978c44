/*
 * Wraps a Channel list with success and error fields; the list itself may be null.
 */
package com.norsato.onsportstv.data.model.epg

import androidx.annotation.Keep

@Keep
data class ChannelData(
    val success: String,
    val error_code: Int,
    val error_message: String,
    val data: List<Channel>?
)
