/*
 * Carries only the numeric user_id of a kick-off reply.
 */
package com.norsato.onsportstv.data.model.user.login

import androidx.annotation.Keep

@Keep
data class KickOffRes(
    val user_id: Int
)
