/*
 * Handles D-pad presses on channel rows and group tabs, acting only on ACTION_DOWN; key-up events
 * always return false. On both lists LEFT and RIGHT select the neighbouring entry through a
 * callback (playerController or EpgPresenter) rather than moving focus themselves. UP and DOWN
 * hand focus to another screen area through the adapter's controllers. Returning true consumes the
 * key, so the framework's own focus search does not run for it.
 */
package app.chanel;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ChannelSelectListener;
import callbacks.EpgPresenter;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.home_events.ChanelDetail;

import config.AppConfig;

import app.media.player.ChannelGroupAdapter;

import java.util.List;

import app.league.HeaderDirection;

import extensions.ViewVisibility;

// Kind 0 handles keys on ChanelAdapter items, any other kind on ChannelGroupAdapter tabs.
public final class ItemKeyListener implements View.OnKeyListener {

    public final int kind;

    public ItemKeyListener(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final Object adapter;

    public final RecyclerView.ViewHolder holder;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int kind = this.kind;
        boolean handled = true;
        if (kind == 0) {
            ChanelAdapter chanelAdapter = (ChanelAdapter) this.adapter;
            RecyclerView.ViewHolder holder = this.holder;
            if (keyEvent.getAction() == 0) {
                ChannelSelectListener playerController;
                List<ChanelDetail> leagueList;
                int target;
                // Key codes 19 to 22 are KeyEvent's DPAD_UP, DOWN, LEFT and RIGHT. UP is always
                // consumed, so focus never leaves a channel row upward.
                if (keyCode == 19) {
                    return handled;
                } else if (keyCode == 20) {
                    // DOWN moves focus into the content only when focusController reports items.
                    // The row keeps the active style and shows its indicator, and
                    // AppConfig.headerFocused is cleared. With no items the key is still consumed
                    // and focus stays.
                    if (chanelAdapter.focusController.getItemCount() > 0) {
                        chanelAdapter.focusController.moveFocus(HeaderDirection.HEADER_DOWN);
                        ChanelAdapter.ChanelHolder chanelHolder = (ChanelAdapter.ChanelHolder) holder;
                        chanelHolder.title.setTextAppearance(R.style.NavTextAppearanceActive);
                        ViewVisibility.show(chanelHolder.indicator);
                        AppConfig.headerFocused = false;
                    }
                    return handled;
                } else if (keyCode == 21) {
                    playerController = chanelAdapter.playerController;
                    leagueList = chanelAdapter.leagueList;
                    target = ((ChanelAdapter.ChanelHolder) holder).getBindingAdapterPosition() - 1;
                } else if (keyCode == 22) {
                    ChanelAdapter.ChanelHolder chanelHolder = (ChanelAdapter.ChanelHolder) holder;
                    // RIGHT on the last row is consumed without a selection. For example, with 5
                    // entries position 4 stops here, while position 3 selects entry 4.
                    if (chanelHolder.getBindingAdapterPosition() == chanelAdapter.leagueList.size() - 1) {
                        return handled;
                    }
                    playerController = chanelAdapter.playerController;
                    leagueList = chanelAdapter.leagueList;
                    target = chanelHolder.getBindingAdapterPosition() + 1;
                } else {
                    return false;
                }
                // The neighbour's id is reported, and false is still returned, so default focus
                // movement also runs.
                playerController.onChannelSelected(leagueList.get(target).getId());
            }
            return false;
        }
        ChannelGroupAdapter groupAdapter = (ChannelGroupAdapter) this.adapter;
        RecyclerView.ViewHolder tabHolder = this.holder;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // The presenter moves focus up. The key is consumed either way, and the tab is
            // restyled below only when focus has actually left it.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                groupAdapter.listener.focusUp();
                if (tabHolder.itemView.hasFocus()) {
                    return handled;
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // DOWN acts only when AppConfig.contentSize is above 0; with no content the key is
                // consumed and focus stays on the tab.
                if (AppConfig.contentSize > 0) {
                    groupAdapter.listener.focusDown();
                    if (tabHolder.itemView.hasFocus()) {
                        return handled;
                    }
                } else {
                    return handled;
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                ChannelGroupAdapter.TabViewHolder tab = (ChannelGroupAdapter.TabViewHolder) tabHolder;
                // LEFT on the first tab is consumed. Otherwise the previous group's id and index
                // are sent to selectGroup, and returning false leaves focus movement to the
                // framework.
                if (tab.getBindingAdapterPosition() == 0) {
                    return handled;
                }
                EpgPresenter epgPresenter = groupAdapter.listener;
                String id = groupAdapter.groups.get(tab.getBindingAdapterPosition() - 1).getId();
                int index = tab.getBindingAdapterPosition() - 1;
                epgPresenter.selectGroup(id, index);
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                ChannelGroupAdapter.TabViewHolder tab = (ChannelGroupAdapter.TabViewHolder) tabHolder;
                // RIGHT follows the same rules in the other direction, stopping at groups.size() -
                // 1.
                if (tab.getBindingAdapterPosition() == groupAdapter.groups.size() - 1) {
                    return handled;
                }
                EpgPresenter epgPresenter = groupAdapter.listener;
                String id = groupAdapter.groups.get(tab.getBindingAdapterPosition() + 1).getId();
                int index = tab.getBindingAdapterPosition() + 1;
                epgPresenter.selectGroup(id, index);
                return false;
            } else {
                return false;
            }
            // Focus left the tab: keep it highlighted as the selected one.
            ChannelGroupAdapter.TabViewHolder tab = (ChannelGroupAdapter.TabViewHolder) tabHolder;
            tab.tabContainer.setBackgroundColor(groupAdapter.context.getResources().getColor(R.color.bg_tab));
            tab.nameView.setTextAppearance(R.style.epgActive);
            return handled;
        }
        return false;
    }
}
