/*
 * Holds one block of events with its id, name, live flag, display settings, order number and
 * thumbnails.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class HomeEventData(
    val events: List<Event>,
    val id: Int,
    val is_live: Boolean,
    val name: String,
    val display_type: Int,
    val order_number: Int,
    val type_block: Int,
    val thumbnail: String,
    val thumbnail_banner: String
)
