/*
 * Parcelable video URL and length, used as Branching's video field.
 */
package vn.pelvirex.playertv.model.branching

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Video(
    var url: String,
    var length: Long,
): Parcelable
