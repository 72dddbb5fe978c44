/*
 * The tests reach the OTP screen, ActivityRegister, in two ways: by accepting the offer to
 * register an unknown phone, or through the forgot-password button for a known phone. Each test
 * reads the OTP the server generated with peekOtp, types it and a new password, then hands the
 * register screen's result to the login screen and that one's to the main screen. Each test uses
 * its own phone number, because the server is shared by every test class of a run.
 */
package com.norsato.onsportstv.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.home.HomeTab;
import com.norsato.onsportstv.ui.login.ActivityRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginByPhoneFragment;

/** Jobs 8 and 9: register, and reset a forgotten password, through the OTP screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {
    /** Enters an unregistered phone and accepts the offer to register; returns the login flow. */
    private static LoginFlow offerToRegister(String phone, String tv) {
        LoginFlow flow = new LoginFlow(tv);
        flow.openLogin();
        LoginByPhoneFragment page = flow.phoneTab();
        flow.enterPhone(phone);
        // For an unregistered number the phone page shows a dialog, and confirm presses its action
        // button.
        LoginFlow.confirm(HomeTab.dialogOf(page.getChildFragmentManager()));
        return flow;
    }

    @Test
    public void unregisteredPhoneRegistersWithTheOtpAndLogsIn() {
        LoginFlow flow = offerToRegister("0977070801", "tv-register-801");
        ActivityRegister register = flow.openRegister();
        assertEquals(flow.login.getString(R.string.register_account), register.binding.firstText.getText().toString());
        LoginFlow.later(1);
        // After one second of the app's clock the resend countdown reads 01:59, so it starts from
        // two minutes.
        assertEquals("Gửi lại OTP (01:59)", register.binding.firstButton.getText().toString());

        flow.enterOtp(StandIn.server().peekOtp("0977070801"));
        flow.enterNewPassword("match801");
        flow.registerReturns();

        String devices = TestUsers.devices(flow.prefs().getString("TOKEN", ""));
        assertTrue(devices.contains("tv-register-801"));
        // The device entry's user_id equals the stored USER_ID, which ties this TV's session to
        // the new account.
        assertTrue(devices.contains("\"user_id\":\"" + flow.prefs().getString("USER_ID", "") + "\""));
        assertEquals(flow.main.getString(R.string.account), flow.main.navigationFragment.binding.tvAccount.getText().toString());
        assertEquals(flow.main.getString(R.string.register_account_success), LoginFlow.snack(flow.main));
        // The login throws if the password was not set, so the call itself serves as the check.
        TestUsers.login("0977070801", "match801", "other-device");
    }

    @Test
    public void wrongOtpShowsItsText() {
        LoginFlow flow = offerToRegister("0977070802", "tv-register-802");
        ActivityRegister register = flow.openRegister();
        String otp = StandIn.server().peekOtp("0977070802");
        // Keeps the first five characters and ends with a digit that differs from the OTP's last
        // one: "123450" becomes "123451", and "987654" becomes "987650".
        flow.enterOtp(otp.substring(0, 5) + (otp.endsWith("0") ? "1" : "0"));

        Wait.until(() -> register.binding.tvWrongOtp.getVisibility() == View.VISIBLE, 30);
        assertEquals(register.getString(R.string.erorr_otp), register.binding.tvWrongOtp.getText().toString());
    }

    @Test
    public void otpLimitShowsItsText() {
        // Five requests use up the hourly allowance, so the request the screen makes is the sixth
        // and is refused.
        for (int i = 0; i < 5; i++) {
            TestUsers.requestOtp("0977070803");
        }
        LoginFlow flow = offerToRegister("0977070803", "tv-register-803");

        // The refusal shows as a snack on the login screen instead of opening the register screen.
        Wait.until(() -> LoginFlow.snack(flow.login).equals(flow.login.getString(R.string.exceed_get_otp)), 30);
    }

    @Test
    public void forgottenPasswordIsResetThroughTheOtp() {
        TestUsers.register("0977070901", "old901");
        LoginFlow flow = new LoginFlow("tv-reset-901");
        flow.openLogin();
        LoginByPhoneFragment page = flow.phoneTab();
        flow.enterPhone("0977070901");
        // The forgot-password button shows only after the phone step finds a registered number.
        Wait.until(() -> page.binding.firstButton.getVisibility() == View.VISIBLE, 30);
        // Keys pressed within a second are ignored, so one second passes before the click.
        LoginFlow.later(1);
        page.binding.firstButton.performClick();
        ActivityRegister register = flow.openRegister();
        assertEquals(flow.login.getString(R.string.reset_password), register.binding.firstText.getText().toString());

        flow.enterOtp(StandIn.server().peekOtp("0977070901"));
        flow.enterNewPassword("new901");
        flow.registerReturns();

        assertEquals(flow.main.getString(R.string.reset_password_success), LoginFlow.snack(flow.main));
        TestUsers.login("0977070901", "new901", "other-device");
    }
}
