/*
 * Carries only the new password, with no old password or token field.
 */
package com.norsato.onsportstv.data.model.user.register

import androidx.annotation.Keep

@Keep
data class ResetPasswordRequest(
    val new_password: String,
)
