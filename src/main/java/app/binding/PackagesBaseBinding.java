/*
 * Gives the loading spinner and the package list generic names, after forwarding all four views to
 * PackagesBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The activity_packages binding as ActivityPackages sees it: progressBar is pb_loading_content,
 * recyclerView is rv_packages.
 */
public abstract class PackagesBaseBinding extends PackagesBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public PackagesBaseBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar pbLoadingContent,
            RecyclerView rvPackages, TextView tvHeader, View view2) {
        // Arguments are forwarded by position. tvHeader and view2 get no alias and stay reachable
        // only through PackagesBinding.
        super(bindingComponent, view, localFieldCount, pbLoadingContent, rvPackages, tvHeader, view2);
        this.progressBar = pbLoadingContent;
        this.recyclerView = rvPackages;
    }
}
