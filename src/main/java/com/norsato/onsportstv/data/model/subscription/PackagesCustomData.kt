/*
 * Immutable record of one subscription package, compared by value across all twelve fields.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class PackagesCustomData(
    val image_uri: String,
    val subs_name: String,
    val create_at: String,
    val is_active: Boolean,
    val is_contain_kplus: Boolean,
    val id: Int,
    val description: String,
    val level: Int,
    val priority: Int,
    val subs_id: String,
    val updated_at: String,
    val name: String
)
