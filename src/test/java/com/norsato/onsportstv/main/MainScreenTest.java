/*
 * Drives the main screen built by MainScreen through its side menu, its config-dependent buy item
 * and its two message dialogs, checking fragments, started intents and dialog texts. Each test
 * stores the screen in controller, which close() then pauses, stops and destroys, so a test must
 * assign it before it ends. Buttons are pressed with DPAD_CENTER or back keys as a remote sends
 * them, and every wait polls with Wait.until until the screen reaches the expected state.
 */
package com.norsato.onsportstv.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.home.HomeContentFragment;
import app.league.LeagueFragment;
import app.live.LiveFragment;
import app.util.CommonUtils;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.home.HomeTab;
import com.norsato.onsportstv.ui.login.ActivityLogin;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.subscription.ActivityPackages;

import dialog.RegisterDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

import search.SearchFragment;

/** Jobs 1, 3 and 5 of the main screen: tabs from the side menu, the buy item, the dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void menuButtonsSwitchTheTab() {
        controller = MainScreen.start();
        MainActivity main = controller.get();
        // The menu buttons only exist once the navigation fragment has resumed, and the home
        // content in main_FL marks the end of start-up, so nothing is pressed before both hold.
        Wait.until(() -> MainScreen.tab(main) instanceof HomeContentFragment && main.navigationFragment.isResumed(), 30);
        assertSame(main.navigationFragment, main.getSupportFragmentManager().findFragmentById(R.id.nav_fragment));
        // The two arrays are paired by index: pressing buttons[i] must leave an instance of
        // tabs[i] in main_FL. Home comes last, so the loop ends on the tab it started from.
        int[] buttons = {R.id.ib_nav_search, R.id.ib_nav_live, R.id.ib_nav_league, R.id.ib_nav_home};
        Class<?>[] tabs = {SearchFragment.class, LiveFragment.class, LeagueFragment.class, HomeContentFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            // Back on a tab opens the side menu; the assert checks the menu is open before its
            // button is pressed.
            main.onBackPressed();
            assertTrue(main.navigationFragment.isNavOpen);
            HomeTab.press(main.findViewById(buttons[i]), KeyEvent.KEYCODE_DPAD_CENTER);
            // Copied into a local that is effectively final, so the lambda below can read it.
            Class<?> tab = tabs[i];
            // The league tab places its content when its list arrives; the next press waits for it, as a user does.
            Wait.until(() -> tab.isInstance(MainScreen.tab(main)) && MainScreen.tab(main).isResumed()
                    && (tab != LeagueFragment.class || CommonUtils.currentLeagueFragment != null && CommonUtils.currentLeagueFragment.isResumed()), 30);
        }
        // The account button, pressed here without a sign-in in this test, starts ActivityLogin
        // instead of swapping main_FL; Robolectric records that intent for getNextStartedActivity.
        main.onBackPressed();
        HomeTab.press(main.findViewById(R.id.ib_nav_account), KeyEvent.KEYCODE_DPAD_CENTER);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void appConfigShowsOrHidesTheBuyItem() {
        // Runs false first, then true: the false screen is closed inside the loop, while the true
        // screen stays open for the ticket press after the loop and is closed by close().
        for (boolean showPayment : new boolean[] {false, true}) {
            // setConfig returns the previous value, which is put back once this screen has read
            // the config.
            Object old = StandIn.server().setConfig("app_config", "show_payment", showPayment);
            controller = MainScreen.create();
            List<Boolean> answers = new ArrayList<>();
            // The observer is attached after create but before start, so it sees every value
            // posted during start-up; the second value is taken as the point where the ticket
            // view's visibility is settled.
            controller.get().getViewModel().loggedInLiveData.observeForever(answers::add);
            controller.start().postCreate(null).resume().visible();
            Wait.until(() -> answers.size() == 2, 30);
            StandIn.server().setConfig("app_config", "show_payment", old);
            int shown = controller.get().findViewById(R.id.ticket_view).getVisibility();
            assertEquals(showPayment ? View.VISIBLE : View.GONE, shown);
            if (!showPayment) {
                close();
            }
        }
        // Back opens the menu so the ticket button can take the press.
        controller.get().onBackPressed();
        HomeTab.press(controller.get().findViewById(R.id.ib_nav_ticket), KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(ActivityPackages.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noNetworkDialogOffersTheWifiSettings() {
        controller = MainScreen.start();
        MainActivity main = controller.get();
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(manager);
        // Kept so the connection can be restored at the end and the dialog dismissed.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        // A null active network plus a CONNECTIVITY_ACTION broadcast is how the screen is told the
        // connection is gone.
        network.setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Wait.until(() -> MainScreen.dialog(main) != null, 5);
        RegisterDialogFragment dialog = MainScreen.dialog(main);
        assertTrue(((TextView) dialog.requireView().findViewById(R.id.tv_register_alert)).getText().toString().startsWith("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i m\u1ea1ng"));
        // On this dialog bt_skip opens the system Wi-Fi settings.
        dialog.requireView().findViewById(R.id.bt_skip).performClick();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        network.setActiveNetworkInfo(connected);
        // Broadcasting again with the saved network must remove the dialog by itself.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Wait.until(() -> MainScreen.dialog(main) == null, 5);
    }

    @Test
    public void backOpensTheMenuThenAsksToExit() {
        controller = MainScreen.start();
        MainActivity main = controller.get();
        Wait.until(() -> main.navigationFragment.isResumed(), 5);
        // Back keys go through dispatchKeyEvent here, not onBackPressed, so the activity's own key
        // handling is tested: the first press opens the menu, the second asks to exit.
        pressBack(main);
        assertTrue(main.navigationFragment.isNavOpen);
        pressBack(main);
        Wait.until(() -> MainScreen.dialog(main) != null, 5);
        RegisterDialogFragment dialog = MainScreen.dialog(main);
        assertEquals(main.getString(R.string.event_exit_app), ((TextView) dialog.requireView().findViewById(R.id.tv_register_alert)).getText().toString());
        // bt_register confirms the exit, and the activity finishes.
        dialog.requireView().findViewById(R.id.bt_register).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * Sends a full down and up pair, as a remote's back key does.
     */
    private static void pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
