/*
 * Describes one channel or event entry, with start and over times, flags and type codes, where
 * every property is nullable and defaults to an empty string, false or zero, so it can be built
 * from any subset of arguments.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

/**
 * Keep stops the code shrinker from removing or renaming this class and its members, so the
 * snake_case property names survive minification.
 */
@Keep
data class AllChanelsDetail(
    val id: String? = "",
    val name: String? = "",
    val start_time: String? = "",
    val over_time: String? = "",
    val thumbnail: String? = "",
    val is_protected: Boolean? = false,
    val created: String? = "",
    val type: Int? = 0,
    val channel_id: String? = "",
    val league_id: String? = "",
    val status: String? = "",
    val is_active: Boolean? = false,
    val is_live: Boolean? = false,
    val url: String? = "",
    val match_sync_id: String? = "",
    val block_type: Int? = 0,
    val block_display_type: Int? = 0,
    val is_premium: Boolean? = false,
    val package_type: Int? = 0,
    val content_id: String? = "",
    val is_selected: Boolean? = false
)
