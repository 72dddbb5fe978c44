/*
 * Holds the full detail of one live event, including its link, url, timeshift flag and league_id.
 * Of its fields, only link_preventive and topic_channel_ids are nullable, so callers must handle
 * null lists there.
 */
package com.norsato.onsportstv.data.model.live

import androidx.annotation.Keep

@Keep
data class LiveEventDetailData(
    val created: String,
    val duration: Int,
    val event: String,
    val id: String,
    val is_active: Boolean,
    val is_live: Boolean,
    val is_protected: Boolean,
    val is_timeshift: Boolean,
    val link: String,
    val name: String,
    val match_sync_id: String,
    val shopping: Boolean,
    val status: String,
    val thumbnail: String,
    val type: Int,
    val url: String,
    val content_id: String,
    val league_id: String,
    val skip_ads: Boolean,
    val  link_preventive: List<String>?,
    val topic_channel_ids: List<String>?
)
