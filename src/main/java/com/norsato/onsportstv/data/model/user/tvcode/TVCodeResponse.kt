/*
 * Wraps one TVCodeData with a success flag; the error and total fields are typed Any.
 */
package com.norsato.onsportstv.data.model.user.tvcode

import androidx.annotation.Keep

@Keep
data class TVCodeResponse(
    val data: TVCodeData,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean,
    val total: Any
)
