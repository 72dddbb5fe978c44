/*
 * Parcelable, mutable record pairing an action with a video, a media content id and a timestamp.
 */
package vn.pelvirex.playertv.model.branching

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import vn.pelvirex.playertv.overlay.model.Overlay

/**
 * Overlay and timelineId default to null when omitted.
 */
@Keep
@Parcelize
data class Branching(
    var action: String,
    var video: Video,
    var mediaContentId: String,
    var ts: Long,
    var overlay: Overlay? = null,
    var timelineId: String? = null,
): Parcelable
