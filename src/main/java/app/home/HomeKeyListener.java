/*
 * Key listener for one item of a four-column grid, serving one of three adapters chosen by kind.
 * Each branch records the item's position on key down and consumes moves that would leave the grid
 * at its bottom or right edge. It opens the sidebar from the first column, hands ENTER or CENTER
 * to a background coroutine, and returns focus to the first item on BACK. A true return tells the
 * view the key was handled, and false lets normal focus search and dispatch continue.
 */
package app.home;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;
import com.norsato.onsportstv.data.model.league.LeagueHighlightData;

import a0.BuildersKt;
import app.home2.EventCardAdapter;
import app.home2.FocusFirstCoroutine;
import app.home2.SeeAllItemBindCoroutine;
import app.league.LeagueHighlightAdapter;
import app.league.PlayerDataUpdateJob;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import eventloop.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import utils.DateTimeUtils;

// Key handling for the items of the four-column grids in the see-all, event card and
// league highlight adapters; kind selects the adapter.
public final class HomeKeyListener implements View.OnKeyListener {
    /**
     * Chooses the branch in onKey: 0 and 1 pick fixed adapters, and every other value falls to the
     * league highlight branch.
     */
    public final int kind;
    /**
     * Held as Object and cast in each branch to the type kind implies, so a kind that does not
     * match the adapter throws ClassCastException on the first key.
     */
    public final Object adapter;
    /**
     * Captured when the listener is built and used for the adapter's remembered focus and for
     * onItemSelected. The grid edge checks instead read holder.getAdapterPosition() live.
     */
    public final int position;
    public final Object holder;
    /**
     * Item model passed to the open coroutine: SeeAllResponseData for kinds 0 and 1,
     * LeagueHighlightData otherwise.
     */
    public final Object data;

    /**
     * All five values are final, so an item rebound to other data or another position needs a new
     * listener.
     */
    public HomeKeyListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, Object data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // The three branches share one shape and differ only in adapter type, list field, throttle
        // intervals and the coroutines they start.
        switch (kind) {
            case 0:
                {
                    SeeAllAdapter adapter = (SeeAllAdapter) this.adapter;
                    int position = this.position;
                    RecyclerView.ViewHolder holder = (SeeAllAdapter.CardViewHolder) this.holder;
                    SeeAllResponseData liveData = (SeeAllResponseData) data;
                    // Only ACTION_DOWN is acted on; every other action falls through to return
                    // false.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Stored before any key test, so BACK and unhandled keys also update the
                        // remembered focus.
                        adapter.lastFocusedPosition = position;
                        // BACK skips the switch and goes to the return-to-first handling below,
                        // and ENTER skips it and goes straight to the open path.
                        if (keyCode != KeyEvent.KEYCODE_BACK) {
                            if (keyCode != KeyEvent.KEYCODE_ENTER) {
                                switch (keyCode) {
                                    case KeyEvent.KEYCODE_DPAD_UP:
                                        // While the throttle check on the shared focus sound
                                        // player reports true, UP is consumed so focus stays put.
                                        // Otherwise the view moves focus up itself.
                                        if (DateTimeUtils.focusSoundPlayer.isThrottled(100)) {
                                            return true;
                                        }
                                        return false;
                                    case KeyEvent.KEYCODE_DPAD_DOWN:
                                        // Called before the throttle check, so every DOWN press
                                        // reports the selection even when the move itself is
                                        // swallowed.
                                        adapter.focusListener.onItemSelected(position);
                                        if (DateTimeUtils.focusSoundPlayer.isThrottled(100)) {
                                            return true;
                                        }
                                        // Consume DOWN for items in the last row of the grid
                                        if (adapter.items.size() % 4 == 1 && holder.getAdapterPosition() > adapter.items.size() - 5 && adapter.items.size() > 4) {
                                            return holder.getAdapterPosition() == adapter.items.size() - 1;
                                        }
                                        // With 10 items (last row 8-9), positions 7 to 9 match,
                                        // and only 8 and 9 consume DOWN.
                                        if (adapter.items.size() % 4 == 2 && holder.getAdapterPosition() > adapter.items.size() - 4 && adapter.items.size() > 4) {
                                            return holder.getAdapterPosition() == adapter.items.size() - 1 || holder.getAdapterPosition() == adapter.items.size() - 2;
                                        }
                                        // With 11 items (last row 8-10), the test itself limits
                                        // positions to 8, 9 and 10, so entering it always returns
                                        // true.
                                        if (adapter.items.size() % 4 == 3 && holder.getAdapterPosition() >= adapter.items.size() - 3 && adapter.items.size() > 4) {
                                            int current = holder.getAdapterPosition();
                                            return current == adapter.items.size() - 1 || current == adapter.items.size() - 2 || current == adapter.items.size() - 3;
                                        }
                                        // The ternary binds after &&. With a full last row of 12
                                        // items, positions 8 to 11 are consumed. In every other
                                        // case the result is size <= 4: a single-row grid consumes
                                        // every DOWN, and any position left over in a taller grid
                                        // lets it through.
                                        if (adapter.items.size() % 4 == 0 && adapter.items.size() > 4 ? holder.getAdapterPosition() > adapter.items.size() - 5
                                                : adapter.items.size() <= 4) {
                                            return true;
                                        }
                                        return false;
                                    case KeyEvent.KEYCODE_DPAD_LEFT:
                                        if (DateTimeUtils.focusSoundPlayer.isThrottled(100)) {
                                            return true;
                                        }
                                        // Positions 0, 4, 8 and so on form the first column, where
                                        // LEFT opens the sidebar instead of moving focus.
                                        if (holder.getAdapterPosition() % 4 == 0) {
                                            adapter.navigationCallback.setSidebarVisible(true);
                                            return true;
                                        }
                                        return false;
                                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                                        // Consumed while throttled, in the last column (3, 7, 11
                                        // ...) or on the last item, so RIGHT is passed on only
                                        // when another item follows in the same row.
                                        return DateTimeUtils.focusSoundPlayer.isThrottled(100) || holder.getAdapterPosition() % 4 == 3 || holder.getAdapterPosition() == adapter.items.size() - 1;
                                    // CENTER breaks out of the switch and shares the ENTER path
                                    // below.
                                    case KeyEvent.KEYCODE_DPAD_CENTER:
                                        break;
                                    // Any other key is left to the view.
                                    default:
                                        return false;
                                }
                            }
                            // Opening uses a throttle interval of 250, longer than the 100 used
                            // for moves, and the press returns false whether or not a coroutine
                            // was started.
                            if (!DateTimeUtils.focusSoundPlayer.isThrottled(250)) {
                                // Copies the item into the adapter's player data on the IO
                                // dispatcher, and that coroutine then hands off to the main
                                // dispatcher.
                                BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.IO, 0, new SeeAllPlayerUpdate(adapter, liveData, null), 2, null);
                            }
                            return false;
                        }
                        // On BACK, a throttled press is consumed with no action. At position 0 it
                        // returns false so BACK reaches the screen, and a holder with no adapter
                        // position (-1) is treated the same.
                        if (!DateTimeUtils.focusSoundPlayer.isThrottled(150)) {
                            if (holder.getAdapterPosition() <= 0) {
                                return false;
                            }
                            // From any later item, FocusFirstAction is launched on the main
                            // dispatcher and BACK is consumed.
                            BuildersKt.launch$default(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new FocusFirstAction(null), 2, null);
                        }
                        return true;
                    }
                    return false;
                }
            // Same rules as case 0 for the event card adapter, except that its focusPosition is
            // set, ENTER starts SeeAllItemBindCoroutine and BACK starts FocusFirstCoroutine.
            case 1:
                {
                    EventCardAdapter adapter = (EventCardAdapter) this.adapter;
                    int position = this.position;
                    RecyclerView.ViewHolder holder = (EventCardAdapter.EventViewHolder) this.holder;
                    SeeAllResponseData liveData = (SeeAllResponseData) data;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        adapter.focusPosition = position;
                        if (keyCode != KeyEvent.KEYCODE_BACK) {
                            if (keyCode != KeyEvent.KEYCODE_ENTER) {
                                switch (keyCode) {
                                    case KeyEvent.KEYCODE_DPAD_UP:
                                        if (DateTimeUtils.focusSoundPlayer.isThrottled(100)) {
                                            return true;
                                        }
                                        return false;
                                    case KeyEvent.KEYCODE_DPAD_DOWN:
                                        adapter.focusListener.onItemSelected(position);
                                        if (DateTimeUtils.focusSoundPlayer.isThrottled(100)) {
                                            return true;
                                        }
                                        // Consume DOWN for items in the last row of the grid
                                        if (adapter.items.size() % 4 == 1 && holder.getAdapterPosition() > adapter.items.size() - 5 && adapter.items.size() > 4) {
                                            return holder.getAdapterPosition() == adapter.items.size() - 1;
                                        }
                                        if (adapter.items.size() % 4 == 2 && holder.getAdapterPosition() > adapter.items.size() - 4 && adapter.items.size() > 4) {
                                            return holder.getAdapterPosition() == adapter.items.size() - 1 || holder.getAdapterPosition() == adapter.items.size() - 2;
                                        }
                                        if (adapter.items.size() % 4 == 3 && holder.getAdapterPosition() >= adapter.items.size() - 3 && adapter.items.size() > 4) {
                                            int current = holder.getAdapterPosition();
                                            return current == adapter.items.size() - 1 || current == adapter.items.size() - 2 || current == adapter.items.size() - 3;
                                        }
                                        if (adapter.items.size() % 4 == 0 && adapter.items.size() > 4 ? holder.getAdapterPosition() > adapter.items.size() - 5
                                                : adapter.items.size() <= 4) {
                                            return true;
                                        }
                                        return false;
                                    case KeyEvent.KEYCODE_DPAD_LEFT:
                                        if (DateTimeUtils.focusSoundPlayer.isThrottled(100)) {
                                            return true;
                                        }
                                        if (holder.getAdapterPosition() % 4 == 0) {
                                            adapter.navigationCallback.setSidebarVisible(true);
                                            return true;
                                        }
                                        return false;
                                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                                        return DateTimeUtils.focusSoundPlayer.isThrottled(100) || holder.getAdapterPosition() % 4 == 3 || holder.getAdapterPosition() == adapter.items.size() - 1;
                                    case KeyEvent.KEYCODE_DPAD_CENTER:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            if (!DateTimeUtils.focusSoundPlayer.isThrottled(250)) {
                                BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.IO, 0, new SeeAllItemBindCoroutine(adapter, liveData, null), 2, null);
                            }
                            return false;
                        }
                        if (!DateTimeUtils.focusSoundPlayer.isThrottled(150)) {
                            if (holder.getAdapterPosition() <= 0) {
                                return false;
                            }
                            BuildersKt.launch$default(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new FocusFirstCoroutine(null), 2, null);
                        }
                        return true;
                    }
                    return false;
                }
            // League highlight branch with the same grid rules over highlights, using 200 as the
            // throttle interval for UP and DOWN and 150 for LEFT and RIGHT. It adds header
            // handling on UP and a direct focus change on BACK.
            default:
                {
                    LeagueHighlightAdapter adapter = (LeagueHighlightAdapter) this.adapter;
                    int position = this.position;
                    RecyclerView.ViewHolder holder = (LeagueHighlightAdapter.HighlightViewHolder) this.holder;
                    LeagueHighlightData leagueHighLightData = (LeagueHighlightData) data;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        adapter.lastFocusedPosition = position;
                        if (keyCode != KeyEvent.KEYCODE_BACK) {
                            if (keyCode != KeyEvent.KEYCODE_ENTER) {
                                switch (keyCode) {
                                    case KeyEvent.KEYCODE_DPAD_UP:
                                        if (DateTimeUtils.focusSoundPlayer.isThrottled(200)) {
                                            return true;
                                        }
                                        // From the first row, UP calls onRefresh on the fragment
                                        // callback and sets the header flag. It still returns
                                        // false, so the view moves focus up.
                                        if (holder.getAdapterPosition() < 4) {
                                            adapter.changeFragmentCallback.onRefresh();
                                            AppConfig.focusOnHeader = true;
                                        }
                                        return false;
                                    case KeyEvent.KEYCODE_DPAD_DOWN:
                                        adapter.focusListener.onItemSelected(position);
                                        if (DateTimeUtils.focusSoundPlayer.isThrottled(200)) {
                                            return true;
                                        }
                                        // Consume DOWN for items in the last row of the grid
                                        if (adapter.highlights.size() % 4 == 1 && holder.getAdapterPosition() > adapter.highlights.size() - 5 && adapter.highlights.size() > 4) {
                                            return holder.getAdapterPosition() == adapter.highlights.size() - 1;
                                        }
                                        if (adapter.highlights.size() % 4 == 2 && holder.getAdapterPosition() > adapter.highlights.size() - 4 && adapter.highlights.size() > 4) {
                                            return holder.getAdapterPosition() == adapter.highlights.size() - 1 || holder.getAdapterPosition() == adapter.highlights.size() - 2;
                                        }
                                        if (adapter.highlights.size() % 4 == 3 && holder.getAdapterPosition() >= adapter.highlights.size() - 3 && adapter.highlights.size() > 4) {
                                            int current = holder.getAdapterPosition();
                                            return current == adapter.highlights.size() - 1 || current == adapter.highlights.size() - 2 || current == adapter.highlights.size() - 3;
                                        }
                                        if (adapter.highlights.size() % 4 == 0 && adapter.highlights.size() > 4 ? holder.getAdapterPosition() > adapter.highlights.size() - 5
                                                : adapter.highlights.size() <= 4) {
                                            return true;
                                        }
                                        return false;
                                    case KeyEvent.KEYCODE_DPAD_LEFT:
                                        if (DateTimeUtils.focusSoundPlayer.isThrottled(150)) {
                                            return true;
                                        }
                                        if (holder.getAdapterPosition() % 4 == 0) {
                                            adapter.navigationCallback.setSidebarVisible(true);
                                            // Clears the header flag that UP from the first row
                                            // sets, because focus now goes to the sidebar.
                                            AppConfig.focusOnHeader = false;
                                            return true;
                                        }
                                        return false;
                                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                                        return DateTimeUtils.focusSoundPlayer.isThrottled(150) || holder.getAdapterPosition() % 4 == 3 || holder.getAdapterPosition() == adapter.highlights.size() - 1;
                                    case KeyEvent.KEYCODE_DPAD_CENTER:
                                        break;
                                    default:
                                        return false;
                                }
                            }
                            if (!DateTimeUtils.focusSoundPlayer.isThrottled(250)) {
                                // Starts PlayerDataUpdateJob on the IO dispatcher with the
                                // highlight data.
                                BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.IO, 0, new PlayerDataUpdateJob(adapter, leagueHighLightData, null), 2, null);
                            }
                            return false;
                        }
                        if (!DateTimeUtils.focusSoundPlayer.isThrottled(150)) {
                            if (holder.getAdapterPosition() <= 0) {
                                return false;
                            }
                            // Unlike the other branches, BACK moves focus here directly on the
                            // calling thread instead of through a coroutine or event.
                            RecyclerView.ViewHolder firstItemViewHolder = adapter.firstItemViewHolder;
                            if (firstItemViewHolder == null) {
                                // Throws if the adapter's firstItemViewHolder was never assigned,
                                // so the first item must have been bound before BACK is pressed
                                // from a later position.
                                Intrinsics.throwUninitializedPropertyAccessException("firstItemViewHolder");
                                throw null;
                            }
                            View focusTarget = firstItemViewHolder.itemView;
                            focusTarget.requestFocus();
                            // Plays the focus sound for the newly focused view, then calls onRetry
                            // on the focus listener.
                            DateTimeUtils.focusSoundPlayer.playFocusSound(focusTarget);
                            adapter.focusListener.onRetry();
                        }
                        // Consumed even when throttled.
                        return true;
                    }
                    return false;
                }
        }
    }
}
