/*
 * Immutable record of an event: league, sport, status, thumbnail, URL, start and over times as
 * strings, plus live and protection flags.
 */
package vn.pelvirex.playertv.model

import androidx.annotation.Keep

@Keep
data class EventRelatedContentResponse(
    val id: String,
    val name: String,
    val type: Int,
    val league: String,
    val status: String,
    val sport_type: String,
    val thumbnail: String,
    val url: String,
    val start_time: String,
    val over_time: String,
    val is_protected: Boolean,
    val is_live: Boolean
)
