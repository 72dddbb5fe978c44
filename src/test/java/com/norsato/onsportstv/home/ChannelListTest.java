package com.norsato.onsportstv.home;

import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chanel.ChanelAdapter;
import app.chanel.LeagueChannelFragment;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.data.model.home_events.ChanelDetail;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The channel screen, opened from the home's channel row, lists the topics and, under the chosen one, its channels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class ChannelListTest {
    @Test
    public void theChannelRowsSeeAllCardOpensTheTopicsAndEachTopicShowsItsChannels() {
        MainActivity main = HomeTab.start("tv-channels");
        // Row 2 is the home's channel block (block 2): its 10 channels, then its "see all" card.
        HomeTab.openCard(main, 2, 10);
        Wait.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_FL) instanceof LeagueChannelFragment
                && topics(main).size() == 4 && channels(main).size() == 10, 30);
        // Entry 0 is the "all" header.
        assertEquals(List.of("", "Thể thao", "Tin tức", "Âm nhạc"), topics(main));
        // The screen hands the focus to the topic row a second after its first layout (LayoutListener's
        // FocusRunnable); until then it sits on the first channel card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeTab.press(main, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT);
        Wait.until(() -> channels(main).equals(List.of("Kênh Tin Tức", "Kênh Thời Sự", "Kênh Kinh Tế", "Kênh Thế Giới")), 30);
        // A topic with no channel shows the "no content" notice instead.
        HomeTab.press(main, KEYCODE_DPAD_RIGHT);
        Wait.until(() -> main.findViewById(R.id.tv_no_data) != null && main.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE, 30);
        assertEquals(List.of(), channels(main));
    }

    private static List<String> topics(MainActivity main) {
        List<String> names = new ArrayList<>();
        RecyclerView list = main.findViewById(R.id.rv_league_list);
        if (list != null) {
            for (ChanelDetail topic : ((ChanelAdapter) list.getAdapter()).leagueList) {
                names.add(topic.getName());
            }
        }
        return names;
    }

    private static List<String> channels(MainActivity main) {
        List<String> names = new ArrayList<>();
        RecyclerView grid = main.findViewById(R.id.rv_highlight);
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            View title = grid.getChildAt(i).findViewById(R.id.tv_title);
            names.add(((TextView) title).getText().toString());
        }
        return names;
    }
}
