package app.league;

import android.view.KeyEvent;

import com.norsato.onsportstv.R;

import config.AppConfig;
import extensions.ViewVisibility;

/**
 * Keys on the "All" header (position 0) of the league row (ThumbKeyListener kind 2), the
 * counterpart of KeyNavListener for the league entries: Up is consumed, Down hands the focus to the
 * highlights below (only when there are some), Left opens the side menu, and Right selects the first
 * league and lets the focus move on to it.
 */
public final class HeaderKeyHandler {

    private HeaderKeyHandler() {
    }

    public static boolean onKey(LeagueAdapter.AllViewHolder holder, LeagueAdapter adapter, int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (adapter.selectionHandler.getItemCount() > 0) {
                    adapter.selectionHandler.moveFocus(HeaderDirection.HEADER_DOWN);
                    // The header keeps the active look and its indicator while the highlights have
                    // the focus, which marks it as the selection.
                    holder.title.setTextAppearance(R.style.NavTextAppearanceActive);
                    ViewVisibility.show(holder.indicator);
                    AppConfig.isLeagueFocused = false;
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                adapter.callback.setNavigationOpen(true);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // A row with the header alone swallows the key.
                if (adapter.leagues.size() < 2) {
                    return true;
                }
                adapter.sectionController.onChannelSelected(adapter.leagues.get(1).getId());
                return false;
            default:
                return false;
        }
    }
}
