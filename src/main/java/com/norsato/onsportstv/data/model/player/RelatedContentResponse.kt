/*
 * Holds one page of related content items with its item count, page number, page size and total
 * pages.
 */
package com.norsato.onsportstv.data.model.player

import androidx.annotation.Keep

@Keep
data class RelatedContentResponse(
    val count: Int,
    val data: List<RelatedContentResponseData>,
    val has_next: Boolean,
    val has_previous: Boolean,
    val page_num: Int,
    val page_size: Int,
    val total_page: Int
)
