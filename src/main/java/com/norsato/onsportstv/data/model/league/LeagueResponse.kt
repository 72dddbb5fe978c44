/*
 * League list with a success flag and an error code and message typed as Any.
 */
package com.norsato.onsportstv.data.model.league

import androidx.annotation.Keep

@Keep
data class LeagueResponse(
    val data: List<LeagueDetail>,
    val error_code: Any,
    val error_message: Any,
    val success: Boolean
)
