package network

import android.content.Context
import app.auth.PublishApi
import app.auth.SignKeyApi
import com.norsato.onsportstv.ui.main.MyApplication

/**
 * The services the player's coroutines build on first use and keep: the subscription service
 * (can-watch checks) and the content service (related content).
 */
object ApiHolder {
    @JvmField
    var SUBCRIPTION_INSTANCE: SignKeyApi? = null

    @JvmField
    var CONTENT_INSTANCE: PublishApi? = null

    /** Whether a user is logged in: an access token is stored in the "auth" preferences. */
    @JvmStatic
    fun isSignedIn(): Boolean {
        val context = MyApplication.appContext ?: return false
        return !context.getSharedPreferences("auth", Context.MODE_PRIVATE).getString("TOKEN", "").isNullOrEmpty()
    }
}
