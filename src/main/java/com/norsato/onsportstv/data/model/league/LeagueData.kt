/*
 * Holds a list of league details together with a single sport type value.
 */
package com.norsato.onsportstv.data.model.league

import androidx.annotation.Keep

@Keep
data class LeagueData(
    val list: List<LeagueDetail>,
    val sport_type: Int
)
