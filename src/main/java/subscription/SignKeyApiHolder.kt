package subscription

import android.content.Context
import app.auth.SignKeyApi
import app.auth.refreshToken
import com.norsato.onsportstv.data.model.user.RefreshTokenResponse
import com.norsato.onsportstv.ui.main.MyApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The sign-key client of the player (built on first use by whoever needs it, see
 * network.RetrofitClient) and the token refresh its callbacks run when the server answers
 * AccessTokenRevoked.
 */
object SignKeyApiHolder {
    @JvmField
    var api: SignKeyApi? = null

    /**
     * Refreshes the access token with the stored REFRESH_TOKEN (app.auth.refreshToken stores the
     * new pair in the "auth" preferences) and waits for the answer. True when a new access token
     * came back, so the refused request may be sent again.
     */
    @JvmStatic
    fun refreshToken(): Boolean {
        val context = MyApplication.appContext ?: return false
        val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        val stored = prefs.getString("REFRESH_TOKEN", "").orEmpty()
        if (stored.isEmpty()) {
            return false
        }
        val response = Ref.ObjectRef<RefreshTokenResponse?>()
        val newAccessToken = Ref.ObjectRef<String?>()
        val running = Ref.BooleanRef().apply { element = true }
        runBlocking(Dispatchers.IO) {
            refreshToken(response, stored, newAccessToken, prefs, null, running)
        }
        return running.element && response.element?.success == true && newAccessToken.element != null
    }
}
