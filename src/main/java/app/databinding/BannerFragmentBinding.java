package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jgabrielfreitas.core.BlurImageView;

import app.binding.BannerBaseBinding;

/**
 * The banner_fragment binding as ThumbBannerFragment and its animation helpers see it:
 * bannerView is the focusable banner container_banner, bannerImage the blurred picture iv_banner,
 * movingView the content frame banner_FL that slides to anchorView, the layout root.
 */
public abstract class BannerFragmentBinding extends BannerBaseBinding {
    public final View anchorView;
    public final BlurImageView bannerImage;
    public final View bannerView;
    public final View movingView;

    public BannerFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout bannerFL, Button btSkip, ConstraintLayout containerBanner,
            ConstraintLayout rootLayout, ConstraintLayout emptyLayout, BlurImageView ivBanner,
            TextView tv, View viewBlackShadow) {
        super(bindingComponent, root, localFieldCount, bannerFL, btSkip, containerBanner, rootLayout,
                emptyLayout, ivBanner, tv, viewBlackShadow);
        this.anchorView = rootLayout;
        this.bannerImage = ivBanner;
        this.bannerView = containerBanner;
        this.movingView = bannerFL;
    }
}
