/*
 * Opens see-all screens from the home tab with the remote and checks which fragment fills main_FL,
 * its header text, and how many cards its grid holds as pages arrive. A 17-item list first shows
 * 16 cards; three DOWN presses in the grid scroll far enough to ask for the next page, which
 * brings the count to 17. shown reads the fragment in main_FL, and cards counts the items of its
 * gv_live_event grid. openCategorySeeAll goes from a hot subject card, through its category
 * banner, to the category's SeeAllFragment. renameCategory edits the StandIn server's JSON data in
 * place.
 */
package com.norsato.onsportstv.home;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static com.norsato.onsportstv.home.HomeTab.repeat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.home.FragmentSeeAll;
import app.home.seeall.ThumbVerticalSeeAllFragment;
import app.home2.SeeAllFragment;
import app.home2.ThumbBannerFragment;
import app.home2.ThumbHorizontalSeeAllFragment;

import com.google.gson.JsonElement;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.Wait;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "See all" of a home row, a category or a banner opens its grid, paged through has_next. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class SeeAllTest {
    @Test
    public void seeAllOfARowOpensItsGridAndLoadsTheNextPageFurtherDown() {
        MainActivity main = HomeTab.start("tv-see-all");
        // Row 5 is the stand-in's block of 17 events; its 18th card is "see all".
        HomeTab.openCard(main, 5, 17);
        // Both conditions are awaited because the fragment is swapped in before its grid is filled
        // from the server's answer.
        Wait.until(() -> shown(main) instanceof FragmentSeeAll && cards(main) > 0, 30);
        assertEquals("Tất cả sự kiện", ((TextView) shown(main).requireView().findViewById(R.id.tv_header)).getText().toString());
        // The first page holds 16 of the block's 17 events.
        assertEquals(16, cards(main));
        HomeTab.press(main, repeat(KEYCODE_DPAD_DOWN, 3));
        // 17 means the second page was loaded and appended.
        Wait.until(() -> cards(main) == 17, 30);
    }

    @Test
    public void hotSubjectCardOpensItsCategoryBannerWhoseSeeAllPagesTheCategory() {
        MainActivity main = HomeTab.start("tv-see-all-banner");
        openCategorySeeAll(main);
        HomeTab.press(main, repeat(KEYCODE_DPAD_DOWN, 3));
        Wait.until(() -> cards(main) == 17, 30);
    }

    @Test
    public void aCategoryPageThatFailedIsAskedForAgainOnTheNextScroll() {
        MainActivity main = HomeTab.start("tv-see-all-retry");
        openCategorySeeAll(main);
        SeeAllFragment grid = (SeeAllFragment) shown(main);
        String pageRequest = "GET /api/v3/publish/category/see-more/cat-3";
        // Counts the category page requests served so far, so that the wait below can tell when a
        // new one arrives.
        long asked = StandIn.server().served().stream().filter(pageRequest::equals).count();
        // The category is gone from the server while its second page is asked for.
        renameCategory("cat-3", "cat-3-away");
        try {
            HomeTab.press(main, repeat(KEYCODE_DPAD_DOWN, 3));
            // Waits until a new page request has been served and the grid no longer has a load
            // pending, meaning the failed load has ended.
            Wait.until(() -> StandIn.server().served().stream().filter(pageRequest::equals).count() > asked && !grid.getHasPendingLoad(), 30);
        } finally {
            // The id is restored in finally, so the server data is put back even when the wait
            // times out.
            renameCategory("cat-3-away", "cat-3");
        }
        // Scrolling up and back down asks for the failed page again; the count of 17 shows that
        // the retry succeeded.
        HomeTab.press(main, repeat(KEYCODE_DPAD_UP, 3));
        HomeTab.press(main, repeat(KEYCODE_DPAD_DOWN, 3));
        Wait.until(() -> cards(main) == 17, 30);
    }

    @Test
    public void aScreenTheSystemRebuildsFromItsSavedStateStartsAfreshAtHome() {
        MainActivity main = HomeTab.start("tv-see-all-rebuilt");
        HomeTab.openCard(main, 5, 17);
        Wait.until(() -> shown(main) instanceof FragmentSeeAll && cards(main) > 0, 30);
        Bundle saved = new Bundle();
        // Saves the activity's state the way the system does before it destroys the activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, saved);
        MainActivity rebuilt = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(saved).get();
        // The rebuilt activity shows the fragment tagged HOME rather than restoring the see-all
        // grid.
        assertEquals("HOME", shown(rebuilt).getTag());
    }

    @Test
    public void seeAllOfTheHotSubjectRowOpensTheHorizontalGridOfItsCategories() {
        MainActivity main = HomeTab.start("tv-see-all-hot");
        // Row 6 holds the stand-in's 10 hot subjects; its 11th card is "see all".
        HomeTab.openCard(main, 6, 10);
        Wait.until(() -> shown(main) instanceof ThumbHorizontalSeeAllFragment
                && ((ThumbHorizontalSeeAllFragment) shown(main)).childThumbHorizontalSeeAll.adapter.size() == 10, 30);
        assertEquals("Chủ đề nóng", ((TextView) shown(main).requireView().findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void backOnTheCategorySeeAllFocusesItsFirstCardThenLeavesAfterARowSeeAllWasClosed() {
        MainActivity main = HomeTab.start("tv-see-all-back");
        // What closes the app on a device: an exception no one catches on the main thread.
        List<Throwable> crashes = new ArrayList<>();
        // The main thread's uncaught exceptions are collected instead of ending the run, so the
        // assertion at the end can show them; finally clears the handler again.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            // The see-all of row 5 (a FragmentSeeAll), opened and closed.
            HomeTab.openCard(main, 5, 17);
            Wait.until(() -> shown(main) instanceof FragmentSeeAll && cards(main) > 0, 30);
            HomeTab.press(main, KEYCODE_BACK);
            // One Back closes the row's see-all.
            assertFalse(shown(main) instanceof FragmentSeeAll);
            // The second hot subject's banner, then the see-all of its category; Back on the third card.
            HomeTab.press(main, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
            Wait.until(() -> shown(main) instanceof ThumbBannerFragment && ((ThumbBannerFragment) shown(main)).childBanner.rowsAdapter.size() == 1, 30);
            // Seventeen RIGHTs move along the banner's single row to the card whose CENTER opens
            // the category's see-all.
            HomeTab.press(main, repeat(KEYCODE_DPAD_RIGHT, 17));
            HomeTab.press(main, KEYCODE_DPAD_CENTER, () -> shown(main) instanceof SeeAllFragment && cards(main) == 16);
            RecyclerView grid = shown(main).requireView().findViewById(R.id.gv_live_event);
            HomeTab.press(main, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT);
            // Two RIGHTs from the first card move the focus to adapter position 2.
            assertEquals(2, grid.getChildAdapterPosition(grid.getFocusedChild()));
            HomeTab.press(main, KEYCODE_BACK);
            // The first Back only moves the focus back to card 0 and leaves the grid open.
            assertEquals(0, grid.getChildAdapterPosition(grid.getFocusedChild()));
            HomeTab.press(main, KEYCODE_BACK);
            // The second Back leaves the grid and returns to the category banner.
            assertTrue(shown(main) instanceof ThumbBannerFragment);
            assertEquals(List.of(), crashes);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void seeAllOfAnIdolStoryRowOpensTheVerticalGrid() {
        MainActivity main = HomeTab.start("tv-see-all-idol");
        HomeTab.openCard(main, 7, 17);
        Wait.until(() -> shown(main) instanceof ThumbVerticalSeeAllFragment
                && ((ThumbVerticalSeeAllFragment) shown(main)).childThumbVerticalSeeAll.adapter.size() == 17, 30);
        assertEquals("Câu chuyện thần tượng", ((TextView) shown(main).requireView().findViewById(R.id.textView)).getText().toString());
    }

    /** The second hot subject's banner (row 6: the stand-in's 17-item category), then its see-all, first page shown. */
    private static void openCategorySeeAll(MainActivity main) {
        // Card 1 of row 6 is the second hot subject.
        HomeTab.openCard(main, 6, 1);
        Wait.until(() -> shown(main) instanceof ThumbBannerFragment && ((ThumbBannerFragment) shown(main)).childBanner.rowsAdapter.size() == 1, 30);
        HomeTab.press(main, repeat(KEYCODE_DPAD_RIGHT, 17));
        // The clock is held until the grid shows its first page of 16 cards.
        HomeTab.press(main, KEYCODE_DPAD_CENTER, () -> shown(main) instanceof SeeAllFragment && cards(main) == 16);
    }

    private static void renameCategory(String id, String newId) {
        StandIn.server().editData(data -> {
            for (JsonElement category : data.getAsJsonArray("categories")) {
                // Each category with that id is renamed, not just the first.
                if (category.getAsJsonObject().get("id").getAsString().equals(id)) {
                    category.getAsJsonObject().addProperty("id", newId);
                }
            }
        });
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_FL);
    }

    /** The cards of the see-all grid shown now, or -1 before it shows. */
    private static int cards(MainActivity main) {
        // Gives -1 while the fragment has no view yet or holds no grid with that id, so waits do
        // not fail on those states before the grid shows.
        RecyclerView grid = shown(main).getView() == null ? null : shown(main).getView().findViewById(R.id.gv_live_event);
        return grid == null || grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount();
    }
}
