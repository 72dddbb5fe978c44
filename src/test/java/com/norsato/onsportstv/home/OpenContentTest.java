/*
 * Picks cards on the home tab's live row with the remote and checks the result of each pick. The
 * free live event starts ActivityMediaPlayer and puts its data in PlayerDataWrapper.INSTANCE. The
 * protected and the not-started events instead show a RegisterDialogFragment among the home
 * fragment's child fragments and start no screen. One DOWN from the starting focus reaches the
 * live row, and each RIGHT moves one card along it.
 */
package com.norsato.onsportstv.home;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.login.ActivityLogin;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import dialog.RegisterDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A card chosen on the home tab's live row (the stand-in's ev-1 free and live, ev-2
 * protected and live, ev-3 free and not started) runs the checks before the player opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class OpenContentTest {
    @Test
    public void freeStartedEventOpensThePlayerWithItsData() {
        MainActivity main = HomeTab.start("tv-open-free");
        // DOWN reaches the live row on its first card, ev-1, and CENTER chooses it.
        HomeTab.press(main, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        // The player is started after the checks run, so the test waits for a started activity
        // before taking it.
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null, 30);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityMediaPlayer.class.getName(), player.getComponent().getClassName());
        // A free, started event carries an empty message extra.
        assertEquals("", player.getStringExtra(main.getString(R.string.message)));
        assertEquals("ev-1", PlayerDataWrapper.INSTANCE.getId());
        assertEquals("Đội Sao Mai vs Đội Bình Minh", PlayerDataWrapper.INSTANCE.getTitle());
        // Only the end of the URL is checked, the part that comes from the event's media path.
        assertTrue(PlayerDataWrapper.INSTANCE.getUrl().endsWith("/media/hls/index.m3u8"));
    }

    @Test
    public void protectedEventWithoutTokenAsksForLogin() {
        MainActivity main = HomeTab.start("tv-open-protected");
        // One RIGHT moves to ev-2, the protected event.
        HomeTab.press(main, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
        RegisterDialogFragment dialog = HomeTab.dialogOf(main.homeFragment.getChildFragmentManager());
        assertEquals(main.getString(R.string.require_login), dialog.message);
        // Until the dialog is answered, no screen has been started.
        assertNull(shadowOf(main).peekNextStartedActivity());
        // The dialog's skip button is the one that leads to the login screen.
        dialog.requireView().findViewById(R.id.bt_skip).performClick();
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notStartedEventShowsItsNotice() {
        MainActivity main = HomeTab.start("tv-open-later");
        // Two RIGHTs move to ev-3, which has not started yet.
        HomeTab.press(main, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
        RegisterDialogFragment dialog = HomeTab.dialogOf(main.homeFragment.getChildFragmentManager());
        // Only the prefix is compared because the formatted start time follows it; the whole
        // message is the failure text.
        assertTrue(dialog.message, dialog.message.startsWith("Sự kiện Đội Rồng Xanh vs Đội Hổ Vàng chưa bắt đầu. Thời gian bắt đầu: "));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}
