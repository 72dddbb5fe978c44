/*
 * Login error reply where error_code is a String, error_message is a list of strings, and only
 * data is reassignable.
 */
package com.norsato.onsportstv.data.model.user.login

import androidx.annotation.Keep
import loginerror.ErrorLoginData

@Keep
data class ErrorLoginResponse(
    var data: ErrorLoginData,
    val error_code: String,
    val error_message: List<String>,
    val success: Boolean,
    val total: Any
)
