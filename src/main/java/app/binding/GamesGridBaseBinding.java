/*
 * Adds no fields or behaviour: its constructor forwards the grid, progress bar and text view
 * unchanged to LiveEventBinding, so code typed against this class reaches LiveEventBinding's
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fragment_live binding as LiveFragment names it; the fields are LiveEventBinding's.
 */
public abstract class GamesGridBaseBinding extends LiveEventBinding {
    public GamesGridBaseBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView gvLiveEvent,
            ProgressBar pbLoadingContent, TextView textView) {
        super(bindingComponent, view, localFieldCount, gvLiveEvent, pbLoadingContent, textView);
    }
}
