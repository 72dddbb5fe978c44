/*
 * Holds one related content item: its ids, time strings, a stream url and flags; only is_monopoly
 * is nullable, so it may be absent.
 */
package com.norsato.onsportstv.data.model.player

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming these properties.
 */
@Keep
data class RelatedContentResponseData(
    val channel_id: String,
    val created: String,
    val duration: Int,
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
    val url: String,
    val content_id: String,
    val is_premium: Boolean,
    val package_type: Int,
    val is_monopoly: Boolean?
)
