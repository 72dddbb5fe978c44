/*
 * Immutable holder for one event entry: a nested attribute object, times kept as plain strings,
 * and flags for live, protected, premium and active state, with only the generated data-class
 * members.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class SeeAllResponseData(
    val attribute: SeeAllResponseAttribute,
    val channel_id: String,
    val created: String,
    val duration: Int,
    val id: String,
    val is_active: Boolean,
    val is_live: Boolean,
    val is_protected: Boolean,
    val league_id: String,
    val league_name: String,
    val location: String,
    val match_sync_id: String,
    val name: String,
    val over_time: String,
    val start_time: String,
    val status: String,
    val thumbnail: String,
    val type: Int,
    val url: String,
    val is_premium: Boolean,
    val package_type:Int,
    val thumbnail_horizontal: String,
    val thumbnail_vertical: String,
    val is_monopoly: Boolean

)
