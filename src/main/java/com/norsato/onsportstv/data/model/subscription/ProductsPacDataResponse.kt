/*
 * Response wrapper that carries a single ProductsPacData plus a success flag.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class ProductsPacDataResponse(
    val data: ProductsPacData,
    val success: Boolean,
    val total: Any
)
