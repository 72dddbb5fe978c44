package app.home2;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.a_2;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import a0.BuildersKt;
import app.home.seeall.ChildThumbVerticalFragment;
import app.home.seeall.NavigatePlayerCoroutine;
import callbacks.NavigationMenuCallback;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Key listener shared by the cards of several lists; kind picks the list. Kind 0 is a card of a hot
 * subject block's see-all grid (HomeContentFragment2, 3 columns; first is the fragment, second the
 * card's item) and kind 1 a card of an idol story block's see-all grid (ChildThumbVerticalFragment,
 * 4 columns). On those grids Center or Enter opens the card (not started: the start-time notice;
 * protected: the login check; otherwise the player), Left on the first column opens the side menu,
 * and Back away from the first card selects the first card; these keys are then consumed. Kind 2 is
 * the "All" header of the league row (app.league.HeaderKeyHandler) and kind 5 a package card
 * (app.subscription.PackageKeyHandler). Any other key, and every key of the other kinds (device and
 * purchase history cards), is left to the list's own focus handling.
 */
public final class ThumbKeyListener implements View.OnKeyListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ThumbKeyListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (kind) {
            case 0: {
                HomeContentFragment2 fragment = (HomeContentFragment2) first;
                if (isSelect(keyCode) && second instanceof SeeAllResponseData) {
                    openCard(fragment, (SeeAllResponseData) second);
                    return true;
                }
                return onGridKey(keyCode, fragment.adapter, 3, fragment.navigationMenuCallback, fragment::scrollToPosition);
            }
            case 1: {
                ChildThumbVerticalFragment fragment = (ChildThumbVerticalFragment) first;
                if (isSelect(keyCode)) {
                    // The card's data go to the player first (on IO), then its status is checked.
                    BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new NavigatePlayerCoroutine(fragment, second, null), 2, null);
                    return true;
                }
                return onGridKey(keyCode, fragment.adapter, 4, fragment.navigationCallback, fragment::setSelectedPosition);
            }
            case 2:
                return app.league.HeaderKeyHandler.onKey((app.league.LeagueAdapter.AllViewHolder) first, (app.league.LeagueAdapter) second, keyCode);
            case 5:
                return app.subscription.PackageKeyHandler.onKey((app.subscription.PackagesAdapter) first, (com.norsato.onsportstv.data.model.subscription.PackagesData) second, keyCode);
            default:
                return false;
        }
    }

    private static boolean isSelect(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
    }

    /** Puts the card into PlayerDataWrapper, then shows its notice, asks for login or plays it. */
    private static void openCard(HomeContentFragment2 fragment, SeeAllResponseData item) {
        PlayerDataWrapper playerData = PlayerDataWrapper.INSTANCE;
        playerData.setId(item.getId());
        playerData.setTitle(item.getName());
        playerData.set_protected(item.is_protected());
        playerData.setType(item.getType());
        playerData.setUrl(item.getUrl());
        playerData.setThumbnail(item.getThumbnail());
        playerData.setCreateTime(item.getCreated());
        if ("not_started".equals(item.getStatus())) {
            fragment.showEventNotStarted(item.getName(), item.getStart_time());
        } else if (item.is_protected()) {
            fragment.openProtectedContent();
        } else if (fragment.intent != null) {
            fragment.intent.putExtra(fragment.getString(R.string.message), "");
            fragment.startActivity(fragment.intent);
        }
    }

    private interface Selector {
        void select(int position);
    }

    private boolean onGridKey(int keyCode, a_2 adapter, int columns, NavigationMenuCallback navigation, Selector selector) {
        int index = adapter == null ? -1 : adapter.indexOf(second);
        if (index < 0) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && index % columns == 0 && navigation != null) {
            navigation.setNavigationOpen(true);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && index > 0) {
            selector.select(0);
            return true;
        }
        return false;
    }
}
