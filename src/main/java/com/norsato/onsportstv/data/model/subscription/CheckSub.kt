/*
 * Holds three boolean flags and one nested DataAds value; @Keep preserves them through code
 * shrinking.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class CheckSub(
    val ads1: DataAds,
    val drm_system: Boolean,
    val show_payment:Boolean,
    val test: Boolean
)
