/*
 * Carries the access and refresh tokens and numeric user id returned after OTP verification.
 */
package com.norsato.onsportstv.data.model.user.register

import androidx.annotation.Keep

@Keep
data class VerifyOTPData(
    val access_token: String,
    val refresh_token: String,
    val user_id: Int
)
