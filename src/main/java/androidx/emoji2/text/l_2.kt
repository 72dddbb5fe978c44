package androidx.emoji2.text

import android.content.Context
import app.auth.refreshToken
import com.norsato.onsportstv.data.model.user.RefreshTokenResponse
import com.norsato.onsportstv.ui.main.MyApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The authenticator of the app's HTTP client (app.injection.SingletonComponentImpl): a request
 * refused with 401 is sent again with a new access token once the refresh succeeds; when it fails
 * the 401 stands and its caller's rules apply.
 */
class l_2 : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // A request already sent again with a new token is not refreshed a second time.
        if (response.priorResponse != null) {
            return null
        }
        val token = refresh() ?: return null
        return response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }

    companion object {
        /**
         * Refreshes the access token with the stored REFRESH_TOKEN (app.auth.refreshToken stores
         * the new pair in the "auth" preferences; its client has no authenticator) and waits for
         * the answer on an IO thread. The new access token, or null when the refresh failed.
         */
        @JvmStatic
        @Synchronized
        fun refresh(): String? {
            val context = MyApplication.appContext ?: return null
            val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
            val stored = prefs.getString("REFRESH_TOKEN", "").orEmpty()
            if (stored.isEmpty()) {
                return null
            }
            val response = Ref.ObjectRef<RefreshTokenResponse?>()
            val newAccessToken = Ref.ObjectRef<String?>()
            val running = Ref.BooleanRef().apply { element = true }
            runBlocking(Dispatchers.IO) {
                refreshToken(response, stored, newAccessToken, prefs, null, running)
            }
            return if (running.element && response.element?.success == true) newAccessToken.element else null
        }
    }
}
