/*
 * Banner list response: the entries plus a success flag, with both error fields left untyped as
 * Any.
 */
package com.norsato.onsportstv.data.model.top_banner

import androidx.annotation.Keep

@Keep
data class TopBanner(
    val `data`: List<TopBannerData>,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean
)
