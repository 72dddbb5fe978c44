/*
 * Untyped reply envelope; success defaults to false and error_message stays mutable.
 */
package com.norsato.onsportstv.data.model.user.logout_device

import androidx.annotation.Keep

@Keep
data class LogoutDevice(
    val data: Any?,
    val error_code: Any?,
    var error_message: Any?,
    val success: Boolean = false
)
