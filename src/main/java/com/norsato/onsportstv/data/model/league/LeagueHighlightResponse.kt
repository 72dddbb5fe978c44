/*
 * One page of highlights with paging metadata: count, page number and size, total pages, and
 * next/previous flags.
 */
package com.norsato.onsportstv.data.model.league

import androidx.annotation.Keep

@Keep
data class LeagueHighlightResponse(
    val count: Int,
    val data: List<LeagueHighlightData>,
    val has_next: Boolean,
    val has_previous: Boolean,
    val page_num: Int,
    val page_size: Int,
    val total_page: Int
)
