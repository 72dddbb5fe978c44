/*
 * Holds one app's id, name and blocked user ids, each null when its snake_case JSON key is absent.
 */
package vn.pelvirex.playertv.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecentBlockedUsers(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("app_name")
    val appName: String? = null,
    @SerializedName("user_ids")
    val userIds: List<String>? = null
)
