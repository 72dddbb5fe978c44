/*
 * Code timing details: an integer timeout plus system and expiry times as strings.
 */
package com.norsato.onsportstv.data.model.user.register

import androidx.annotation.Keep

@Keep
data class OTPResponseData(
    val exp_time_out: Int,
    val phone: String,
    val sys_time: String,
    val expired_at: String,
)
