/*
 * Describes one top banner entry, with its event, link, thumbnail and sort order_number.
 */
package com.norsato.onsportstv.data.model.top_banner

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if TopBannerEvent is serializable too.
 */
@Keep
data class TopBannerData(
    val event: TopBannerEvent,
    val id: String,
    val link: String,
    val name: String,
    val order_number: Int,
    val thumbnail: String,
    val is_monopoly: Boolean?
): Serializable
