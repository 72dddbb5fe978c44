/*
 * Match scoreboard data: away and home team names, logos and integer scores, all non-null.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class Attribute(
    val away_logo: String,
    val away_name: String,
    val away_score: Int,
    val home_logo: String,
    val home_name: String,
    val home_score: Int
)
