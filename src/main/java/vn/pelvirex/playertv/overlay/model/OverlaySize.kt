/*
 * Holds a width and height as floats, parcelable across Android components.
 */
package vn.pelvirex.playertv.overlay.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OverlaySize(val w: Float, val h: Float) : Parcelable
