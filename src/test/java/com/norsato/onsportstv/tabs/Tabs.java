package com.norsato.onsportstv.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.home.HomeTab;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen for the tab tests, worked as a remote works it: the side menu opened, keys on the
 * focused views, letters on the on-screen keyboard. It also keeps the GET requests the app logs
 * (its OkHttp logger), so a test can tell which pages were asked for.
 */
final class Tabs {
    /** A TV screen (960 x 540 dp), so the grids lay out more than one card. */
    static final String TV = "w960dp-h540dp-land";

    private static final List<String> requests = new ArrayList<>();

    static {
        Logger.getLogger("").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                String message = record.getMessage();
                if (message != null && message.startsWith("--> GET ")) {
                    synchronized (requests) {
                        requests.add(message.substring(8));
                    }
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    private Tabs() {
    }

    /** The main screen against the stand-in, as the splash screen opens it. */
    static MainActivity start(String androidId) {
        StandIn.serverFor(androidId);
        synchronized (requests) {
            requests.clear();
        }
        // A debug build, as the app logs its requests only when debuggable.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    }

    /** Opens the side menu as the Left key does, then presses Centre on the tab's button. */
    static void open(MainActivity main, View menuButton) {
        main.setNavigationOpen(true);
        HomeTab.press(menuButton, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * Centre on the card with this title. The cards drop a key that comes within 100 ms of the one
     * before (also one of an earlier test, whose clock ran further), so the clock moves on until
     * one is taken.
     */
    static void select(MainActivity main, int listId, String title) {
        ViewGroup list = main.findViewById(listId);
        View card = list.getChildAt(texts(list, R.id.tv_title).indexOf(title));
        for (int i = 0; i < 100 && HomeTab.press(card, KeyEvent.KEYCODE_DPAD_CENTER); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Types the letters on the on-screen keyboard. */
    static void type(MainActivity main, String letters) {
        for (char c : letters.toCharArray()) {
            int id = main.getResources().getIdentifier("key_char_" + c, "id", main.getPackageName());
            main.findViewById(id).performClick();
        }
    }

    /**
     * Runs the main looper with its clock moving (frames, the search delay) while the app's
     * network calls finish, until done holds; fails after seconds.
     */
    static void until(BooleanSupplier done, int seconds) {
        Wait.until(done, seconds, Duration.ofMillis(50));
    }

    /** Lets a second pass, so a request the app would still send shows in requests(). */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > end, 5);
    }

    /** The GET requests sent since start() whose URL contains part. */
    static List<String> requests(String part) {
        List<String> out = new ArrayList<>();
        synchronized (requests) {
            for (String url : requests) {
                if (url.contains(part)) {
                    out.add(url);
                }
            }
        }
        return out;
    }

    /** The texts of the views with this id in the list's cards on screen, in order. */
    static List<String> texts(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** The card titles on screen in the list with this id. */
    static List<String> titles(MainActivity main, int listId) {
        return texts(main.findViewById(listId), R.id.tv_title);
    }
}
