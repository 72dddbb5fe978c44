/*
 * Gives four views of the package-detail layout generic names and forwards all of its views to
 * PackageDetailBinding. Each alias is the same instance the superclass gets, so either name
 * reaches one widget.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The activity_products binding as ActivityProducts sees it: imageView is iv_package, textView
 * tv_description, recyclerView rv_products, progressBar pb_loading_result.
 */
public abstract class PackageDetailBaseBinding extends PackageDetailBinding {
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public PackageDetailBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView dialogText,
            ImageView ivPackage, ProgressBar pbLoadingResult, RecyclerView rvProducts, LinearLayout snackMess,
            TextView tvDescription, TextView tvHeader, View view2) {
        // Arguments are forwarded by position, so the order must stay that of
        // PackageDetailBinding's constructor. dialogText, snackMess, tvHeader and view2 get no
        // alias here and are reached only through the superclass.
        super(bindingComponent, view, localFieldCount, dialogText, ivPackage, pbLoadingResult, rvProducts, snackMess,
                tvDescription, tvHeader, view2);
        this.imageView = ivPackage;
        this.progressBar = pbLoadingResult;
        this.recyclerView = rvProducts;
        this.textView = tvDescription;
    }
}
