/*
 * Wraps one page of search results with its item count, page number, size, total pages and
 * next/previous flags.
 */
package com.norsato.onsportstv.data.model.search

import androidx.annotation.Keep

@Keep
data class SearchResponse(
    val count: Int,
    val data: List<SearchResponseData>,
    val has_next: Boolean,
    val has_previous: Boolean,
    val page_num: Int,
    val page_size: Int,
    val total_page: Int
)
