/*
 * Describes one search hit, a match or stream with its team attribute, timing, status, location,
 * access flags and channel ids; start_time, topic_channel_ids and is_monopoly may be null.
 */
package com.norsato.onsportstv.data.model.search

import androidx.annotation.Keep

@Keep
data class SearchResponseData(
    val attribute: Attribute,
    val created: String,
    val duration: Int,
    val id: String,
    val is_active: Boolean,
    val is_live: Boolean,
    val is_protected: Boolean,
    val league_name: String,
    val location: String,
    val match_sync_id: String,
    val name: String,
    val over_time: String,
    val season: String,
    val start_time: String?,
    val status: String,
    val thumbnail: String,
    val type: Int,
    val url: String,

    val is_premium: Boolean,
    val package_type: Int,
    val topic_channel_ids: MutableList<String>?,
    val is_monopoly: Boolean?
)
