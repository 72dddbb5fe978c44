/*
 * Login result whose two tokens are nullable and need null checks, while user_id is not nullable.
 */
package com.norsato.onsportstv.data.model.user.login

import androidx.annotation.Keep

@Keep
data class LoginResponseData(
    val access_token: String?,
    val refresh_token: String?,
    val user_id: Int
)
