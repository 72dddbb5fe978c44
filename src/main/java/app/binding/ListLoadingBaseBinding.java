package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of activity_see_all (LiveEventsPageBinding fills it): ListBinding's list, spinner
 * and header text, the first two also under their id names gv_live_event and pb_loading_content.
 */
public abstract class ListLoadingBaseBinding extends ListBinding {
    public final RecyclerView gvLiveEvent;
    public final ProgressBar pbLoadingContent;

    public ListLoadingBaseBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView gvLiveEvent,
            ProgressBar pbLoadingContent, TextView textView) {
        super(bindingComponent, view, localFieldCount, gvLiveEvent, pbLoadingContent, textView);
        this.gvLiveEvent = gvLiveEvent;
        this.pbLoadingContent = pbLoadingContent;
    }
}
