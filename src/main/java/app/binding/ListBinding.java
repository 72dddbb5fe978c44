/*
 * Abstract holder whose constructor stores a RecyclerView, a ProgressBar and a TextView in final
 * public fields after handing the component, root view and local field count to ViewDataBinding;
 * it adds no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView textView;

    public ListBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView,
            ProgressBar progressBar, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.textView = textView;
    }
}
