package com.norsato.onsportstv.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.ui.main.MainActivity;

import dialog.RegisterDialogFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The main screen with the home tab loaded from the stand-in, the TV remote that drives it, and the
 * message dialog a screen shows.
 */
public final class HomeTab {
    /** The banner row and the seven shown blocks of the stand-in's home (its type-4 block is hidden). */
    static final int ROWS = 8;

    private HomeTab() {
    }

    public static MainActivity start(String androidId) {
        StandIn.serverFor(androidId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().windowFocusChanged(true).get();
        Wait.until(() -> main.homeFragment.rowAdapter.size() == ROWS, 40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /**
     * Presses remote keys as the window gets them (its input stages, so unhandled arrows move the
     * focus), 300 ms apart as a viewer would, past the app's key throttling.
     */
    public static void press(Activity activity, int... keyCodes) {
        for (int keyCode : keyCodes) {
            press(activity, keyCode, () -> true);
        }
    }

    /**
     * Presses a key as above, the looper's clock standing until shown holds: the stand-in answers in
     * real time while the clock jumps, so without this the timers of the screen the key opens (its
     * first card focused 200 ms on) could run before its first answer on a busy machine.
     */
    static void press(Activity activity, int keyCode, BooleanSupplier shown) {
        Object viewRoot = activity.getWindow().getDecorView().getParent();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(now, now, action, keyCode, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_DPAD);
            ReflectionHelpers.callInstanceMethod(viewRoot, "dispatchInputEvent", ClassParameter.from(InputEvent.class, event));
        }
        Wait.until(shown, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Focus on the view, then one key press (down) there; true when a listener consumed it. */
    public static boolean press(View view, int keyCode) {
        view.requestFocus();
        return view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /** Down to the home's row, right to its card, then the centre key on it (row and card from 0). */
    static void openCard(Activity activity, int row, int card) {
        press(activity, repeat(KeyEvent.KEYCODE_DPAD_DOWN, row));
        press(activity, repeat(KeyEvent.KEYCODE_DPAD_RIGHT, card));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** The same key, times over (for press). */
    static int[] repeat(int keyCode, int times) {
        int[] keys = new int[times];
        Arrays.fill(keys, keyCode);
        return keys;
    }

    /** The message dialog a screen shows, once it shows one. */
    public static RegisterDialogFragment dialogOf(FragmentManager fragments) {
        Wait.until(() -> shownDialog(fragments) != null, 30);
        return shownDialog(fragments);
    }

    /** The message dialog shown in fragments (its view made), or null. */
    public static RegisterDialogFragment shownDialog(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof RegisterDialogFragment && fragment.getView() != null) {
                return (RegisterDialogFragment) fragment;
            }
        }
        return null;
    }
}
