package com.norsato.onsportstv.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.player.MainThreadRetrofit;
import com.norsato.onsportstv.player.PlayerKit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;
import vn.pelvirex.playertv.SportPlayerTV;

/**
 * The overlay timeline of a VOD item: when vd-1 plays, its scenario comes from the
 * interactive service (the stand-in's "scenarios") and its overlay, set at 2 s, shows once the
 * player's position reaches 2 s.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PlayerKit.TV_SCREEN, shadows = MainThreadRetrofit.class, instrumentedPackages = "retrofit2")
public class OverlayTimelineTest {
    @After
    public void close() {
        PlayerKit.INSTANCE.close();
    }

    /** Opens a VOD item on its own TV and waits until its overlays are on (the room joined). */
    private static SportPlayerTV play(String device, String itemId) {
        StandInServer server = StandIn.serverFor(device);
        long fetches = fetches(server);
        PlayerKit.INSTANCE.getPrefs().edit().putString("deviceId", device).putString("deviceName", "TV " + device).commit();
        SportPlayerTV player = PlayerKit.INSTANCE.open(itemId).playerView;
        run(() -> player.overlayManager != null && player.overlayManager.enabled && fetches(server) > fetches);
        return player;
    }

    /**
     * Runs the app until done, the clock at a third of the real speed or slower: the timeline ticks
     * once a real second, so each second of the position lasts past a tick.
     */
    private static void run(BooleanSupplier done) {
        Wait.until(done, 30, Duration.ofMillis(10));
    }

    private static long fetches(StandInServer server) {
        return server.served().stream().filter("GET /scenario"::equals).count();
    }

    private static long position(SportPlayerTV player) {
        return player.videoView.getPlayer().getCurrentPosition();
    }

    @Test
    public void theScenarioOverlayShowsWhenThePositionReachesIt() {
        SportPlayerTV player = play("tv-timeline", "vd-1");
        run(() -> player.overlayManager.attached && position(player) > 1000);
        assertEquals(0, player.overlayView.getOverlayList().size());
        run(() -> player.overlayView.getOverlayList().size() == 1);
        assertTrue(position(player) >= 2000);
        WebView overlay = player.overlayView.getOverlayList().keySet().iterator().next();
        String url = shadowOf(overlay).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/media/overlay.html?deviceType=androidtv&os=androidtv&duration=10"));
    }

    @Test
    public void aFailedScenarioFetchLeavesTheItemWithoutTimeline() {
        SportPlayerTV player = play("tv-no-timeline", "vd-2");
        run(() -> position(player) > 2500);
        assertFalse(player.overlayManager.attached);
        assertEquals(0, player.overlayView.getOverlayList().size());
    }
}
