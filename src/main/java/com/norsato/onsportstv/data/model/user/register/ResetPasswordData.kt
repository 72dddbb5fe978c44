/*
 * Profile returned after a password reset; address, dob and gender are untyped, and
 * social_accounts holds untyped entries.
 */
package com.norsato.onsportstv.data.model.user.register

import androidx.annotation.Keep

@Keep
data class ResetPasswordData(
    val address: Any,
    val avatar: String,
    val avatar_thumb: String,
    val deactivated: Boolean,
    val dob: Any,
    val email: String,
    val fullname: String,
    val gender: Any,
    val id: Int,
    val phone: String,
    val social_accounts: List<Any>
)
