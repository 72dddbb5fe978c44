/*
 * Gson model for the app user info object nested inside a DRM response.
 */
package vn.pelvirex.playertv.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppUserInfoResponse(
    @SerializedName("visual_code")
    val visualCode: String,
    @SerializedName("app_user_id")
    val appUserId: String
){
    /**
     * Prints both fields on one line; the enclosing DRMResponse text relies on this.
     */
    override fun toString(): String {
        return "app_user_info: { visual_code : $visualCode, app_user_id = $appUserId}"
    }
}
