/*
 * Callback that receives the login activity once its login is accepted.
 */
package app.login;

import com.norsato.onsportstv.ui.login.ActivityLogin;

public interface LoginCallback {
    void onLoginAccepted(ActivityLogin activityLogin);
}
