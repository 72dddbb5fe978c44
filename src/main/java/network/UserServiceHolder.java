package network;

import app.auth.AuthApi;

/**
 * The AuthApi client that the token refresh (app.auth.refreshToken) builds on first use and then
 * keeps for the life of the process.
 */
public final class UserServiceHolder {
    public static AuthApi INSTANCE;

    private UserServiceHolder() {
    }
}
