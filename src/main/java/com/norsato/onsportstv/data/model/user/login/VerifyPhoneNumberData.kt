/*
 * Wraps a single flag telling whether the phone number was verified.
 */
package com.norsato.onsportstv.data.model.user.login

import androidx.annotation.Keep

@Keep
data class VerifyPhoneNumberData(
    val verified: Boolean
)
