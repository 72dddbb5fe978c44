/*
 * Holds a user's profile: names, email, phone, avatar links and a deactivated flag, with address,
 * dob, gender and updated_at typed Any.
 */
package com.norsato.onsportstv.data.model.userInfo

import androidx.annotation.Keep

@Keep
data class UserInfoData(
    val address: Any,
    val avatar: String,
    val avatar_thumb: String,
    val created_at: String,
    val deactivated: Boolean,
    val dob: Any,
    val email: String,
    val fullname: String,
    val gender: Any,
    val id: Int,
    val name: String,
    val phone: String,
    val social_accounts: List<Any>,
    val updated_at: Any
)
