/*
 * Carries the home and away team names, logos and scores for one search result.
 */
package com.norsato.onsportstv.data.model.search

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
