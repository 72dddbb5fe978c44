/*
 * Gson model for the advance block of a fingerprint setting; SerializedName maps each snake_case
 * JSON key to its property.
 */
package vn.pelvirex.playertv.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON keep 0 or null.
 */
@Keep
data class Advance(
    @SerializedName("heartbeat_interval_in_seconds")
    val heartbeatIntervalInSeconds: Long = 0,
    @SerializedName("display_duration_in_seconds")
    val displayDurationInSeconds: Long = 0,
    @SerializedName("number_of_retries")
    val numberOfRetries: Int = 0,
    @SerializedName("heartbeat_retry_interval_in_seconds")
    val heartbeatRetryIntervalInSeconds: Long = 0,
    @SerializedName("text_size")
    val textSize: Int = 0,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("main_domain")
    val mainDomain: String? = null,
    @SerializedName("backup_domains")
    val backupDomains: List<String>? = null
)
