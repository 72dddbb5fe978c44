/*
 * Sets the server's version code to 40 and its update-required flag, starts the main screen with
 * the version check on, and checks the update prompt and its buttons. prompt() saves the previous
 * config values in code and required, and close() writes them back before destroying the screen.
 * The config must be set before the screen starts, since the check runs during start-up.
 */
package com.norsato.onsportstv.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.ui.main.MainActivity;

import dialog.RegisterDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The server's version code above the app's (38) brings the update prompt, forced or not. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private ActivityController<MainActivity> controller;
    /**
     * Config values found before prompt() changed them; restored by close().
     */
    private Object code;
    private Object required;

    private RegisterDialogFragment prompt(boolean forced) {
        code = StandIn.server().setConfig("version", "smart_tv_android_version_code", 40);
        required = StandIn.server().setConfig("version", "smart_tv_android_version_update_required", forced);
        controller = MainScreen.start();
        Wait.until(() -> MainScreen.dialog(controller.get()) != null, 30);
        RegisterDialogFragment dialog = MainScreen.dialog(controller.get());
        String text = ((TextView) dialog.requireView().findViewById(R.id.tv_register_alert)).getText().toString();
        // The expected text is the app_update string formatted with "1.1.72" and "40"; any other
        // version or code in the dialog fails here.
        assertEquals(controller.get().getString(R.string.app_update, "1.1.72", "40"), text);
        return dialog;
    }

    @After
    public void close() {
        StandIn.server().setConfig("version", "smart_tv_android_version_code", code);
        StandIn.server().setConfig("version", "smart_tv_android_version_update_required", required);
        controller.pause().stop().destroy();
    }

    @Test
    public void optionalUpdateCanBePutOff() {
        RegisterDialogFragment dialog = prompt(false);
        // In the optional prompt bt_register is the put-off button.
        TextView later = dialog.requireView().findViewById(R.id.bt_register);
        assertEquals("\u0110\u1ec3 sau", later.getText().toString());
        later.performClick();
        Wait.until(() -> MainScreen.dialog(controller.get()) == null, 5);
        // Putting off stores the offered code, 40, as appVersionStored in the "auth" preferences;
        // the default 0 tells an unwritten key apart.
        assertEquals(40, MainScreen.auth().getInt("appVersionStored", 0));
    }

    @Test
    public void forcedUpdateOffersOnlyTheStoreAndStays() {
        RegisterDialogFragment dialog = prompt(true);
        // The forced prompt hides bt_register, leaving bt_skip as its only button.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.bt_register).getVisibility());
        TextView update = dialog.requireView().findViewById(R.id.bt_skip);
        assertEquals("C\u1eadp nh\u1eadt", update.getText().toString());
        update.performClick();
        assertTrue(shadowOf(controller.get()).getNextStartedActivity().getData().toString().startsWith("market://details?id="));
        // Back is sent to the dialog's own window; after the looper idles, the same dialog must
        // still be shown, so back cannot dismiss a forced update.
        dialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, MainScreen.dialog(controller.get()));
        assertTrue(dialog.requireDialog().isShowing());
    }
}
