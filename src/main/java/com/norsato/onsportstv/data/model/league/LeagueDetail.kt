/*
 * Immutable record of one league: ids, name, logo, colour, current season, and numeric league and
 * sport types.
 */
package com.norsato.onsportstv.data.model.league

import androidx.annotation.Keep

@Keep
data class LeagueDetail(
    val backgroud_color: String,
    val created: String,
    val current_season: String,
    val id: String,
    val league_sync_id: String,
    val league_type: Int,
    val logo: String,
    val name: String,
    val sport_type: Int
)
