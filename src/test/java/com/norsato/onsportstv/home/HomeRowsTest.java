/*
 * Checks the home tab's rows that HomeContentFragment builds from the StandIn server's home data:
 * each row's header, the card presenter type of its first card and its last card, the rebuild of
 * the rows when the view model emits a new list of blocks, and how the remote moves the focus.
 * Each test starts MainActivity through HomeTab.start, which returns only once the row adapter
 * holds HomeTab.ROWS rows. The tests then read the fragment's fields directly: rowAdapter,
 * topBanners, rowEventLists, sectionTitles and bannerTitles. cardType, lastId and texts are small
 * readers over those rows and over the focused view.
 */
package com.norsato.onsportstv.home;

import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.ObjectAdapter;

import app.home.HomeContentFragment;
import app.home.cardpresenter.HomeCardPresenter;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.data.model.home_events.Event;
import com.norsato.onsportstv.data.model.home_events.HomeEventData;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab's banner row and block rows from the stand-in, and moving along them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class HomeRowsTest {
    @Test
    public void bannersThenOneRowPerShownBlockWithTheCardOfItsType() {
        // Each test uses its own device id, which HomeTab.start passes to StandIn.serverFor.
        HomeContentFragment home = HomeTab.start("tv-rows").homeFragment;
        List<String> headers = new ArrayList<>();
        List<Integer> cardTypes = new ArrayList<>();
        // Row 0 is included in the loop; it is the banner row, whose header is the empty first
        // entry of the expected list.
        for (int i = 0; i < home.rowAdapter.size(); i++) {
            androidx.leanback.widget.ListRow row = (androidx.leanback.widget.ListRow) home.rowAdapter.get(i);
            headers.add(row.getHeaderItem().getName());
            cardTypes.add(cardType(home, i));
        }
        // Block types 1, 7, 2 and 5 are event rows; 3 hot subjects; display type 1 idol stories; type 4 is hidden.
        assertEquals(List.of("", "TRỰC TIẾP & SẮP DIỄN RA", "KÊNH", "XEM LẠI", "HIGHLIGHTS", "TẤT CẢ SỰ KIỆN", "CHỦ ĐỀ NÓNG",
                "CÂU CHUYỆN THẦN TƯỢNG"), headers);
        // Row 0's banners use card type 5 and the five event rows use type 6; the hot subject row
        // uses 3 and the idol story row uses 1.
        assertEquals(List.of(5, 6, 6, 6, 6, 6, 3, 1), cardTypes);
        assertEquals(2, home.topBanners.size());
        // A row of 10 or more items ends with its "see all" card, of the kind its block type asks for.
        assertEquals(home.getString(R.string.see_all_chanel), lastId(home, 2));
        assertEquals(home.getString(R.string.see_all), lastId(home, 5));
        assertEquals(home.getString(R.string.see_all_hot_subject), lastId(home, 6));
        assertEquals(home.getString(R.string.see_all_idol_story), lastId(home, 7));
        // Row 1 ends with its own last event, ev-12, not with a see-all card.
        assertEquals("ev-12", lastId(home, 1));
    }

    @Test
    public void blockTypeDecidesTheRowBeforeItsDisplayTypeAndTheKindOfItsSeeAllCard() {
        HomeContentFragment home = HomeTab.start("tv-rows-types").homeFragment;
        // The first 10 events of row 1 are copied into a new list. Each replacement block below
        // therefore holds 10 events, enough to end with a see-all card, and does not depend on a
        // list the rebuild may replace.
        List<Event> channels = new ArrayList<>(home.rowEventLists.get(1).subList(0, 10));
        // A new answer of the home blocks, as HomeEventsLoader hands it on: the rows after the banners are rebuilt.
        home.getViewModel().homeEvents.tryEmit(List.of(block(11, "Kênh", 7, 0, channels), block(12, "Chủ đề", 3, 1, channels),
                block(13, "Ẩn", 4, 0, channels)));
        // 3 is the banner row plus the rows of blocks 11 and 12; block 13, of block type 4, gets
        // no row.
        Wait.until(() -> home.rowAdapter.size() == 3, 30);
        // Block 11 has block type 7, so it is an event row (card type 6) that ends with the
        // channel see-all card.
        assertEquals(6, cardType(home, 1));
        assertEquals(home.getString(R.string.see_all_chanel), lastId(home, 1));
        // Block 12 has display type 1, which alone gives idol story cards (type 1), but its block
        // type 3 makes it a hot subject row (type 3).
        assertEquals(3, cardType(home, 2));
        // The titles and events that a row's keys read are those of the new answer's rows only.
        assertEquals(List.of("Kênh", "Chủ đề"), home.sectionTitles);
        // bannerTitles holds the ids of the shown blocks as strings.
        assertEquals(List.of("11", "12"), home.bannerTitles);
        assertEquals(2, home.rowEventLists.size());
    }

    @Test
    public void remoteMovesTheFocusAlongARowAndDownToTheNext() {
        // Before any key is pressed, the focus sits on a card whose texts include this live match
        // title.
        MainActivity main = HomeTab.start("tv-rows-focus");
        HomeContentFragment home = main.homeFragment;
        assertTrue(texts(main.getWindow().getDecorView().findFocus()).contains("Trực tiếp: Sao Mai vs Bình Minh"));
        // DOWN moves to row 1 and RIGHT to its second card, so the selected row is 1.
        HomeTab.press(main, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT);
        assertEquals(1, home.getSelectedPosition());
        assertTrue(texts(main.getWindow().getDecorView().findFocus()).contains("Đội Hải Âu vs Đội Phượng Hoàng"));
        // One more DOWN moves to row 2, the channel row.
        HomeTab.press(main, KEYCODE_DPAD_DOWN);
        assertEquals(2, home.getSelectedPosition());
        assertTrue(texts(main.getWindow().getDecorView().findFocus()).contains("Kênh Thể Thao"));
    }

    /**
     * Only the events, id, name, display type and block type vary between blocks; the other
     * constructor arguments are the same for each block.
     */
    private static HomeEventData block(int id, String name, int typeBlock, int displayType, List<Event> events) {
        return new HomeEventData(events, id, true, name, displayType, 1, typeBlock, "", "");
    }

    /**
     * The presenter is read from card 0, so the row must hold at least one card; a row is classed
     * by its first card's presenter.
     */
    private static int cardType(HomeContentFragment home, int row) {
        ObjectAdapter cards = ((androidx.leanback.widget.ListRow) home.rowAdapter.get(row)).getAdapter();
        return ((HomeCardPresenter) cards.getPresenter(cards.get(0))).cardType;
    }

    /**
     * The last item is cast to Event because the see-all card is also an Event, whose id is the
     * text of its see-all string.
     */
    private static String lastId(HomeContentFragment home, int row) {
        ObjectAdapter cards = ((androidx.leanback.widget.ListRow) home.rowAdapter.get(row)).getAdapter();
        return ((Event) cards.get(cards.size() - 1)).getId();
    }

    /**
     * Walks the view tree depth first and appends each TextView's text followed by "|". The
     * focused card's texts can then be matched with contains, whichever child view holds them. A
     * view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
