package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The fragment_league_content binding as the league content fragments see it: recyclerView is
 * rv_highlight, textView the empty notice tv_no_data.
 */
public abstract class HighlightBaseBinding extends HighlightBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;

    public HighlightBaseBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar pbLoadingContent,
            ConstraintLayout rootLayout, RecyclerView rvHighlight, TextView tvNoData) {
        super(bindingComponent, view, localFieldCount, pbLoadingContent, rootLayout, rvHighlight, tvNoData);
        this.recyclerView = rvHighlight;
        this.textView = tvNoData;
    }
}
