/*
 * Holds only a device identifier, the single value this request type carries.
 */
package com.norsato.onsportstv.data.model.user.tvcode

import androidx.annotation.Keep

@Keep
data class GenTVCodeRequest (
    val device_id: String,
)
