/*
 * Handles remote-control keys for one card on the home screen, identified by its row and column.
 * Each handled key stores row and column into the fragment's selectedItemIndex and
 * lastSelectedItemIndex so the fragment knows where focus was. Up, down, left, right and back ask
 * the throttle helper whether to consume the key. Enter and center resolve the card either to an
 * item click or to a block screen opened through the navigation menu callback, shifting the row by
 * one when a top banner row exists. Back either opens the menu or returns selection to the first
 * item.
 */
package app.home;

import android.view.KeyEvent;
import android.view.View;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import callbacks.NavigationMenuCallback;
import utils.DateTimeUtils;

public final class KeyNavListener implements View.OnKeyListener {
    /**
     * Row index within the home screen, counting the banner row when top banners exist.
     */
    public final int row;
    /**
     * Index of the card within its row.
     */
    public final int column;
    public final HomeContentFragment fragment;

    public KeyNavListener(HomeContentFragment homeContentFragment, int row, int column) {
        this.fragment = homeContentFragment;
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        HomeContentFragment homeContentFragment = this.fragment;
        int row = this.row;
        int column = this.column;
        int cachedIndex = HomeContentFragment.cachedIndex;
        Intrinsics.checkNotNullParameter(homeContentFragment, "this$0");
        // Only key-down events (action 0) are processed; every other action returns false and is
        // left to the system.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        // KEYCODE_BACK (4) skips to the back handling after this block; KEYCODE_ENTER (66) skips
        // the switch and goes straight to the item action, which DPAD_CENTER (23) reaches by
        // breaking out of the switch.
        if (keyCode != 4) {
            if (keyCode != 66) {
                switch (keyCode) {
                    // DPAD_UP is consumed only when the throttle reports true; otherwise focus
                    // moves normally.
                    case 19:
                        homeContentFragment.selectedItemIndex = row;
                        homeContentFragment.lastSelectedItemIndex = column;
                        return DateTimeUtils.Companion.shouldThrottle(200);
                    // DPAD_DOWN is also consumed on the last row so focus cannot leave the list
                    // downward; with 4 rows in rowAdapter, row 3 consumes every down press.
                    case 20:
                        homeContentFragment.selectedItemIndex = row;
                        homeContentFragment.lastSelectedItemIndex = column;
                        if (DateTimeUtils.Companion.shouldThrottle(200) || row == homeContentFragment.rowAdapter.size() - 1) {
                            return true;
                        }
                        return false;
                    // DPAD_LEFT throttles with 100 instead of 200; on column 0 it opens the
                    // navigation menu instead of moving focus, and an unset navigationMenuCallback
                    // raises UninitializedPropertyAccessException.
                    case 21:
                        homeContentFragment.selectedItemIndex = row;
                        homeContentFragment.lastSelectedItemIndex = column;
                        if (DateTimeUtils.Companion.shouldThrottle(100)) {
                            return true;
                        }
                        if (column != 0) {
                            return false;
                        }
                        NavigationMenuCallback navigationMenuCallback = homeContentFragment.navigationMenuCallback;
                        if (navigationMenuCallback != null) {
                            navigationMenuCallback.setNavigationOpen(true);
                            homeContentFragment.selectedItemIndex = row;
                            homeContentFragment.lastSelectedItemIndex = column;
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                        throw null;
                    // DPAD_RIGHT only throttles; the end of a row is left to default focus search.
                    case 22:
                        homeContentFragment.selectedItemIndex = row;
                        homeContentFragment.lastSelectedItemIndex = column;
                        if (DateTimeUtils.Companion.shouldThrottle(100)) {
                            return true;
                        }
                        return false;
                    case 23:
                        break;
                    default:
                        return false;
                }
            }
            // Select resets MainActivity's counter to 0; in any other activity it only prints to
            // standard output and still carries on.
            Object activity = homeContentFragment.getActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            Unit unit = null;
            if (mainActivity != null) {
                mainActivity.counter = 0;
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                System.out.println((Object) "activity not MainActivity");
            }
            homeContentFragment.selectedItemIndex = row;
            homeContentFragment.lastSelectedItemIndex = column;
            // With top banners present, row 0 is the banner row and event rows are shifted by one.
            if (!homeContentFragment.topBanners.isEmpty()) {
                // Banner row clicks go to handleItemClick with kind 1 and the banner at this
                // column.
                if (row == 0) {
                    homeContentFragment.handleItemClick(1, homeContentFragment.topBanners.get(column));
                }
                // The checks run in order: the plain see_all entry first, then block_type 3 cards
                // in columns 0 to 9, which open kind 4 with the card's id and category thumbnail;
                // a block_type 3 card at column 10 or later falls through to the id checks like
                // any other card.
                if (row > 0) {
                    if (Intrinsics.areEqual(homeContentFragment.rowEventLists.get(row - 1).get(column).getId(), homeContentFragment.getString(R.string.see_all))) {
                        NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
                        if (callback != null) {
                            // Section and banner titles are indexed with row minus 1 as well, so
                            // they must line up with rowEventLists rather than with the banner
                            // row.
                            callback.openBlockFragment(homeContentFragment.sectionTitles.get(row - 1), homeContentFragment.bannerTitles.get(row - 1), 1, "", "");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                            throw null;
                        }
                    } else if (homeContentFragment.rowEventLists.get(row - 1).get(column).getBlock_type() != 3 || column >= 10) {
                        String id = homeContentFragment.rowEventLists.get(row - 1).get(column).getId();
                        // Special ids map to openBlockFragment kinds: see_all_idol_story gives 3,
                        // see_all_hot_subject 2 and see_all_chanel 6, while see_all itself gives
                        // 1.
                        if (Intrinsics.areEqual((Object) id, (Object) homeContentFragment.getString(R.string.see_all_idol_story))) {
                            NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
                            if (callback != null) {
                                callback.openBlockFragment(homeContentFragment.sectionTitles.get(row - 1), homeContentFragment.bannerTitles.get(row - 1), 3, "", "");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                                throw null;
                            }
                        } else if (Intrinsics.areEqual((Object) id, (Object) homeContentFragment.getString(R.string.see_all_hot_subject))) {
                            NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
                            if (callback != null) {
                                callback.openBlockFragment(homeContentFragment.sectionTitles.get(row - 1), homeContentFragment.bannerTitles.get(row - 1), 2, "", "");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                                throw null;
                            }
                        } else if (Intrinsics.areEqual((Object) id, (Object) homeContentFragment.getString(R.string.see_all_chanel))) {
                            NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
                            if (callback != null) {
                                callback.openBlockFragment(homeContentFragment.sectionTitles.get(row - 1), homeContentFragment.bannerTitles.get(row - 1), 6, "", "");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                                throw null;
                            }
                        } else {
                            // Any other card is an ordinary item and goes to handleItemClick with
                            // kind 3.
                            homeContentFragment.handleItemClick(3, homeContentFragment.rowEventLists.get(row - 1).get(column));
                        }
                    } else {
                        NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
                        if (callback != null) {
                            callback.openBlockFragment(homeContentFragment.sectionTitles.get(row - 1), homeContentFragment.bannerTitles.get(row - 1), 4, homeContentFragment.rowEventLists.get(row - 1).get(column).getId(), homeContentFragment.rowEventLists.get(row - 1).get(column).getThumbnail_category_banner());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                            throw null;
                        }
                    }
                }
            } else if (Intrinsics.areEqual(homeContentFragment.rowEventLists.get(row).get(column).getId(), homeContentFragment.getString(R.string.see_all))) {
                NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
                if (callback != null) {
                    callback.openBlockFragment(homeContentFragment.sectionTitles.get(row), homeContentFragment.bannerTitles.get(row), 1, "", "");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                    throw null;
                }
            } else {
                String id = homeContentFragment.rowEventLists.get(row).get(column).getId();
                if (Intrinsics.areEqual((Object) id, (Object) homeContentFragment.getString(R.string.see_all_idol_story))) {
                    NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
                    if (callback != null) {
                        callback.openBlockFragment(homeContentFragment.sectionTitles.get(row), homeContentFragment.bannerTitles.get(row), 3, "", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                        throw null;
                    }
                } else if (Intrinsics.areEqual((Object) id, (Object) homeContentFragment.getString(R.string.see_all_hot_subject))) {
                    NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
                    if (callback != null) {
                        callback.openBlockFragment(homeContentFragment.sectionTitles.get(row), homeContentFragment.bannerTitles.get(row), 2, "", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                        throw null;
                    }
                } else if (Intrinsics.areEqual((Object) id, (Object) homeContentFragment.getString(R.string.see_all_chanel))) {
                    NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
                    if (callback != null) {
                        callback.openBlockFragment(homeContentFragment.sectionTitles.get(row), homeContentFragment.bannerTitles.get(row), 6, "", "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                        throw null;
                    }
                } else {
                    homeContentFragment.handleItemClick(3, homeContentFragment.rowEventLists.get(row).get(column));
                }
            }
            // Returns false even after acting, so the key-down still reaches the view's default
            // handling.
            return false;
        }
        // Back key path, throttled with 150.
        homeContentFragment.selectedItemIndex = row;
        homeContentFragment.lastSelectedItemIndex = column;
        if (DateTimeUtils.Companion.shouldThrottle(150)) {
            return true;
        }
        // At row 0 column 0, back opens the navigation menu and consumes the key; if both indexes
        // are negative it returns false instead.
        if (column <= 0 && row <= 0) {
            if (column != 0 && row != 0) {
                return false;
            }
            NavigationMenuCallback callback = homeContentFragment.navigationMenuCallback;
            if (callback != null) {
                callback.setNavigationOpen(true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
            throw null;
        }
        // Back from any other card requests selection of row 0, column 0 and consumes the key; for
        // example row 2 column 5, or row 0 column 3, both go to the top-left card.
        homeContentFragment.selectItem(0, 0);
        return true;
    }
}
