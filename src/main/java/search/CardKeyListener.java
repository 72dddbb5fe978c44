/*
 * Handles D-pad and select keys on a search result card. Only ACTION_DOWN events are acted on.
 * Returning true consumes a key; returning false lets the default focus search run. Select either
 * tracks an upcoming event or starts SetupPlayerContinuation on a background dispatcher, which in
 * turn hands off to PlayOrRequestContinuation on the main dispatcher.
 */
package search;

import config.AppConfig;

import android.view.KeyEvent;
import android.view.View;

import com.norsato.onsportstv.data.model.search.SearchResponseData;

import launcher.BuildersKt;
import coroutines.DispatcherPool;
import kotlinx.coroutines.GlobalScope;
import eventloop.MainDispatcherHolder;
import utils.DateTimeUtils;

import java.util.Objects;

public final class CardKeyListener implements View.OnKeyListener {
    public final SearchResultAdapter.ResultViewHolder holder;
    public final SearchResultAdapter adapter;
    public final SearchResponseData item;

    public CardKeyListener(SearchResultAdapter.ResultViewHolder holder, SearchResultAdapter adapter, SearchResponseData item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN){
            switch (keyCode){
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // When shouldThrottle(200) returns true the key is consumed and nothing else
                    // runs.
                    if (DateTimeUtils.INSTANCE.shouldThrottle(200)) {
                        return true;
                    }
                    // On the first card, requestMenuFocus is called but false is still returned,
                    // so default focus handling also runs.
                    if(holder.getBindingAdapterPosition() == 0){
                        adapter.eventListener.requestMenuFocus(true);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (DateTimeUtils.INSTANCE.shouldThrottle(200)) {
                        return true;
                    }
                    // Consuming RIGHT on the last card keeps focus from leaving the row at its
                    // end.
                    if(holder.getBindingAdapterPosition() == adapter.results.size() - 1){
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Queues a REQUESTFOCUSTEXT post on the main dispatcher through
                    // RequestFocusContinuation. The flag on the next line is set at once, before
                    // that coroutine runs.
                    BuildersKt.launch(GlobalScope.INSTANCE,
                        MainDispatcherHolder.mainDispatcher,
                        0,
                        new RequestFocusContinuation(null),
                        2,
                        null);
                    AppConfig.focusRequested = true;
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    // Select uses a shorter throttle window, 150, than left and right do.
                    if (DateTimeUtils.INSTANCE.shouldThrottle(150)) {
                        return true;
                    }
                    // An event that has not started yet is handed to trackEvent, and only if it
                    // has a start time. Every other status, including a null one, goes to the
                    // player path.
                    if(Objects.equals(this.item.getStatus(), "not_started")){
                        if (this.item.getStart_time()!= null) {
                            adapter.favoritesStore.trackEvent(this.item.getName(), this.item.getStart_time());
                        }
                    }else{
                        //Navigate to player screen
                        BuildersKt.launch(GlobalScope.INSTANCE,
                            DispatcherPool.background,
                            0,
                            new SetupPlayerContinuation(adapter, item, null),
                            2,
                            null);
                    }
                    break;
            }
        }
        return false;
    }
}
