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

/** Job 14: the channel screen lists the topics and, under the chosen one, its channels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class ChannelListTest {
    @Test
    public void topicsListedAndEachTopicShowsItsChannels() {
        MainActivity main = HomeTab.start("tv-channels");
        // What the "see all" card of the home's channel row (block 2) asks the main screen for.
        main.openBlockFragment("Kênh", "2", 6, "", "");
        Wait.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_FL) instanceof LeagueChannelFragment
                && topics(main).size() == 3 && channels(main).size() == 3, 30);
        // Entry 0 is the "all" header.
        assertEquals(List.of("", "Thể thao", "Tin tức"), topics(main));
        assertEquals(List.of("Kênh Thể Thao 1", "Kênh Thể Thao Premium", "Kênh Tin Tức"), channels(main));
        // The screen hands the focus to the topic row a second after its first layout (LayoutListener's
        // FocusRunnable); until then it sits on the first channel card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeTab.press(main, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT);
        Wait.until(() -> channels(main).equals(List.of("Kênh Tin Tức")), 30);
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
