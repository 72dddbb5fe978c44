/*
 * Wraps one UserInfoData with the same success, error and total fields as TVCodeResponse.
 */
package com.norsato.onsportstv.data.model.userInfo

import androidx.annotation.Keep

@Keep
data class UserInfoResponse(
    val data: UserInfoData,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean,
    val total: Any
)
