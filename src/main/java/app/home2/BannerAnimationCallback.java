/*
 * Slides the banner's movingView toward its anchorView when the child content collapses or
 * expands; ThumbBannerFragment hands an instance to its child HomeContentFragment. Collapse is a
 * 200 ms vertical slide. Expand is a 400 ms move to both anchor coordinates, with a
 * BannerAnimationListener that tracks the idle flags. Reading the banner's binding before its view
 * exists throws UninitializedPropertyAccessException.
 */
package app.home2;

import android.view.ViewPropertyAnimator;

import app.databinding.BannerFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAnimationCallback implements HomeContentFragment.AnimationCallback {

    public final ThumbBannerFragment banner;

    public BannerAnimationCallback(ThumbBannerFragment bannerFragment) {
      banner   = bannerFragment;
    }

    @Override
    public void onCollapse() {
        ThumbBannerFragment fragment = this.banner;
        // Marks the banner as animating; BannerAnimationListener.onAnimationStart reads this flag,
        // and only its onAnimationEnd sets it back to true.
        fragment.animationIdle = false;
        BannerFragmentBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPropertyAnimator animate = binding.movingView.animate();
        BannerFragmentBinding binding2 = this.banner.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only translationY is set, so x is kept; no start() is needed because
        // ViewPropertyAnimator runs pending changes on its own.
        animate.translationY(binding2.anchorView.getY()).setDuration(200);
    }

    @Override
    public void onItemChanged(Object obj) {
    }

    @Override
    public void onExpand() {
        BannerFragmentBinding binding = this.banner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPropertyAnimator animate = binding.movingView.animate();
        BannerFragmentBinding binding2 = this.banner.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPropertyAnimator x = animate.x(binding2.anchorView.getX());
        BannerFragmentBinding binding3 = this.banner.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        x.y(binding3.anchorView.getY()).setDuration(400).setListener(new BannerAnimationListener(this.banner)).start();
    }
}
