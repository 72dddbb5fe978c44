/*
 * Checks the search tab through its on-screen keyboard. openSearchTab starts MainActivity with a
 * per-test android id, opens the tab from the side menu and waits until the letter keys exist, so
 * that Tabs.type can find them by id. Results are read from the card titles in the result list and
 * from the visibility of the result and no-result texts. The elastic-search GET requests that Tabs
 * collected show how many times a query was sent.
 */
package com.norsato.onsportstv.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search: letters from the on-screen keyboard are searched once typing pauses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tabs.TV)
public class SearchTabTest {
    private static MainActivity openSearchTab(String androidId) {
        MainActivity main = Tabs.start(androidId);
        Tabs.open(main, main.navigationFragment.binding.ibNavSearch);
        Tabs.until(() -> main.findViewById(R.id.key_char_a) != null, 40);
        return main;
    }

    /**
     * A view that is not found counts as hidden, the same as one that exists but is not visible.
     */
    private static boolean shown(MainActivity main, int id) {
        View view = main.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void typedTextIsSearchedOnceAfterThePauseAndTheMatchesShown() {
        MainActivity main = openSearchTab("tv-tabs-search-1");
        Tabs.type(main, "sao");
        // Read straight after typing, with no wait, so the letters reach the field at once; only
        // the search itself waits.
        assertEquals("sao", main.searchFragment.binding.etKeyPhone.getText().toString());
        Tabs.until(() -> Tabs.titles(main, R.id.rv_search_result).contains("Đội Sao Mai vs Đội Bình Minh"), 40);
        assertTrue(shown(main, R.id.tv_result));
        List<String> sent = Tabs.requests("/events/elastic-search/");
        // Three letters lead to a single request carrying the whole text, not one request per
        // letter.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("search=sao&page_num=1&page_size=10"));
    }

    @Test
    public void noMatchShowsTheNoResultTextAndAnEmptyQueryIsNotSent() {
        MainActivity main = openSearchTab("tv-tabs-search-2");
        Tabs.type(main, "xyz");
        Tabs.until(() -> shown(main, R.id.tv_no_result), 40);
        assertTrue(Tabs.titles(main, R.id.rv_search_result).isEmpty());

        // Clearing the field must not send a search for empty text, so the request count at the
        // end stays at the one sent for xyz.
        main.findViewById(R.id.key_delete_all).performClick();
        assertEquals("", main.searchFragment.binding.etKeyPhone.getText().toString());
        // With the field empty, the continue key cannot be clicked.
        assertFalse(main.findViewById(R.id.key_continue).isClickable());
        // A second passes so that a delayed search for the empty text would already have been sent
        // before the checks below.
        Tabs.settle();
        assertFalse(shown(main, R.id.tv_no_result));
        assertFalse(shown(main, R.id.tv_result));
        assertFalse(shown(main, R.id.rv_search_result));
        assertEquals(1, Tabs.requests("/events/elastic-search/").size());
    }
}
