/*
 * Single-method contract that hands a ProfileFragment to whoever implements it.
 */
package profile;

public interface ResultCallback {
    void onResult(ProfileFragment profileFragment);
}
