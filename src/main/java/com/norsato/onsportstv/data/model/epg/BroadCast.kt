/*
 * Holds one guide channel entry as immutable values, with no logic or validation.
 */
package com.norsato.onsportstv.data.model.epg

import androidx.annotation.Keep

@Keep
data class BroadCast(
    val block_display_type: Int,
    val block_type: Int,
    val channel_id: String,
    val content_id: String,
    val created: String,
    val id: String,
    val is_active: Boolean,
    val is_live: Boolean,
    val is_protected: Boolean,
    val league_id: String,
    val match_sync_id: String,
    val name: String,
    val over_time: String,
    val start_time: String,
    val status: String,
    val thumbnail: String,
    val type: Int,
    val url: String
)
