/*
 * Pairs a category's non-null id, name, thumbnail and active flag with its list of
 * CategoryEventData entries.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class CategoryResponseDetail(
    val id: String,
    val created: String,
    val name: String,
    val thumbnail: String,
    val is_active: Boolean,
    val events: List<CategoryEventData>
)
