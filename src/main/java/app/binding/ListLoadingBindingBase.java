/*
 * Serves as the base for list screens with a loading indicator. Of the views its constructor
 * receives, it keeps the ProgressBar as loadingProgress and the RecyclerView as recyclerView, and
 * it forwards component, root view and overloadInt to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingBindingBase extends ViewDataBinding {
    public final ProgressBar loadingProgress;
    public final RecyclerView recyclerView;

    public ListLoadingBindingBase(Object component, View view, int overloadInt, TextView text, ProgressBar progressBar, RecyclerView recyclerView, LinearLayout layout) {
        super(component, view, overloadInt);
        this.loadingProgress = progressBar;
        this.recyclerView = recyclerView;
    }
}
