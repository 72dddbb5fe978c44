/*
 * Body holding a single jti string for a device logout request.
 */
package com.norsato.onsportstv.data.model.user.logout_device

import androidx.annotation.Keep

@Keep
data class LogoutBody(
    val jti: String
)
