/*
 * Handles D-pad keys for three kinds of tab rows, picking the behaviour by kind: 0 for the league
 * strip, 1 for the channel tab row, and any other value for the device tab row. Only key-down
 * events are acted on. Returning true consumes the key and stops Android's default focus search.
 * Returning false lets focus move as usual after the adapter's callbacks have been told of the new
 * tab. Down hands focus to the content below through a SelectionHandler, but only when the row
 * allows it.
 */
package app.league;

import config.AppConfig;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.player.ChannelTabAdapter;

import com.norsato.onsportstv.R;

import profile.DeviceTabAdapter;

import callbacks.ChannelSelectListener;

import app.util.CommonUtils;
import extensions.ViewVisibility;

public final class KeyNavListener implements android.view.View.OnKeyListener {
    /**
     * Picks the branch in onKey. The owner must be the adapter type that branch casts to
     * (LeagueAdapter for 0, ChannelTabAdapter for 1, DeviceTabAdapter otherwise), or the first key
     * press throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final RecyclerView.ViewHolder holder;

    public KeyNavListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.holder = viewHolder;
    }

    /**
     * Fixes kind at 2, which lands in the default branch.
     */
    public KeyNavListener(RecyclerView.ViewHolder viewHolder, DeviceTabAdapter deviceTabAdapter) {
        this.kind = 2;
        this.holder = viewHolder;
        this.owner = deviceTabAdapter;
    }

    // Key codes: 4 back, 19 up, 20 down, 21 left, 22 right
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled = true;
        switch (this.kind) {
            case 0: {
                LeagueAdapter leagueAdapter = (LeagueAdapter) this.owner;
                RecyclerView.ViewHolder leagueHolder = this.holder;
                // Action 0 is KeyEvent.ACTION_DOWN, so key-up events pass through unhandled.
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                if (keyCode != 4) {
                    ChannelSelectListener channelSelectListener;
                    int targetPosition;
                    if (keyCode == 19) {
                        return handled;
                    } else if (keyCode == 20) {
                        // Focus moves down only when the content below has items. The key is
                        // consumed either way, so default focus search never leaves the strip
                        // downward.
                        if (leagueAdapter.selectionHandler.getItemCount() > 0) {
                            SelectionHandler selectionHandler2 = leagueAdapter.selectionHandler;
                            HeaderDirection headerDirection = HeaderDirection.HEADER_DOWN;
                            selectionHandler2.moveFocus(headerDirection);
                            LeagueAdapter.LeagueViewHolder leagueViewHolder = (LeagueAdapter.LeagueViewHolder) leagueHolder;
                            leagueViewHolder.title.setTextAppearance(R.style.NavTextAppearanceActive);
                            ViewVisibility.show(leagueViewHolder.indicator);
                            AppConfig.isLeagueFocused = false;
                        }
                        return handled;
                    } else if (keyCode == 21) {
                        channelSelectListener = leagueAdapter.sectionController;
                        // Position 0 is the header row, so league rows start at 1, and left from
                        // position 1 reports the id of leagues[0]. Left, right and back all end by
                        // returning false, so default focus search still moves to the neighbour.
                        targetPosition = ((LeagueAdapter.LeagueViewHolder) leagueHolder).getBindingAdapterPosition() - 1;
                    } else if (keyCode == 22) {
                        // Right on the last league is consumed, so focus stops at the strip's end.
                        if (((LeagueAdapter.LeagueViewHolder) leagueHolder).getBindingAdapterPosition() == leagueAdapter.leagues.size() - 1) {
                            return handled;
                        }
                        channelSelectListener = leagueAdapter.sectionController;
                        targetPosition = ((LeagueAdapter.LeagueViewHolder) leagueHolder).getBindingAdapterPosition() + 1;
                    } else {
                        return false;
                    }
                    channelSelectListener.onChannelSelected(leagueAdapter.leagues.get(targetPosition).getId());
                } else {
                    System.out.println((Object) "Alex 123 check");
                }
                return false;
            }
            case 1: {
                ChannelTabAdapter channelTabAdapter = (ChannelTabAdapter) this.owner;
                RecyclerView.ViewHolder tabHolder = this.holder;
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                if (keyCode == 19) {
                    return true;
                }
                // onTabFocused runs first. If the tab still holds focus afterwards, nothing is
                // restyled; otherwise it gets a bold name and a visible indicator. The key is
                // consumed in both cases.
                if (keyCode == 20) {
                    channelTabAdapter.listener.onTabFocused();
                    if (tabHolder.itemView.hasFocus()) {
                        return true;
                    }
                    ChannelTabAdapter.ChannelTabViewHolder channelTabViewHolder = (ChannelTabAdapter.ChannelTabViewHolder) tabHolder;
                    channelTabViewHolder.tabName.setTextAppearance(R.style.TextAppearanceBoldEPG);
                    CommonUtils.show(channelTabViewHolder.tabIndicator);
                    return true;
                } else if (keyCode == 21) {
                    if (((ChannelTabAdapter.ChannelTabViewHolder) tabHolder).getBindingAdapterPosition() == 0) {
                        return handled;
                    }
                    // The target is fixed rather than stepped: left always selects tab 0 and right
                    // tab 1.
                    int tabPosition = 0;
                    channelTabAdapter.listener.onTabSelected(tabPosition);
                    return false;
                } else if (keyCode != 22) {
                    return false;
                } else if (((ChannelTabAdapter.ChannelTabViewHolder) tabHolder).getBindingAdapterPosition() == 1) {
                    return handled;
                } else {
                    int tabPosition = 1;
                    channelTabAdapter.listener.onTabSelected(tabPosition);
                    return false;
                }
            }
            default: {
                RecyclerView.ViewHolder tabHolder = this.holder;
                DeviceTabAdapter deviceTabAdapter = (DeviceTabAdapter) this.owner;
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                if (keyCode == 19) {
                    return true;
                }
                if (keyCode != 20) {
                    int focusedIndex;
                    if (keyCode == 21) {
                        if (((DeviceTabAdapter.TabViewHolder) tabHolder).getBindingAdapterPosition() == 0) {
                            // Left on the first tab is reported to the navigator as an edge and
                            // consumed.
                            deviceTabAdapter.navigator.onEdgeReached(true);
                            return true;
                        }
                        // The neighbour is reported and stored in AppConfig.lastFocusedIndex, and
                        // returning false lets default focus follow. Example: right from tab 1 of
                        // 4 selects and stores 2.
                        deviceTabAdapter.channelListener.onTabSelected(((DeviceTabAdapter.TabViewHolder) tabHolder).getBindingAdapterPosition() - 1);
                        focusedIndex = ((DeviceTabAdapter.TabViewHolder) tabHolder).getBindingAdapterPosition() - 1;
                    } else if (keyCode != 22) {
                        return false;
                    } else {
                        if (((DeviceTabAdapter.TabViewHolder) tabHolder).getBindingAdapterPosition() == deviceTabAdapter.tabs.size() - 1) {
                            return true;
                        }
                        deviceTabAdapter.channelListener.onTabSelected(((DeviceTabAdapter.TabViewHolder) tabHolder).getBindingAdapterPosition() + 1);
                        focusedIndex = ((DeviceTabAdapter.TabViewHolder) tabHolder).getBindingAdapterPosition() + 1;
                    }
                    AppConfig.lastFocusedIndex = focusedIndex;
                    return false;
                }
                DeviceTabAdapter.TabViewHolder tabViewHolder = (DeviceTabAdapter.TabViewHolder) tabHolder;
                if (tabViewHolder.getBindingAdapterPosition() == deviceTabAdapter.tabs.size() - 1) {
                    return true;
                }
                // Which tabs may pass focus down depends on the tab count. With three tabs, tab 0
                // always passes and tab 1 only with hasPremiumAccess. With any other count, tab 0
                // passes, tab 3 passes unless it is last, and tab 2 needs hasPremiumAccess. The
                // rest need items below and isLoggedIn. Example: four tabs, tab 2, no premium
                // access: the third check is true and the key is consumed without moving.
                if (deviceTabAdapter.tabs.size() == 3) {
                    if ((tabViewHolder.getBindingAdapterPosition() != 1 || !AppConfig.hasPremiumAccess) && tabViewHolder.getBindingAdapterPosition() != 0 && tabViewHolder.getBindingAdapterPosition() != 2) {
                        return true;
                    }
                } else if (tabViewHolder.getBindingAdapterPosition() != 0 && tabViewHolder.getBindingAdapterPosition() != 2 && tabViewHolder.getBindingAdapterPosition() != 3) {
                    if (deviceTabAdapter.selectionHandler.getItemCount() <= 0 || !AppConfig.isLoggedIn) {
                        return true;
                    }
                } else if ((tabViewHolder.getBindingAdapterPosition() != 2 || !AppConfig.hasPremiumAccess) && tabViewHolder.getBindingAdapterPosition() != 0 && tabViewHolder.getBindingAdapterPosition() != 3) {
                    return true;
                }
                // The tab keeps a white name and a shown indicator after handing focus down.
                deviceTabAdapter.selectionHandler.moveFocus(HeaderDirection.HEADER_DOWN);
                tabViewHolder.tabName.setTextColor(deviceTabAdapter.context.getResources().getColor(R.color.text_white));
                CommonUtils.show(tabViewHolder.indicator);
                return true;
            }
        }
    }
}
