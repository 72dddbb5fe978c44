/*
 * Holds one overlay item as a Parcelable data class, so it can travel through Android bundles and
 * intents; @Keep stops code shrinking from removing it.
 */
package vn.pelvirex.playertv.overlay.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Only ts, src and metadata have no defaults, while the var fields can change after construction.
 */
@Keep
@Parcelize
data class Overlay(

    val ts: String,
    var src: String,

    val requiredFocus: Boolean = false,

    val frequencyLimit: Int = 0,

    var duration: Long = 0,
    var targets: String? = null,

    val metadata: Metadata,
    val mediaContentId: String? = null,
    val timelineId: String? = null,

    var startTimeShowOverlay: Long? = null,


    val sendTime: Long = 0,

    val serverTime: Long = 0,

    val isPopupOverlay:Boolean? = null,

    var alignmentPopupOverlay: String? = null,

    var timeCaches: Long = 0

) : Parcelable
