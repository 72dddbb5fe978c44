/*
 * Pairs a list of HomeEventData with a success flag and untyped error fields.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class HomeEvent(
    val data: List<HomeEventData>,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean
)
