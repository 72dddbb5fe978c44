/*
 * Handles D-pad, ENTER, DPAD_CENTER and BACK presses on one card of a grid with four cards per
 * row. Grid checks use the holder's current adapter position: position % 4 gives the column, and
 * positions below 4 form the top row. Presses that come too soon after the previous one are
 * swallowed by DateTimeUtils.Companion.isTooFast, using thresholds of 150 to 250 ms per key.
 * Selecting a card launches PlayerDataCoroutine on the IO dispatcher, which fills the adapter's
 * player data and then hands off to ProtectionCoroutine on main.
 */
package app.chanel;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;

import config.AppConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import utils.DateTimeUtils;

// Key handling for the four-column SeeAllAdapter grid.
public final class LeagueKeyListener implements View.OnKeyListener {

    public final SeeAllResponseData leagueHighLightData;

    public final SeeAllAdapter seeAllAdapter;
    public final SeeAllAdapter.CardViewHolder holder;
    public final int position;

    /**
     * position is fixed when the listener is bound. The grid checks below use holder.getBindingAdapterPosition() at key
     * time instead.
     */
    public LeagueKeyListener(int position, SeeAllAdapter seeAllAdapter, SeeAllAdapter.CardViewHolder holder, SeeAllResponseData leagueHighLightData) {
        this.position = position;
        this.seeAllAdapter = seeAllAdapter;
        this.holder = holder;
        this.leagueHighLightData = leagueHighLightData;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int position = this.position;
        SeeAllAdapter seeAllAdapter = this.seeAllAdapter;
        RecyclerView.ViewHolder holder = this.holder;
        SeeAllResponseData leagueHighLightData = this.leagueHighLightData;
        // Only ACTION_DOWN is processed; other actions fall through to return false.
        if (keyEvent.getAction() == 0) {
            int size = seeAllAdapter.leagueHighlights.size();
            boolean handled = true;
            // For the card bound at the last position, setViewMargins runs on every key press,
            // before the key code is examined.
            if (position == size - 1) {
                View itemView = holder.itemView;
                seeAllAdapter.setViewMargins(itemView, 0, 0, 0, 50);
            }
            // 4 is BACK and 66 is ENTER. ENTER and DPAD_CENTER (23) both reach the launch below,
            // and BACK goes to the else branch.
            if (keyCode != 4) {
                if (keyCode != 66) {
                    switch (keyCode) {
                        case 19:
                            if (DateTimeUtils.Companion.isTooFast(200)) {
                                return handled;
                            }
                            // UP from the top row, positions 0 to 3, calls clickListener.onRefresh
                            // and sets AppConfig.headerFocused. False is returned either way, so
                            // default focus search still moves up.
                            if (holder.getBindingAdapterPosition() < 4) {
                                seeAllAdapter.clickListener.onRefresh();
                                AppConfig.headerFocused = true;
                            }
                            return false;
                        case 20:
                            // Runs before the throttle check, so throttled DOWN presses still
                            // report the bind-time position.
                            seeAllAdapter.sessionHelper.onPageChanged(position);
                            if (DateTimeUtils.Companion.isTooFast(200)) {
                                return handled;
                            }
                            // Consume DOWN on the last, possibly incomplete, row.
                            if (seeAllAdapter.leagueHighlights.size() % 4 == 1 && holder.getBindingAdapterPosition() > seeAllAdapter.leagueHighlights.size() - 5 && seeAllAdapter.leagueHighlights.size() > 4) {
                                // With 9 cards the rows are 0-3, 4-7 and 8. Positions 5 to 8 match
                                // here; only 8 is consumed, and 5 to 7 pass on.
                                if (holder.getBindingAdapterPosition() == seeAllAdapter.leagueHighlights.size() - 1) {
                                    return handled;
                                }
                                return false;
                            }
                            if (seeAllAdapter.leagueHighlights.size() % 4 == 2 && holder.getBindingAdapterPosition() > seeAllAdapter.leagueHighlights.size() - 4 && seeAllAdapter.leagueHighlights.size() > 4) {
                                // With 10 cards positions 7 to 9 match here; 8 and 9 are consumed,
                                // and 7 passes on.
                                if (holder.getBindingAdapterPosition() == seeAllAdapter.leagueHighlights.size() - 1 || holder.getBindingAdapterPosition() == seeAllAdapter.leagueHighlights.size() - 2) {
                                    return handled;
                                }
                                return false;
                            }
                            if (seeAllAdapter.leagueHighlights.size() % 4 == 3 && holder.getBindingAdapterPosition() >= seeAllAdapter.leagueHighlights.size() - 3 && seeAllAdapter.leagueHighlights.size() > 4) {
                                // With 11 cards the whole last row, positions 8 to 10, is
                                // consumed.
                                int current = holder.getBindingAdapterPosition();
                                if (current == seeAllAdapter.leagueHighlights.size() - 1 || current == seeAllAdapter.leagueHighlights.size() - 2 || current == seeAllAdapter.leagueHighlights.size() - 3) {
                                    return handled;
                                }
                                return false;
                            }
                            // For a full last row above 4 cards, the last four positions are
                            // consumed; with 12 cards that is 8 to 11. With 4 or fewer cards every
                            // DOWN is consumed, since all cards share one row.
                            if (seeAllAdapter.leagueHighlights.size() % 4 == 0 && seeAllAdapter.leagueHighlights.size() > 4 ? holder.getBindingAdapterPosition() > seeAllAdapter.leagueHighlights.size() - 5 : seeAllAdapter.leagueHighlights.size() <= 4) {
                                return handled;
                            }
                            return false;
                        case 21:
                            if (DateTimeUtils.Companion.isTooFast(150)) {
                                return handled;
                            }
                            // LEFT from the first column opens the sidebar through navigator and
                            // consumes the key; other columns leave the move to the framework.
                            if (holder.getBindingAdapterPosition() % 4 == 0) {
                                seeAllAdapter.navigator.setSidebarVisible(true);
                                return handled;
                            }
                            return false;
                        case 22:
                            // RIGHT is consumed in the last column or on the last card, for
                            // example position 6 of 7 cards. A press that comes too fast is also
                            // consumed.
                            if (DateTimeUtils.Companion.isTooFast(150) || holder.getBindingAdapterPosition() % 4 == 3 || holder.getBindingAdapterPosition() == seeAllAdapter.leagueHighlights.size() - 1) {
                                return handled;
                            }
                            return false;
                        case 23:
                            break;
                        default:
                            return false;
                    }
                }
                // A press within 250 ms is dropped without launching anything, but unlike other
                // keys it still returns false below.
                if (!DateTimeUtils.Companion.isTooFast(250)) {
                    // GlobalScope ties the work to no fragment or view lifecycle, so it runs on
                    // even if the screen goes away.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PlayerDataCoroutine(seeAllAdapter, leagueHighLightData, null));
                }
            } else {
                DateTimeUtils.FocusSoundPlayer player = DateTimeUtils.Companion;
                if (player.isTooFast(150)) {
                    return handled;
                }
                // BACK on any card after the first moves focus to firstHolder's view, runs focusIn
                // on it and calls sessionHelper.onRetry. On the first card BACK returns false and
                // reaches the default handler.
                if (holder.getBindingAdapterPosition() > 0) {
                    RecyclerView.ViewHolder firstHolder = seeAllAdapter.firstHolder;
                    View firstView = firstHolder.itemView;
                    firstView.requestFocus();
                    player.focusIn(firstView);
                    seeAllAdapter.sessionHelper.onRetry();
                    return handled;
                }
            }
        }
        return false;
    }
}
