/*
 * Wraps an OTP verification reply, whose data field holds the issued tokens.
 */
package com.norsato.onsportstv.data.model.user.register

import androidx.annotation.Keep

@Keep
data class VerifyOTPResponse(
    val data: VerifyOTPData,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean,
    val total: Any
)
