/*
 * Response of a tracking call: a message plus errors of any JSON shape.
 */
package vn.pelvirex.playertv.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackingResponse(

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("errors")
    val errors: Any? = null
)
