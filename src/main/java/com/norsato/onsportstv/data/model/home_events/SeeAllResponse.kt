/*
 * Holds one page of SeeAllResponseData items with its paging counts and next and previous flags.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class SeeAllResponse(
    val count: Int,
    val data: List<SeeAllResponseData>,
    val has_next: Boolean,
    val has_previous: Boolean,
    val page_num: Int,
    val page_size: Int,
    val total_page: Int
)
