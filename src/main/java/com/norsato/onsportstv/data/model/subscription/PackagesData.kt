/*
 * Immutable package entry that also carries usage and selection flags.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class PackagesData(
    val image_uri: String,
    val is_using: Boolean,
    val id: Int,
    val description: String,
    val level: Int,
    val name: String,
    val is_selected: Boolean,
)
