/*
 * Phone verification reply: a VerifyPhoneNumberData payload, a success flag and Any-typed error
 * fields.
 */
package com.norsato.onsportstv.data.model.user.login

import androidx.annotation.Keep

@Keep
data class VerifyPhoneNumberResponse(
    val data: VerifyPhoneNumberData,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean,
    val total: Any
)
