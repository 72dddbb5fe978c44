/*
 * Handles D-pad and Back keys on one live event card in a grid of four columns. Only key-down
 * events are acted on, and each one records the captured position as the adapter's last focused
 * position. Returning true consumes the key. The checks below stop focus from leaving the grid at
 * its edges, throttle repeated presses through isRapidPress, and start LiveBindAction on select or
 * FocusFirstAction on Back.
 */
package app.live;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.data.model.live.LiveEventData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

import a0.e_2;
import eventloop.o0_2;
import rf.m_2;

import utils.DateTimeUtils;

public final class LiveKeyListener implements View.OnKeyListener {

    public final LiveEventAdapter adapter;
    public final int position;
    public final LiveEventAdapter.EventViewHolder holder;
    public final LiveEventData liveData;

    public LiveKeyListener(LiveEventAdapter adapter, int position, LiveEventAdapter.EventViewHolder holder, LiveEventData liveData) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.liveData = liveData;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        LiveEventAdapter adapter = this.adapter;
        int position = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        LiveEventData event = this.liveData;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(event, "$liveData");
        // Action 0 is KeyEvent.ACTION_DOWN. Key-up and other actions fall through to return false.
        if (keyEvent.getAction() == 0) {
            adapter.lastFocusedPosition = position;
            // Key 4 is Back and 66 is Enter. Enter skips the switch and joins the center key (23)
            // further down.
            if (keyCode != 4) {
                if (keyCode != 66) {
                    switch (keyCode) {
                        case 19:
                            // Up (19) is consumed only when isRapidPress(200) reports true.
                            // Otherwise the key is passed on.
                            if (DateTimeUtils.soundPlayer.isRapidPress(200)) {
                                return true;
                            }
                            return false;
                        case 20:
                            // Down (20) reports the page change before any throttling or edge
                            // check, so the callback fires even when the key is then swallowed.
                            adapter.liveCallback.onPageChanged(position);
                            // Worked cases for the checks below, by event count: 9 swallows down
                            // only when g() is 8; 10 at 8 and 9; 11 at 9 and 10; 8 at 4 to 7; 1 to
                            // 4 always.
                            if (DateTimeUtils.soundPlayer.isRapidPress(200)) {
                                return true;
                            }
                            // Swallow DOWN on the last row of the grid (4 items per row)
                            if (adapter.events.size() % 4 == 1 && viewHolder.getBindingAdapterPosition() > adapter.events.size() - 5 && adapter.events.size() > 4) {
                                if (viewHolder.getBindingAdapterPosition() == adapter.events.size() - 1) {
                                    return true;
                                }
                                return false;
                            }
                            if (adapter.events.size() % 4 == 2 && viewHolder.getBindingAdapterPosition() > adapter.events.size() - 4 && adapter.events.size() > 4) {
                                if (viewHolder.getBindingAdapterPosition() == adapter.events.size() - 1 || viewHolder.getBindingAdapterPosition() == adapter.events.size() - 2) {
                                    return true;
                                }
                                return false;
                            }
                            if (adapter.events.size() % 4 == 3 && viewHolder.getBindingAdapterPosition() > adapter.events.size() - 3 && adapter.events.size() > 4) {
                                int index = viewHolder.getBindingAdapterPosition();
                                if (index == adapter.events.size() - 1 || index == adapter.events.size() - 2 || index == adapter.events.size() - 3) {
                                    return true;
                                }
                                return false;
                            }
                            // Covers full last rows and grids of a single row. With 12 events,
                            // positions 8 to 11 are swallowed, and with 3 events every position
                            // is. Other sizes that reach this line pass the key on, for example 10
                            // events at position 5.
                            if ((adapter.events.size() % 4 == 0 && adapter.events.size() > 4) ? viewHolder.getBindingAdapterPosition() > adapter.events.size() - 5 : adapter.events.size() <= 4) {
                                return true;
                            }
                            return false;
                        case 21:
                            if (DateTimeUtils.soundPlayer.isRapidPress(100)) {
                                return true;
                            }
                            // Left (21) from column 0 calls
                            // navigationCallback.setNavigationFocus(true) and consumes the key
                            // instead of leaving the grid.
                            if (viewHolder.getBindingAdapterPosition() % 4 == 0) {
                                adapter.navigationCallback.setNavigationFocus(true);
                                return true;
                            }
                            return false;
                        case 22:
                            // Right (22) is blocked in column 3 and on the last item. For example,
                            // with 6 events it is blocked at positions 3 and 5.
                            if (DateTimeUtils.soundPlayer.isRapidPress(100) || viewHolder.getBindingAdapterPosition() % 4 == 3 || viewHolder.getBindingAdapterPosition() == adapter.events.size() - 1) {
                                return true;
                            }
                            return false;
                        case 23:
                            break;
                        default:
                            return false;
                    }
                }
                // Enter and center share this path. After LiveBindAction is handed to e_2.n with
                // o0_2.b, the method still returns false, so the key is not consumed.
                if (DateTimeUtils.soundPlayer.isRapidPress(100)) {
                    return true;
                }
                e_2.n(GlobalScope.INSTANCE, o0_2.b, null, new LiveBindAction(adapter, event, null), 2, null);
            } else {
                // Back uses a threshold of 150. On any item after the first, it starts
                // FocusFirstAction and consumes the key. At position 0 it falls through without
                // consuming the key.
                if (DateTimeUtils.soundPlayer.isRapidPress(150)) {
                    return true;
                }
                if (viewHolder.getBindingAdapterPosition() > 0) {
                    e_2.n(GlobalScope.INSTANCE, m_2.a, null, new FocusFirstAction(null), 2, null);
                    return true;
                }
            }
        }
        return false;
    }
}
