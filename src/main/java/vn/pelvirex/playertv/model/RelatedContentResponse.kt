/*
 * One related-content item with thumbnail, link, order number and one nested event record.
 */
package vn.pelvirex.playertv.model

import androidx.annotation.Keep

@Keep
data class RelatedContentResponse(
    val id: String,
    val name: String,
    val thumbnail: String,
    val link: String,
    val order_number: Int,
    val event: EventRelatedContentResponse
)
