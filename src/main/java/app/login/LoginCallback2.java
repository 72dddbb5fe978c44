/*
 * A single-method callback that receives the LoginByAppFragment in onLoginSuccess.
 */
package app.login;

public interface LoginCallback2 {
    void onLoginSuccess(LoginByAppFragment loginByAppFragment);
}
