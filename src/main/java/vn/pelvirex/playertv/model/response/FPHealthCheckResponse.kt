/*
 * Gson model for a fingerprint health-check reply: the setting, content ids as one raw string, and
 * recently blocked users.
 */
package vn.pelvirex.playertv.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FPHealthCheckResponse(
    @SerializedName("fingerprint_setting")
    val fingerprintSetting: FingerprintSetting? = null,
    @SerializedName("content_ids")
    val contentIds: String? = null,
    @SerializedName("recent_blocked_users")
    val recentBlockedUsers: List<RecentBlockedUsers>? = null
)
