package vn.pelvirex.playertv.model.audio

import androidx.annotation.Keep

/**
 * One entry of the player's audio-track list: trackId is the id of the track's format (what the
 * track selector is told to prefer), label the name shown in the list.
 */
@Keep
data class AudioTrack(
    @JvmField val trackId: String,
    @JvmField val label: String? = null,
)
