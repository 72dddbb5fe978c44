/*
 * Immutable record of one device entry: string identifiers, an Int platform value and two boolean
 * flags.
 */
package com.norsato.onsportstv.data.model.subscription

import androidx.annotation.Keep

@Keep
data class DeviceManagerData(
    val _id: String,
    val jti: String,
    val exp: String,
    val user_agent: String,
    val revoked: Boolean,
    val device_token: String,
    val device_name: String,
    val user_id: String,
    val device_platform: Int,
    val created_at: String,
    val updated_at: String,
    val currently_active: Boolean
)
