/*
 * Holds one TV code record: the code, its device, timestamps kept as plain strings, an integer id
 * and a verified flag.
 */
package com.norsato.onsportstv.data.model.user.tvcode

import androidx.annotation.Keep

@Keep
data class TVCodeData(
    val code: String,
    val created_at: String,
    val device_id: String,
    val expiration_time: String,
    val id: Int,
    val initialized_at: String,
    val sys_time: String,
    val updated_at: String,
    val user_id: Any,
    val verified: Boolean
)
