/*
 * Abstract holder for a screen built from a loading ProgressBar, a ConstraintLayout, a
 * RecyclerView and a no-data TextView. A concrete subclass finds these views and passes them in,
 * ViewDataBinding receives the component, root view and local field count, and each reference is
 * fixed once the constructor returns.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HighlightBinding extends ViewDataBinding {
    public final ProgressBar pbLoadingContent;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvHighlight;
    public final TextView tvNoData;

    public HighlightBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar pbLoadingContent,
            ConstraintLayout rootLayout, RecyclerView rvHighlight, TextView tvNoData) {
        super(bindingComponent, view, localFieldCount);
        this.pbLoadingContent = pbLoadingContent;
        this.rootLayout = rootLayout;
        this.rvHighlight = rvHighlight;
        this.tvNoData = tvNoData;
    }
}
