/*
 * Parcelable join request for a device, media content and tenant, with fixed os and SDK defaults;
 * only the socket-disconnect flag is mutable after creation.
 */
package vn.pelvirex.playertv.overlay.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JoinRoom(
    val deviceId: String,
    val mediaContentId: String,
    var isActivelyDisconnectSocket: Boolean = false, // false: không ngắt kết nối socket chủ động
    val os: String = "androidtv",
    val versionSDK: String = "2.2.1.2021001",
    val tenantId: String
) : Parcelable
