/*
 * Immutable settings for one player instance: stream URL, media id, optional DRM values and
 * labels, and an index.
 */
package vn.pelvirex.playertv.model.multiplayer

import androidx.annotation.Keep

@Keep
data class ConfigPlayer(
    val url: String,
    val mediaId: String,
    val widevineUrl: String? = null,
    val contentId: String? = null,
    val jwtToken: String? = null,
    val title: String?= null,
    val subTitle: String?= null,
    val index: Int
)
