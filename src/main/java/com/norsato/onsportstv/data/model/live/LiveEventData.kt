/*
 * Holds one live event's summary as an immutable data class. Only start_time, topic_channel_ids
 * and is_monopoly may be null.
 */
package com.norsato.onsportstv.data.model.live

import androidx.annotation.Keep

@Keep
data class LiveEventData(
    val id: String,
    val is_live: Boolean,
    val is_protected: Boolean,
    val location: String,
    val name: String,
    val over_time: String,
    val start_time: String?,
    val status: String,
    val thumbnail: String,
    val type: Int,
    val is_premium: Boolean,
    val package_type: Int,
    val topic_channel_ids: List<String>?,
    val is_monopoly: Boolean?,
)
