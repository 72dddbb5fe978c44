/*
 * Holds the phone number to which a one-time code is requested.
 */
package com.norsato.onsportstv.data.model.user.register

import androidx.annotation.Keep

@Keep
data class GetOTPRequest(
    val phone: String
)
