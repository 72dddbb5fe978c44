/*
 * Wraps a ChannelGroup list with success and error fields; unlike ChannelData, its list is
 * declared non-null.
 */
package com.norsato.onsportstv.data.model.epg

import androidx.annotation.Keep

@Keep
data class ChannelGroupData(
    val success: String,
    val error_code: Int,
    val error_message: String,
    val data: List<ChannelGroup>
)
