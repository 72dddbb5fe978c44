/*
 * Abstract holder that stores final references to an ImageView, a loading ProgressBar, a
 * RecyclerView and a description TextView. The constructor forwards the component, root view and
 * local field count to ViewDataBinding before assigning the fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackageDetailBinding extends ViewDataBinding {
    public final ImageView ivPackage;
    public final ProgressBar pbLoadingResult;
    public final RecyclerView rvProducts;
    public final TextView tvDescription;

    /**
     * A concrete subclass supplies each view already cast, in this parameter order.
     */
    public PackageDetailBinding(Object bindingComponent, View view, int localFieldCount, TextView dialogText,
            ImageView ivPackage, ProgressBar pbLoadingResult, RecyclerView rvProducts, LinearLayout snackMess,
            TextView tvDescription, TextView tvHeader, View view2) {
        super(bindingComponent, view, localFieldCount);
        this.ivPackage = ivPackage;
        this.pbLoadingResult = pbLoadingResult;
        this.rvProducts = rvProducts;
        this.tvDescription = tvDescription;
    }
}
