/*
 * Gson model for a DRM reply: a status code plus optional user info.
 */
package vn.pelvirex.playertv.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DRMResponse(
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("app_user_info")
    val appUserInfo: AppUserInfoResponse? = null
){
    /**
     * Prints only the nested user info, so the status code never appears; null info prints as
     * null.
     */
    override fun toString(): String {
        return "drmResponse: { app_user_info : $appUserInfo}"
    }
}
