/*
 * Wraps one non-null LiveEventDetailData with a success flag and untyped error_code and
 * error_message values.
 */
package com.norsato.onsportstv.data.model.live

import androidx.annotation.Keep

@Keep
data class LiveEventDetailResponse(
    val data: LiveEventDetailData,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean
)
