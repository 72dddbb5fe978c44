/*
 * Holds one page of live events with paging counters; tabs is typed Any, so its shape goes
 * unchecked.
 */
package com.norsato.onsportstv.data.model.live

import androidx.annotation.Keep

@Keep
data class LiveEventResponse(
    val count: Int,
    val data: List<LiveEventData>,
    val has_next: Boolean,
    val has_previous: Boolean,
    val page_num: Int,
    val page_size: Int,
    val tabs: Any,
    val total_page: Int
)
