package com.norsato.onsportstv.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.ui.login.ActivityLogin;
import com.norsato.onsportstv.ui.login.ActivityRegister;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.login.LoginByAppFragment;
import app.login.LoginByPhoneFragment;
import dialog.RegisterDialogFragment;
import shared.LoginScreen;

/**
 * Drives the login screens as a user does with the remote: the main screen's menu, the account
 * entry, the login tabs and the on-screen keyboards; the login screen's result goes back to the
 * main screen as the activity result.
 */
final class LoginFlow {
    final MainActivity main;
    ActivityLogin login;
    ActivityController<ActivityLogin> loginScreen;
    private Intent loginIntent;
    ActivityRegister register;
    private Intent registerIntent;

    /** Starts the main screen on a TV with this Android id. */
    LoginFlow(String deviceId) {
        StandIn.serverFor(deviceId);
        Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVICE_NAME, "Test TV");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> true, 1);
    }

    /** Opens the menu and selects its account entry, which opens the login screen while logged out. */
    ActivityLogin openLogin() {
        main.navigationFragment.openNav();
        main.navigationFragment.binding.ibNavAccount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        loginIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        loginScreen = Robolectric.buildActivity(ActivityLogin.class, loginIntent).setup();
        login = loginScreen.get();
        Wait.until(() -> true, 1);
        return login;
    }

    /** Moves focus to the phone tab, which shows its page. */
    LoginByPhoneFragment phoneTab() {
        RecyclerView tabs = login.findViewById(R.id.rv_tab_login);
        tabs.getChildAt(1).requestFocus();
        Wait.until(() -> LoginScreen.getFragmentLoginByPhone().isResumed(), 5);
        return LoginScreen.getFragmentLoginByPhone();
    }

    /** The app tab, the page the login screen opens on. */
    LoginByAppFragment appTab() {
        Wait.until(() -> LoginScreen.getFragmentLoginByApp().isResumed(), 5);
        return LoginScreen.getFragmentLoginByApp();
    }

    /**
     * Waits until the login screen listens on its MQTT topic: a probe subscription on the same
     * client is answered after the topic's, as the broker handles one client's packets in order.
     */
    void waitForMqttTopic() {
        Wait.until(() -> !"".equals(field(login, "loginTopic")), 30);
        try {
            ((IMqttAsyncClient) field(field(login, "mqttClient"), "client")).subscribe("probe/" + login.hashCode(), 0).waitForCompletion(15000);
        } catch (MqttException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves the login screen and shows it again; waits until its new connection listens on the topic. */
    void leaveAndShowAgain() {
        loginScreen.pause().stop();
        // The stopped connection's topic stays in the field until the new connection subscribes and sets it again.
        try {
            Field topic = ActivityLogin.class.getDeclaredField("loginTopic");
            topic.setAccessible(true);
            topic.set(login, "");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        loginScreen.start().resume();
        waitForMqttTopic();
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the number on the number keyboard and presses its confirm key. */
    void enterPhone(String phone) {
        LoginByPhoneFragment page = LoginScreen.getFragmentLoginByPhone();
        type(page.numberKeyboard.getView(), phone);
        page.numberKeyboard.binding.keyConfirm.performClick();
    }

    /** Types the password on the text keyboard (after the phone step) and presses continue. */
    void enterPassword(String password) {
        LoginByPhoneFragment page = LoginScreen.getFragmentLoginByPhone();
        Wait.until(() -> page.isTextKeyBoardVisible(), 30);
        type(page.textKeyboard.getView(), password);
        later(1);
        page.textKeyboard.getBinding().keyContinue.performClick();
    }

    /** Clicks the keys of a keyboard view for each digit and lower-case letter of text. */
    static void type(View keyboard, String text) {
        for (char c : text.toCharArray()) {
            String name = Character.isDigit(c) ? "key_number_" + c : "key_char_" + c;
            keyboard.findViewById(keyboard.getResources().getIdentifier(name, "id", keyboard.getContext().getPackageName())).performClick();
        }
    }

    /** Lets seconds of the app's clock pass (keys pressed within a second are ignored). */
    static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The dialog's message. */
    static String message(RegisterDialogFragment dialog) {
        return ((TextView) dialog.requireView().findViewById(R.id.tv_register_alert)).getText().toString();
    }

    /** Presses the dialog button that carries its action ("Tiếp tục", "Đăng ký"). */
    static void confirm(RegisterDialogFragment dialog) {
        dialog.requireView().findViewById(R.id.bt_skip).performClick();
    }

    /** Takes the register / reset-password screen the phone page opened for a result. */
    ActivityRegister openRegister() {
        Wait.until(() -> shadowOf(login).peekNextStartedActivityForResult() != null, 30);
        registerIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        register = Robolectric.buildActivity(ActivityRegister.class, registerIntent).setup().get();
        return register;
    }

    /** Types the OTP on the register screen's number keyboard and presses its confirm key. */
    void enterOtp(String otp) {
        type(register.fragmentNumberKeyBoard.getView(), otp);
        later(1);
        register.fragmentNumberKeyBoard.binding.keyConfirm.performClick();
    }

    /** Types the new password on the register screen's text keyboard and presses continue. */
    void enterNewPassword(String password) {
        Wait.until(() -> register.fragmentTextKeyBoard != null && register.fragmentTextKeyBoard.isResumed(), 30);
        type(register.fragmentTextKeyBoard.getView(), password);
        later(1);
        register.fragmentTextKeyBoard.getBinding().keyContinue.performClick();
    }

    /** Waits for the register screen to close, hands its result to the login screen and that one's to the main screen. */
    void registerReturns() {
        Wait.until(register::isFinishing, 30);
        later(1);
        shadowOf(login).receiveResult(registerIntent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        returnToMain();
    }

    /** The text of a screen's snack message. */
    static String snack(Activity activity) {
        return ((TextView) activity.findViewById(R.id.snack_mess).findViewById(R.id.dialog_text)).getText().toString();
    }

    /** Waits for the login screen to close and hands its result to the main screen. */
    void returnToMain() {
        Wait.until(login::isFinishing, 30);
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Wait.until(() -> true, 1);
    }

    SharedPreferences prefs() {
        return main.getSharedPreferences("auth", 0);
    }
}
