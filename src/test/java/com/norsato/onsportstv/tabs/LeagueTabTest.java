/*
 * Opens the league tab on a fresh Tabs screen, waits for the row of league names, then checks the
 * highlight list for "All" and for each league reached with DPAD_RIGHT. Each test uses its own
 * android id.
 */
package com.norsato.onsportstv.tabs;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.home.HomeTab;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The league tab: the row of leagues after "All", and the videos of the one chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tabs.TV)
public class LeagueTabTest {
    /**
     * Compared with equals, so both names and their row order must match.
     */
    private static final List<String> LEAGUES = List.of("Giải Vô Địch Thử Nghiệm", "Cúp Thử Nghiệm");

    private static MainActivity openLeagueTab(String androidId) {
        MainActivity main = Tabs.start(androidId);
        Tabs.open(main, main.navigationFragment.binding.ibNavLeague);
        // The tab counts as ready only once the row holds exactly these names.
        Tabs.until(() -> Tabs.texts(main.findViewById(R.id.rv_league_list), R.id.tv_league_name).equals(LEAGUES), 40);
        return main;
    }

    @Test
    public void menuShowsTheLeaguesAndAllTheirVideosUnderAll() {
        MainActivity main = openLeagueTab("tv-tabs-league-1");
        assertEquals(List.of("Tất cả"), Tabs.texts(main.findViewById(R.id.rv_league_list), R.id.tv_all));
        // "All" asks for every league's videos (league_id empty; the app sends is_fullmatch=true).
        Tabs.until(() -> Tabs.titles(main, R.id.rv_highlight).size() == 2, 40);
        assertEquals(List.of("Toàn trận: Sao Mai vs Rồng Xanh", "Toàn trận: Hổ Vàng vs Hải Âu"), Tabs.titles(main, R.id.rv_highlight));
    }

    @Test
    public void rightOnTheRowChoosesTheNextLeagueAndShowsOnlyItsHighlights() {
        MainActivity main = openLeagueTab("tv-tabs-league-2");
        ViewGroup row = main.findViewById(R.id.rv_league_list);
        // The first row child takes DPAD_RIGHT and chooses the first league, so the list narrows
        // to that league's three titles; the second child then chooses the other league, which has
        // one.
        HomeTab.press(row.getChildAt(0), KeyEvent.KEYCODE_DPAD_RIGHT);
        Tabs.until(() -> Tabs.titles(main, R.id.rv_highlight).equals(
                List.of("Nhận định vòng 2", "Highlights: Sao Mai 2-2 Rồng Xanh", "Bàn thắng đẹp vòng 1")), 40);
        HomeTab.press(row.getChildAt(1), KeyEvent.KEYCODE_DPAD_RIGHT);
        Tabs.until(() -> Tabs.titles(main, R.id.rv_highlight).equals(List.of("Highlights: Hổ Vàng 3-1 Hải Âu")), 40);
    }
}
