/*
 * OTP reply envelope; data may be null, while error and total fields stay untyped.
 */
package com.norsato.onsportstv.data.model.user.register

import androidx.annotation.Keep

@Keep
data class GetOTPResponse(
    val `data`: OTPResponseData?,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean,
    val total: Any
)
