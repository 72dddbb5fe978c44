/*
 * Holds one event record with a default for every field, so an Event can be built with no
 * arguments; all properties are read-only except id, which can be reassigned after construction.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class Event(
    val attribute: Attribute? = null,
    val created: String = "",
    val duration: Int = 0,
    var id: String = "",
    val is_active: Boolean = false,
    val is_live: Boolean?=false,
    val is_protected: Boolean = false,
    val league_name: String = "",
    val location: String = "",
    val match_sync_id: String = "",
    val name: String = "",
    val over_time: String = "",
    val season: String = "",
    val start_time: String = "",
    val status: String = "",
    val thumbnail: String = "",
    val type: Int = 0,
    val url: String = "",
    val is_premium: Boolean = false,
    val package_type: Int = 0,
    val thumbnail_horizontal: String = "",
    val thumbnail_vertical: String = "",
    val block_type: Int = 0,
    val block_display_type: Int = 0,
    val block_thumbnail: String = "",
    val thumbnail_category_banner: String = "",
    val is_monopoly: Boolean?=false
)
