package androidx.appcompat.widget;

import app.home2.ThumbBannerFragment;

/**
 * Posted by BannerAnimationListener (kind 10) 400 ms into the banner's expand: the last step of
 * clearing the banner image's blur, which leaves it sharp (radius 0).
 */
public final class c1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ThumbBannerFragment banner = (ThumbBannerFragment) target;
        if (banner.binding != null) {
            banner.binding.bannerImage.setBlur(0);
        }
    }
}
