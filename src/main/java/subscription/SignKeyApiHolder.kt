package subscription

import androidx.emoji2.text.l_2
import app.auth.SignKeyApi

/**
 * The sign-key client of the player (built on first use by whoever needs it, see
 * network.RetrofitClient) and the token refresh its callbacks run when the server answers
 * AccessTokenRevoked.
 */
object SignKeyApiHolder {
    @JvmField
    var api: SignKeyApi? = null

    /** Refreshes the access token (androidx.emoji2.text.l_2); true when the refused request may be sent again. */
    @JvmStatic
    fun refreshToken(): Boolean = l_2.refresh() != null
}
