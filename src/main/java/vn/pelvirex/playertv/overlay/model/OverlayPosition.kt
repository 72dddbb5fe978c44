/*
 * Holds an integer x, y position with an optional, mutable alignment, parcelable across Android
 * components.
 */
package vn.pelvirex.playertv.overlay.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import overlay.position.OverlayAlignment as Alignment

@Keep
@Parcelize
data class OverlayPosition(
    val x: Int,
    val y: Int,
    var alignment: Alignment? = null
) : Parcelable
