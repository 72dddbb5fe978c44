package com.norsato.onsportstv.overlay;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.home.HomeTab;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import com.norsato.onsportstv.player.MainThreadRetrofit;
import com.google.android.exoplayer2.Player;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import overlay.js.JsOverlayBridge;
import stubs.server.StandInServer;
import vn.pelvirex.playertv.SportPlayerTV;
import webview.OverlayWebView;

/**
 * Interactive overlays and branching: the stand-in's ev-1, opened from the
 * home tab's live row, plays with interactivity on; its Socket.IO server sends the data's events to
 * the item's room. An overlay page's messages (its "Android" bridge) reach the player and the
 * stand-in's interactive service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi", shadows = MainThreadRetrofit.class, instrumentedPackages = "retrofit2")
public class InteractiveOverlayTest {
    private static final String ITEM = "ev-1";

    private ActivityController<ActivityMediaPlayer> screen;

    /** Opens ev-1 as a viewer does and waits until the player has joined its room. */
    private SportPlayerTV play(String androidId) {
        MainActivity main = HomeTab.start(androidId);
        HomeTab.press(main, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null, 30);
        screen = Robolectric.buildActivity(ActivityMediaPlayer.class, shadowOf(main).getNextStartedActivity()).setup().windowFocusChanged(true);
        SportPlayerTV player = screen.get().findViewById(R.id.player_view);
        Wait.until(() -> StandIn.server().interactiveRoom(ITEM).contains(androidId)
                && player.overlayManager != null && player.overlayManager.enabled, 30);
        return player;
    }

    /** Every test leaves its room, so the next one's events reach only its own player. */
    @After
    public void closePlayer() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    /** Sends the quiz overlay and lets its page load; returns the page's bridge ("Android"). */
    private static JsOverlayBridge showQuiz(SportPlayerTV player) {
        StandIn.server().sendInteractive(ITEM, "quiz");
        Wait.until(() -> player.overlayView.getOverlayList().size() == 1, 40);
        WebView overlay = player.overlayView.getOverlayList().keySet().iterator().next();
        shadowOf(overlay).getWebViewClient().onPageFinished(overlay, shadowOf(overlay).getLastLoadedUrl());
        return (JsOverlayBridge) shadowOf(overlay).getJavascriptInterface("Android");
    }

    private static String playing(SportPlayerTV player) {
        return player.videoView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void overlayFromTheSocketShowsOverThePlayer() {
        SportPlayerTV player = play("tv-overlay");
        StandIn.server().sendInteractive(ITEM, "quiz");
        Wait.until(() -> player.overlayView.getOverlayList().size() == 1, 40);
        WebView overlay = player.overlayView.getOverlayList().keySet().iterator().next();
        assertSame(player.overlayView, overlay.getParent());
        assertEquals(View.VISIBLE, player.overlayView.getVisibility());
        String url = shadowOf(overlay).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/media/overlay.html?deviceType=androidtv&os=androidtv&duration=30"));
        shadowOf(overlay).getWebViewClient().onPageFinished(overlay, url);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Closing the player leaves the room (leave-room and its ack).
        closePlayer();
        screen = null;
        Wait.until(() -> !StandIn.server().interactiveRoom(ITEM).contains("tv-overlay"), 40);
    }

    @Test
    public void branchingPlaysTheBranchAndTheMinigameAndResumesTheProgramme() {
        SportPlayerTV player = play("tv-branching");
        StandInServer server = StandIn.server();
        assertTrue(playing(player).endsWith("/media/hls/index.m3u8"));
        server.sendInteractive(ITEM, "branch-start");
        Wait.until(() -> playing(player).endsWith("/media/clip.mp4"), 40);
        server.sendInteractive(ITEM, "branch-end");
        Wait.until(() -> playing(player).endsWith("/media/hls/index.m3u8"), 40);
        server.sendInteractive(ITEM, "minigame");
        Wait.until(() -> playing(player).endsWith("/media/clip.mp4"), 40);
    }

    @Test
    public void unknownEventsAndActionsAreIgnored() {
        SportPlayerTV player = play("tv-unknown");
        StandInServer server = StandIn.server();
        server.sendInteractive(ITEM, "unknown-event");
        server.sendInteractive(ITEM, "unknown-action");
        // A known overlay after them: once it shows, the two before it have been handled.
        server.sendInteractive(ITEM, "quiz");
        Wait.until(() -> player.overlayView.getOverlayList().size() == 1, 40);
        assertTrue(playing(player).endsWith("/media/hls/index.m3u8"));
    }

    @Test
    public void thePagesMessagesReachThePlayerAndTheInteractiveService() throws Exception {
        SportPlayerTV player = play("tv-page");
        JsOverlayBridge page = showQuiz(player);
        // The page asks for the remote: the overlay layer takes it from the video.
        page.postMessage("{\"type\":\"INTERACTIVE_PING_ANALYTICS\",\"data\":{\"requiredFocus\":true}}");
        assertTrue(player.overlayView.hasFocus());
        // An action report reaches the interactive service under the item's room.
        page.postMessage("{\"type\":\"INTERACTIVE_ACTION_REPORT\",\"data\":{\"action\":\"VOTE\",\"answer\":\"tv-page\"}}");
        Wait.until(() -> StandIn.server().interactiveActions(ITEM).stream().anyMatch(a -> a.contains("\"answer\":\"tv-page\"")), 40);
        // The page plays its own video: the programme stops.
        page.postMessage("{\"type\":\"PLAY_VIDEO\"}");
        assertEquals(Player.STATE_IDLE, player.videoView.getPlayer().getPlaybackState());
    }

    @Test
    public void backGivesTheRemoteFromTheOverlayBackToTheVideo() throws Exception {
        SportPlayerTV player = play("tv-back");
        JsOverlayBridge page = showQuiz(player);
        OverlayWebView overlay = player.overlayView.getLastOverlay();
        assertSame(player.overlayView.getCallbackOverlayListener(), overlay.getListener());
        page.postMessage("{\"type\":\"INTERACTIVE_PING_ANALYTICS\",\"data\":{\"requiredFocus\":true}}");
        HomeTab.press(screen.get(), KEYCODE_BACK);
        assertTrue(player.videoView.hasFocus());
        assertFalse(overlay.getRequiredFocus());
        assertFalse(screen.get().isFinishing());
    }
}
