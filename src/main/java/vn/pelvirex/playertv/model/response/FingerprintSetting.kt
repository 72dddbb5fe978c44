/*
 * Gson model pairing a nullable enable flag with its advance settings; missing keys stay null.
 */
package vn.pelvirex.playertv.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FingerprintSetting(
    @SerializedName("is_fingerprint_enabled")
    val isFingerprintEnabled: Boolean? = null,
    @SerializedName("advance")
    val advance: Advance? = null
)
