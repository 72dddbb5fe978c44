/*
 * Holds one event's fields, all nullable with defaults of empty string, zero or false, so any
 * subset can be given when building one.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class CategoryEventData(
    var id: String? = "",
    val name: String? = "",
    val duration: Int? = 0,
    val thumbnail: String? = "",
    val is_protected: Boolean? = false,
    val created: String? = "",
    val type: Int? = 0,
    val channel_id: String? = "",
    val league_id: String? = "",
    val is_active: Boolean? = false,
    val is_live: Boolean? = false,
    val url: String? = "",
    val thumbnail_vertical: String? = "",
    val thumbnail_horizontal: String? = "",
    val block_type: Int? = 0,
    val block_display_type: Int? = 0,
    val block_thumbnail: String? = "",
    val is_premium: Boolean? = false,
    val package_type: Int? = 0,
    val thumbnail_category: String? = "",
    val status: String?="",
    val start_time: String? = "",
    val is_monopoly: Boolean?=false
)
