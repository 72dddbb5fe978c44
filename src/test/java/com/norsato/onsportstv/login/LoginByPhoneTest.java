/*
 * Two tests register an account through TestUsers, then drive the main screen's menu to the phone
 * tab of the login screen with LoginFlow. The right password must finish the login screen with
 * RESULT_OK, store a "Bearer " token whose device list includes this TV, and switch the menu label
 * to the account text. A wrong password keeps the screen open with its error text and stores no
 * token.
 */
package com.norsato.onsportstv.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginByPhoneFragment;

/** Log in by phone and password from the menu's account entry. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneTest {
    @Test
    public void registeredPhoneAsksForThePasswordAndTheRightOneLogsIn() {
        TestUsers.register("0977070601", "match601");
        LoginFlow flow = new LoginFlow("tv-login-601");
        flow.openLogin();
        LoginByPhoneFragment page = flow.phoneTab();
        flow.enterPhone("0977070601");
        // The password field becomes visible only after the server has answered the phone step.
        Wait.until(() -> page.binding.firstEditText.getVisibility() == View.VISIBLE, 30);
        flow.enterPassword("match601");
        flow.returnToMain();

        assertEquals(Activity.RESULT_OK, shadowOf(flow.login).getResultCode());
        String token = flow.prefs().getString("TOKEN", "");
        // The token is stored ready to use as an Authorization header value.
        assertTrue(token.startsWith("Bearer "));
        assertTrue(TestUsers.devices(token).contains("tv-login-601"));
        assertEquals(flow.main.getString(R.string.account), flow.main.navigationFragment.binding.tvAccount.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheErrorText() {
        TestUsers.register("0977070602", "match602");
        LoginFlow flow = new LoginFlow("tv-login-602");
        flow.openLogin();
        LoginByPhoneFragment page = flow.phoneTab();
        flow.enterPhone("0977070602");
        flow.enterPassword("wrong602");

        // The error text appears only after the server's answer, so the test polls for it.
        Wait.until(() -> page.binding.tvErrorPhoneNumberOrPassword.getVisibility() == View.VISIBLE, 30);
        assertEquals(flow.login.getString(R.string.wrong_phone_number_or_password), page.binding.tvErrorPhoneNumberOrPassword.getText().toString());
        assertFalse(flow.login.isFinishing());
        // The empty default comes back, which means no token was stored.
        assertEquals("", flow.prefs().getString("TOKEN", ""));
        // The password shows masked, in each piece that the text's layout draws.
        CharSequence shown = page.binding.firstEditText.getLayout().getText();
        // Eight stars, one for each character of "wrong602"; the text is copied from the layout so
        // the check sees what is drawn.
        assertEquals("********", new StringBuilder(shown.subSequence(0, shown.length())).toString());
    }
}
