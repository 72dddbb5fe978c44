package app.home2;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.a_2;

import app.home.seeall.ChildThumbVerticalFragment;
import callbacks.NavigationMenuCallback;

/**
 * Key listener shared by the cards of several lists; kind picks the list. Kind 0 is a card of the
 * banner block grid (HomeContentFragment2, 3 columns; first is the fragment, second the card's
 * item) and kind 1 a card of a block's see-all grid (ChildThumbVerticalFragment, 4 columns). On
 * those grids Left on the first column opens the side menu, and Back away from the first card
 * selects the first card; both keys are then consumed. Any other key, and every key of the other
 * kinds (the league header, device, purchase history and package cards), is left to the list's
 * own focus handling.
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
                return onGridKey(keyCode, fragment.adapter, 3, fragment.navigationMenuCallback, fragment::scrollToPosition);
            }
            case 1: {
                ChildThumbVerticalFragment fragment = (ChildThumbVerticalFragment) first;
                return onGridKey(keyCode, fragment.adapter, 4, fragment.navigationCallback, fragment::setSelectedPosition);
            }
            default:
                return false;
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
