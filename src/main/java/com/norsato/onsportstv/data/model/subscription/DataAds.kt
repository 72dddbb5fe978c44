/*
 * Holds two string values and is nested inside CheckSub as its ads1 field.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class DataAds(
    val link: String,
    val thumbnail: String
)
