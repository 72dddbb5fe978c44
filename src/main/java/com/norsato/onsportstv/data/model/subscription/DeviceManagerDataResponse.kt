/*
 * Wraps one DeviceManagerData together with a success flag and two error fields.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class DeviceManagerDataResponse(
    val data: DeviceManagerData,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean
)
