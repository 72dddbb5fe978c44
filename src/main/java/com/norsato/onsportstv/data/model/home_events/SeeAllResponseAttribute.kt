/*
 * Holds the names, logos and integer scores of the home and away sides.
 */
package com.norsato.onsportstv.data.model.home_events

import androidx.annotation.Keep

@Keep
data class SeeAllResponseAttribute(
    val away_logo: String,
    val away_name: String,
    val away_score: Int,
    val home_logo: String,
    val home_name: String,
    val home_score: Int
)
