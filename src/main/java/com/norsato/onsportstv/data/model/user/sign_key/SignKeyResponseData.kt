/*
 * Carries a sign key, its session id and a Long time interval.
 */
package com.norsato.onsportstv.data.model.user.sign_key

import androidx.annotation.Keep

@Keep
data class SignKeyResponseData(
    val time_interval: Long,
    val sign_key: String,
    val session_id: String,
)
