/*
 * Abstract data-binding holder for a banner screen. The constructor forwards the component, root
 * and field count to ViewDataBinding and keeps six of the passed views in public final fields, so
 * callers can reach them directly. The TextView and shadow View arguments are accepted but not
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;

public abstract class BannerBaseBinding extends ViewDataBinding {
    public final FrameLayout bannerFL;
    public final Button btSkip;
    public final Button skipButton;
    public final ConstraintLayout containerBanner;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout emptyLayout;
    public final BlurImageView ivBanner;

    public BannerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout bannerFL, Button btSkip, ConstraintLayout containerBanner,
            ConstraintLayout rootLayout, ConstraintLayout emptyLayout, BlurImageView ivBanner,
            TextView tv, View viewBlackShadow) {
        super(bindingComponent, root, localFieldCount);
        this.bannerFL = bannerFL;
        this.btSkip = btSkip;
        // skipButton and btSkip hold the same Button object, so code may use either name.
        this.skipButton = btSkip;
        this.containerBanner = containerBanner;
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.ivBanner = ivBanner;
    }
}
