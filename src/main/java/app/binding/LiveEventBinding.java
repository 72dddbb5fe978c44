/*
 * Abstract holder that keeps final references to a RecyclerView and a ProgressBar, set once in the
 * constructor after ViewDataBinding receives the component, root view and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveEventBinding extends ViewDataBinding {
    public final RecyclerView gvLiveEvent;
    public final ProgressBar pbLoadingContent;

    public LiveEventBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView gvLiveEvent,
            ProgressBar pbLoadingContent, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.gvLiveEvent = gvLiveEvent;
        this.pbLoadingContent = pbLoadingContent;
    }
}
