/*
 * The login screen opens on its app tab, which shows a six-character code, a QR image and a
 * countdown. The tests approve that code at the server, and the approval reaches the TV over MQTT.
 * approved is the shared path: it registers the phone, opens the login screen, waits for the code
 * and the topic subscription, runs a hook, approves the code and returns the result to the main
 * screen. A third test lets the code expire and asks for a new one.
 */
package com.norsato.onsportstv.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.util.function.Consumer;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.QrCodeBaseBinding;

/** Log in by TV code; the phone app's approval arrives over MQTT. */
@RunWith(RobolectricTestRunner.class)
public class TvCodeLoginTest {
    /** Waits for the login screen's code; returns it once shown as text and QR with its countdown. */
    static String shownCode(LoginFlow flow) {
        QrCodeBaseBinding page = flow.appTab().binding;
        // The page is ready only when the code text has 6 characters, the QR image is drawn and
        // the countdown reads "(04:ss)" or "(05:ss)".
        Wait.until(() -> page.tertiaryText.getText().length() == 6 && page.qrCodeImage.getDrawable() != null
                && page.primaryText.getText().toString().matches("\\(0[45]:\\d\\d\\)"), 30);
        return page.tertiaryText.getText().toString();
    }

    /** Shows a code to a registered phone's user, runs meanwhile, then has the phone approve the code. */
    private static LoginFlow approved(String phone, String password, String deviceId, Consumer<LoginFlow> meanwhile) {
        TestUsers.register(phone, password);
        LoginFlow flow = new LoginFlow(deviceId);
        flow.openLogin();
        String code = shownCode(flow);
        // An approval published before the subscription would not reach the screen.
        flow.waitForMqttTopic();
        // The hook runs after the subscription and before the approval, so leaveAndShowAgain makes
        // the approval go to the restarted connection.
        meanwhile.accept(flow);
        StandIn.server().approveTvCode(code, phone, password);
        flow.returnToMain();
        assertEquals(Activity.RESULT_OK, shadowOf(flow.login).getResultCode());
        return flow;
    }

    @Test
    public void approvedCodeLogsTheTvIn() {
        LoginFlow flow = approved("0977071001", "match1001", "tv-code-1001", nothing -> { });
        assertTrue(TestUsers.devices(flow.prefs().getString("TOKEN", "")).contains("tv-code-1001"));
        assertEquals(flow.main.getString(R.string.account), flow.main.navigationFragment.binding.tvAccount.getText().toString());
    }

    @Test
    public void codeApprovedAfterTheScreenWasLeftAndShownAgainLogsTheTvIn() {
        approved("0977071003", "match1003", "tv-code-1003", LoginFlow::leaveAndShowAgain);
    }

    @Test
    public void expiredCodeOffersANewOne() {
        LoginFlow flow = new LoginFlow("tv-code-1002");
        flow.openLogin();
        String code = shownCode(flow);
        QrCodeBaseBinding page = flow.appTab().binding;
        // After five minutes of the app's clock, the page hides the code and shows the button for
        // a new one.
        LoginFlow.later(300);
        assertEquals(View.VISIBLE, page.button.getVisibility());
        assertEquals(View.GONE, page.tertiaryText.getVisibility());

        page.button.performClick();
        // The new code replaces the old text, so the test waits for the text to change before
        // reading the code again.
        Wait.until(() -> !page.tertiaryText.getText().toString().equals(code), 30);
        assertNotEquals(code, shownCode(flow));
        assertEquals(View.VISIBLE, page.tertiaryText.getVisibility());
        assertEquals(View.GONE, page.button.getVisibility());
    }
}
