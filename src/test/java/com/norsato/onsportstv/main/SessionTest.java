/*
 * Checks what the main screen does at start with a session stored in the "auth" preferences by
 * TestUsers.signIn. Each test signs in, optionally alters the server's config or the stored
 * tokens, starts the screen, then waits for the tokens to change or be cleared. refreshes() counts
 * "POST /api/token/refresh" in the server's served log, so a test compares its count before and
 * after start. The account label is read to tell a live session from an ended one.
 */
package com.norsato.onsportstv.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.home.HomeTab;
import com.norsato.onsportstv.login.TestUsers;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import profile.ProfileFragment;

/** A stored session is checked at start and refreshed; a refused refresh (401) ends it. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Keeps the controller so close() can tear the screen down.
     */
    private MainActivity start() {
        controller = MainScreen.start();
        return controller.get();
    }

    private static String accountLabel(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_account)).getText().toString();
    }

    @Test
    public void storedTokenIsCheckedAndRefreshed() {
        String token = TestUsers.signIn("0900000002", "secret456", MainScreen.DEVICE);
        String refreshToken = MainScreen.auth().getString("REFRESH_TOKEN", "");
        MainActivity main = start();
        // A new TOKEN is the sign that the refresh has finished; the refresh token must have
        // changed along with it.
        Wait.until(() -> !MainScreen.auth().getString("TOKEN", "").equals(token), 30);
        assertNotEquals(refreshToken, MainScreen.auth().getString("REFRESH_TOKEN", ""));
        assertEquals("2", MainScreen.auth().getString("USER_ID", ""));
        assertEquals(main.getString(R.string.account), accountLabel(main));
        main.onBackPressed();
        HomeTab.press(main.findViewById(R.id.ib_nav_account), KeyEvent.KEYCODE_DPAD_CENTER);
        Wait.until(() -> MainScreen.tab(main) instanceof ProfileFragment && MainScreen.tab(main).isResumed(), 30);
    }

    @Test
    public void refusedAccessTokenIsRefreshedAndTheSessionStays() {
        // An access lifetime of 0 makes the token from this sign-in one the server refuses at
        // start; the old value is put back at once, so tokens issued by the refresh are accepted.
        Object ttl = StandIn.server().setConfig(null, "access_ttl_s", 0);
        String token = TestUsers.signIn("0900000002", "secret456", MainScreen.DEVICE);
        StandIn.server().setConfig(null, "access_ttl_s", ttl);
        int before = refreshes();
        MainActivity main = start();
        // The user info refused at start is sent again after the refresh; its success then runs the check's own refresh.
        Wait.until(() -> refreshes() >= before + 2, 30);
        // Lets main-looper work delayed up to a second run, so a red notice posted late would be
        // visible to the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(token, MainScreen.auth().getString("TOKEN", ""));
        assertEquals("2", MainScreen.auth().getString("USER_ID", ""));
        assertEquals(View.GONE, main.findViewById(R.id.snack_mess_red).getVisibility());
        assertEquals(main.getString(R.string.account), accountLabel(main));
    }

    private static int refreshes() {
        return (int) StandIn.server().served().stream().filter("POST /api/token/refresh"::equals).count();
    }

    @Test
    public void refusedRefreshEndsTheSession() {
        TestUsers.signIn("0900000002", "secret456", MainScreen.DEVICE);
        // The first sign-in's refresh token, which the second sign-in replaces; writing it back
        // leaves a token the server is expected to refuse.
        String replaced = MainScreen.auth().getString("REFRESH_TOKEN", "");
        TestUsers.signIn("0900000002", "secret456", MainScreen.DEVICE);
        // commit writes synchronously, so the screen reads this value when it starts.
        MainScreen.auth().edit().putString("REFRESH_TOKEN", replaced).commit();
        MainActivity main = start();
        Wait.until(() -> MainScreen.auth().getString("TOKEN", "").isEmpty(), 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View notice = main.findViewById(R.id.snack_mess_red);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(main.getString(R.string.expired_login_session2), ((TextView) notice.findViewById(R.id.dialog_text_red)).getText().toString());
        // The default "x" makes this pass only when REFRESH_TOKEN was written as an empty string,
        // not removed.
        assertEquals("", MainScreen.auth().getString("REFRESH_TOKEN", "x"));
        assertEquals(main.getString(R.string.login), accountLabel(main));
    }
}
