/*
 * Drives the live tab through Tabs. Each test starts MainActivity with its own android id, opens
 * the tab from the side menu, then waits with Tabs.until for the grid's cards to lay out. The
 * first test selects cards by title. It checks the outcome through the live fragment's dialog,
 * Robolectric's record of started activities and the PlayerDataWrapper singleton. The second
 * scrolls the grid to its end and counts the live-event GET requests that Tabs collected from the
 * app's request log, so paging is judged by what was sent, not only by what is shown.
 */
package com.norsato.onsportstv.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.LiveFragment;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live tab: the grid of events live now, paged as it scrolls, and opening one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tabs.TV)
public class LiveTabTest {
    @Test
    public void menuShowsTheLiveGridAndCentreOpensAnEventThroughItsChecks() {
        MainActivity main = Tabs.start("tv-tabs-live-1");
        Tabs.open(main, main.navigationFragment.binding.ibNavLive);
        // Waits for more than two titles so that at least the first two cards are bound before
        // their order is compared; titles come only from cards currently laid out.
        Tabs.until(() -> Tabs.titles(main, R.id.gv_live_event).size() > 2, 40);
        assertEquals(List.of("Đội Sao Mai vs Đội Bình Minh", "Đội Hải Âu vs Đội Phượng Hoàng"),
                Tabs.titles(main, R.id.gv_live_event).subList(0, 2));

        // The second event is protected and nobody is logged in: the login prompt, no player.
        Tabs.select(main, R.id.gv_live_event, "Đội Hải Âu vs Đội Phượng Hoàng");
        LiveFragment live = main.liveFragment;
        // The dialog appears only after the press is handled, so both the fragment and its view
        // must exist before requireView is called below.
        Tabs.until(() -> live.baseDialogFragment != null && live.baseDialogFragment.getView() != null, 30);
        TextView prompt = live.baseDialogFragment.requireView().findViewById(R.id.tv_register_alert);
        assertEquals(main.getString(R.string.require_login), prompt.getText().toString());
        // Null shows that the protected card started no activity, so the next peek can only see
        // what the free card starts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The first is free: the player opens with it.
        Tabs.select(main, R.id.gv_live_event, "Đội Sao Mai vs Đội Bình Minh");
        // peekNextStartedActivity leaves the intent queued, so it is used inside the wait, and
        // getNextStartedActivity takes it only once it is there.
        Tabs.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 30);
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityMediaPlayer.class.getName(), player.getComponent().getClassName());
        // The player takes the chosen event from the PlayerDataWrapper singleton, so its id shows
        // which card was opened.
        assertEquals("ev-1", PlayerDataWrapper.INSTANCE.getId());
        assertTrue(PlayerDataWrapper.INSTANCE.getTitle().contains("Sao Mai"));
    }

    @Test
    public void pagingStopsAtThePageWithoutNext() {
        MainActivity main = Tabs.start("tv-tabs-live-2");
        Tabs.open(main, main.navigationFragment.binding.ibNavLive);
        Tabs.until(() -> main.findViewById(R.id.gv_live_event) != null, 40);
        RecyclerView grid = main.findViewById(R.id.gv_live_event);
        // 18 events are live: a full first page of 16, then the last two on page 2 (has_next false);
        // with the last card on screen no third page is asked for.
        Tabs.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 16, 40);
        // Position 15 is the last of the 16 cards on page 1; bringing it on screen is followed by
        // the request for page 2 and the count rising to 18.
        grid.scrollToPosition(15);
        Tabs.until(() -> grid.getAdapter().getItemCount() == 18, 30);
        grid.scrollToPosition(17);
        Tabs.until(() -> Tabs.titles(main, R.id.gv_live_event).contains("Trận giao hữu thành viên"), 30);
        // Gives the app a second in which a third-page request would show up, so the count is not
        // read too early.
        Tabs.settle();
        assertEquals(18, grid.getAdapter().getItemCount());
        List<String> pages = Tabs.requests("/events/live/");
        // Two requests in all: page 1 when the tab opens and page 2 after the scroll, both with
        // the same page size.
        assertEquals(2, pages.size());
        assertTrue(pages.get(0).contains("page_num=1&page_size=16"));
        assertTrue(pages.get(1).contains("page_num=2&page_size=16"));
    }
}
