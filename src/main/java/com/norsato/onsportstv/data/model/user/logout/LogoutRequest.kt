/*
 * Holds the refresh token sent when signing a user out.
 */
package com.norsato.onsportstv.data.model.user.logout

import androidx.annotation.Keep

@Keep
data class LogoutRequest(
    val refresh_token: String
)
