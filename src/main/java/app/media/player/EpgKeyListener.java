/*
 * Key handler for one program guide row. It acts only on key-down and works through the adapter's
 * shared state and its ChannelSelectionListener. Up on the first row calls onTopEdge, and down on
 * the last row is consumed. Left and right cancel the adapter's previous job and store a new one
 * built with a day-scroll coroutine. Center or enter picks a callback by whether the program is
 * upcoming, past or running. It returns true only for keys it consumes; other keys and every
 * select outcome return false and reach the view's default handling.
 */
package app.media.player;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.data.model.epg.BroadCastData;

import utils.DateTimeUtils;

public final class EpgKeyListener implements View.OnKeyListener {
    public final RecyclerView.ViewHolder holder;
    public final EpgAdapter adapter;
    public final BroadCastData content;

    public EpgKeyListener(RecyclerView.ViewHolder viewHolder, EpgAdapter epgAdapter, BroadCastData broadCastData) {
        this.holder = viewHolder;
        this.adapter = epgAdapter;
        this.content = broadCastData;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        EpgAdapter epgAdapter = this.adapter;
        BroadCastData broadCastData = this.content;
        // 19-22 are the D-pad directions, 23 and 66 the center and enter keys
        if (keyEvent.getAction() == 0) {
            if (i == 19) {
                // Up on any row but the first is left to default focus movement.
                if (((EpgAdapter.ChannelViewHolder) viewHolder).g() == 0) {
                    epgAdapter.callback.onTopEdge();
                    return true;
                }
            } else if (i == 20) {
                // Down is consumed only on the last row, so focus cannot leave the list downward.
                // With 5 items, position 4 returns true and position 3 returns false.
                return ((EpgAdapter.ChannelViewHolder) viewHolder).g() == epgAdapter.items.size() - 1;
            } else if (i == 21) {
                // Any previous job gets cancel(null) before the new one is stored, so job always refers
                // to the latest launch.
                kotlinx.coroutines.Job previousJob = epgAdapter.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = mf.o0_2.a;
                kotlinx.coroutines.Job newJob = a0.e_2.n(ah.d_2.a(rf.m_2.a), null, 0, new DayScrollLeftCoroutine(epgAdapter, null), 3, null);
                epgAdapter.job = newJob;
                return true;
            } else if (i != 22) {
                if (!(i == 23 || i == 66)) {
                    return false;
                }
                DateTimeUtils.Companion dateTimeUtils = DateTimeUtils.Companion;
                // Select on a program that starts after currentTime calls onLiveProgramSelected.
                if (epgAdapter.isAfter(dateTimeUtils.parse(broadCastData.getStart()), epgAdapter.currentTime)) {
                    epgAdapter.callback.onLiveProgramSelected();
                } else {
                    // An ended program without catch-up reports onNotCatchup. With catch-up and an
                    // id different from selectedId, it reports loading, stores the id in both
                    // selectedId and CatchupState.lastCatchupId, and passes a
                    // ContentDayBindContinuation for it to a0.e_2.n. Re-selecting the already
                    // chosen past program falls through to onProgramSelected.
                    if (epgAdapter.isAfterOrEqual(epgAdapter.currentTime, dateTimeUtils.parse(broadCastData.getEnd()))) {
                        if (!broadCastData.is_catchup()) {
                            epgAdapter.callback.onNotCatchup();
                            return false;
                        }
                        if (epgAdapter.selectedId != broadCastData.getId()) {
                            epgAdapter.callback.onCatchupLoading();
                            epgAdapter.selectedId = broadCastData.getId();
                            CatchupState.lastCatchupId = broadCastData.getId();
                            a0.e_2.n(mf.y0.a, null, 0, new ContentDayBindContinuation(epgAdapter, broadCastData, null), 3, null);
                            return false;
                        }
                    } else if (CatchupState.lastCatchupId != 0) {
                        epgAdapter.callback.onCatchupReady(broadCastData.getTitle());
                        epgAdapter.selectedId = 1;
                        CatchupState.lastCatchupId = 0;
                        return false;
                    }
                    epgAdapter.callback.onProgramSelected();
                }
                return false;
            } else {
                // Mirrors the left branch, but the stored job is built with
                // DayScrollRightCoroutine.
                kotlinx.coroutines.Job previousJob = epgAdapter.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = mf.o0_2.a;
                kotlinx.coroutines.Job newJob = a0.e_2.n(ah.d_2.a(rf.m_2.a), null, 0, new DayScrollRightCoroutine(epgAdapter, null), 3, null);
                epgAdapter.job = newJob;
                return true;
            }
        }
        return false;
    }
}
