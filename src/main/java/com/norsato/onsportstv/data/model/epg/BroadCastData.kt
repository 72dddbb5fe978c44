/*
 * Pairs one guide programme with its full BroadCast channel record, nested as a property.
 */
package com.norsato.onsportstv.data.model.epg

import androidx.annotation.Keep

@Keep
data class BroadCastData(
    val catch_up_link: String,
    val channel: BroadCast,
    val channel_title: String,
    val description: String,
    val duration: Int,
    val end: String,
    val episode: String,
    val id: Int,
    val image: String,
    val is_auto_update: Boolean,
    val is_catchup: Boolean,
    val is_disable: Boolean,
    val is_live: Boolean,
    val is_notification: Boolean,
    val is_start_over: Boolean,
    val programme_id: String,
    val rating: Int,
    val start: String,
    val synopsis: String,
    val title: String
)
