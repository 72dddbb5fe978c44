/*
 * Abstract search-results binding base that stores five views, with the RecyclerView kept under
 * two names, rvSearchResult and resultList. The container parameter is named root1 because the
 * parameter root already carries the View passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBaseBinding extends ViewDataBinding {
    public final ProgressBar pbLoadingResult;
    public final ConstraintLayout root;
    public final RecyclerView rvSearchResult;
    public final RecyclerView resultList;
    public final TextView tvNoResult;
    public final TextView tvResult;

    public SearchResultsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar pbLoadingResult, ConstraintLayout root1, RecyclerView rvSearchResult,
            TextView tvNoResult, TextView tvResult) {
        super(bindingComponent, root, localFieldCount);
        this.pbLoadingResult = pbLoadingResult;
        // this.root is the ConstraintLayout field, which is distinct from the root View parameter
        // passed to super.
        this.root = root1;
        this.rvSearchResult = rvSearchResult;
        this.resultList = rvSearchResult;
        this.tvNoResult = tvNoResult;
        this.tvResult = tvResult;
    }
}
