package androidx.activity;

import app.home2.ThumbBannerFragment;

/**
 * Posted by BannerAnimationListener (kind 11) 200 ms into the banner's expand: the first step of
 * clearing the banner image's blur (radius 10). androidx.activity.c_2 (kind 12) and
 * androidx.appcompat.widget.c1_2 (kind 10) take the next steps.
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ThumbBannerFragment banner = (ThumbBannerFragment) target;
        if (banner.binding != null) {
            banner.binding.bannerImage.setBlur(10);
        }
    }
}
