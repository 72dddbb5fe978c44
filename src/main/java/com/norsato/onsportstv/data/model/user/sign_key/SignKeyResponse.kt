/*
 * Wraps the sign-key reply, pairing a success flag with its key payload.
 */
package com.norsato.onsportstv.data.model.user.sign_key

import androidx.annotation.Keep

@Keep
data class SignKeyResponse(
    val data: SignKeyResponseData,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean,
    val total: Any
)
