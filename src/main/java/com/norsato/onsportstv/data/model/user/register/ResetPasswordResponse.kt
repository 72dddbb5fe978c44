/*
 * Holds a reset-password reply: a success flag, its payload, and loosely typed error and total
 * fields.
 */
package com.norsato.onsportstv.data.model.user.register

import androidx.annotation.Keep

@Keep
data class ResetPasswordResponse(
    val data: ResetPasswordData,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean,
    val total: Any
)
