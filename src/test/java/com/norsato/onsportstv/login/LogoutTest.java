/*
 * The test signs an account in directly through TestUsers, so the main screen starts with a stored
 * session. It then opens the account tab from the menu, presses logout and confirms in the dialog.
 * Afterwards it checks that TOKEN and USER_ID are empty, that the menu shows the login label and
 * the success snack, and that the server now refuses the old token.
 */
package com.norsato.onsportstv.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.home.HomeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import profile.UserInfoFragment;

/** Log out from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    /**
     * Searches depth-first through each fragment and its children, returning the first resumed
     * UserInfoFragment; null lets Wait keep polling.
     */
    private static UserInfoFragment userInfo(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            UserInfoFragment found = fragment instanceof UserInfoFragment && fragment.isResumed()
                    ? (UserInfoFragment) fragment : userInfo(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void logoutEndsTheSessionAndTheMenuShowsLogin() {
        TestUsers.signIn("0977071101", "match1101", "tv-logout-1101");
        LoginFlow flow = new LoginFlow("tv-logout-1101");
        // The account entry opens the account tab only when isLoggedIn is true; before that it
        // would open the login screen.
        Wait.until(() -> flow.main.navigationFragment.isLoggedIn, 30);
        flow.main.navigationFragment.openNav();
        flow.main.navigationFragment.binding.ibNavAccount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        Wait.until(() -> userInfo(flow.main.getSupportFragmentManager()) != null, 30);
        // The token is kept before logout so that the last check can use the ended session.
        String token = flow.prefs().getString("TOKEN", "");

        userInfo(flow.main.getSupportFragmentManager()).binding.logoutButton.performClick();
        // Here the dialog's bt_register button is the one that confirms the logout.
        HomeTab.dialogOf(flow.main.getSupportFragmentManager()).requireView().findViewById(R.id.bt_register).performClick();

        Wait.until(() -> !flow.main.navigationFragment.isLoggedIn, 30);
        assertEquals("", flow.prefs().getString("TOKEN", ""));
        assertEquals(flow.main.getString(R.string.login), flow.main.navigationFragment.binding.tvAccount.getText().toString());
        assertEquals(flow.main.getString(R.string.logout_success), LoginFlow.snack(flow.main));
        assertEquals("", flow.prefs().getString("USER_ID", ""));
        // devices throws with "path: code body", so the spaced " 401 " matches the status code and
        // not digits in the body.
        assertTrue(assertThrows(IllegalStateException.class, () -> TestUsers.devices(token)).getMessage().contains(" 401 "));
    }
}
