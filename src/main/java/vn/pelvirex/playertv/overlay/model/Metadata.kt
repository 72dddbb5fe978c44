/*
 * Parcelable pair of an overlay's position and size, both required and non-null.
 */
package vn.pelvirex.playertv.overlay.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Metadata(
    val pos: OverlayPosition,
    val size: OverlaySize
) : Parcelable
