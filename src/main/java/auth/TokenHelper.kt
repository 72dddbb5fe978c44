package auth

import subscription.SignKeyApiHolder

/** The access-token refresh the sign-key result handlers run on "AccessTokenRevoked". */
object TokenHelper {
    /** Refreshes the access token; true when a new one is stored and the request may be retried. */
    @JvmStatic
    fun canRefreshToken(): Boolean = SignKeyApiHolder.refreshToken()
}
