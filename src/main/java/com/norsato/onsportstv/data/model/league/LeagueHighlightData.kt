/*
 * One highlight item with its id, name, url, thumbnail, duration and access flags; only
 * is_monopoly is nullable, so it may be absent.
 */
package com.norsato.onsportstv.data.model.league

import androidx.annotation.Keep

@Keep
data class LeagueHighlightData(
    val created: String,
    val duration: Int,
    val id: String,
    val is_live: Boolean,
    val is_protected: Boolean,
    val name: String,
    val thumbnail: String,
    val type: Int,
    val url: String,
    val league_id: String,
    val is_premium: Boolean,
    val package_type: Int,
    val is_monopoly: Boolean?
)
