/*
 * Holds a refresh-token reply: a RefreshTokenData payload, a success flag and Any-typed error
 * fields.
 */
package com.norsato.onsportstv.data.model.user

import androidx.annotation.Keep

@Keep
data class RefreshTokenResponse(
    val data: RefreshTokenData,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean,
    val total: Any
)
