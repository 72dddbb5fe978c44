/*
 * Abstract holder keeping final references to a loading ProgressBar and a RecyclerView; the
 * constructor passes the component, root view and local field count to ViewDataBinding first, then
 * assigns both fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackagesBinding extends ViewDataBinding {
    public final ProgressBar pbLoadingContent;
    public final RecyclerView rvPackages;

    public PackagesBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar pbLoadingContent,
            RecyclerView rvPackages, TextView tvHeader, View view2) {
        super(bindingComponent, view, localFieldCount);
        this.pbLoadingContent = pbLoadingContent;
        this.rvPackages = rvPackages;
    }
}
