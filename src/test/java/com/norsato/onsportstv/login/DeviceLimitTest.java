/*
 * Two tests fill an account's three device slots through the server's login route, then log this
 * TV in by phone or by an approved TV code and expect the device-limit dialog. confirmKick is the
 * shared tail for both paths: it checks the dialog while the login screen stays open, presses the
 * dialog's action button, passes the login result to the main screen, and reads the device list
 * with the newly stored token. fillDevices must finish before the TV logs in, so that device 1 is
 * the oldest session.
 */
package com.norsato.onsportstv.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.home.HomeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dialog.RegisterDialogFragment;
import shared.LoginScreen;

/** An account at its 3-device limit (411) logs out its oldest device to let this TV in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLimitTest {
    /** Registers the phone and logs it in on three other devices, the first being the oldest. */
    private static void fillDevices(String phone, String password) {
        TestUsers.register(phone, password);
        // Three logins fill the slots in order, so for 0977070701 the ids are 0977070701-device-1
        // to -3, and device-1 is the oldest.
        for (int i = 1; i <= 3; i++) {
            TestUsers.login(phone, password, phone + "-device-" + i);
        }
    }

    /** Confirms the device-limit dialog and checks this TV replaced the oldest device. */
    private static void confirmKick(LoginFlow flow, RegisterDialogFragment dialog, String phone, String tv) {
        assertTrue(LoginFlow.message(dialog).contains("quá 3 thiết bị"));
        // The login screen must still be open while the dialog waits for an answer.
        assertFalse(flow.login.isFinishing());
        LoginFlow.confirm(dialog);
        flow.returnToMain();

        assertEquals(Activity.RESULT_OK, shadowOf(flow.login).getResultCode());
        String devices = TestUsers.devices(flow.prefs().getString("TOKEN", ""));
        assertTrue(devices.contains(tv));
        // Device-1 gone while device-3 stays shows that only the oldest session was dropped.
        assertFalse(devices.contains(phone + "-device-1"));
        assertTrue(devices.contains(phone + "-device-3"));
    }

    @Test
    public void phoneLoginAtTheLimitLogsOutTheOldestDevice() {
        fillDevices("0977070701", "match701");
        LoginFlow flow = new LoginFlow("tv-limit-701");
        flow.openLogin();
        flow.phoneTab();
        flow.enterPhone("0977070701");
        flow.enterPassword("match701");
        // The phone page hosts the dialog in its child fragment manager, while the code path puts
        // it on the activity's manager.
        confirmKick(flow, HomeTab.dialogOf(LoginScreen.getFragmentLoginByPhone().getChildFragmentManager()), "0977070701", "tv-limit-701");
    }

    @Test
    public void qrLoginAtTheLimitLogsOutTheOldestDevice() {
        fillDevices("0977070702", "match702");
        LoginFlow flow = new LoginFlow("tv-limit-702");
        flow.openLogin();
        String code = TvCodeLoginTest.shownCode(flow);
        // The approval is sent only once the screen listens on its MQTT topic, so the message
        // cannot arrive before the subscription.
        flow.waitForMqttTopic();
        StandIn.server().approveTvCode(code, "0977070702", "match702");
        confirmKick(flow, HomeTab.dialogOf(flow.login.getSupportFragmentManager()), "0977070702", "tv-limit-702");
    }
}
