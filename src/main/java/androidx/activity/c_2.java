package androidx.activity;

import androidx.leanback.widget.Presenter;

import app.home2.ThumbBannerFragment;

/**
 * Posted work of two screens; kind picks it. Kind 11 (RowPresenterSelectListener, target a row's
 * view holder) focuses the row's view once the selection has been made. Kind 12
 * (BannerAnimationListener, target the banner screen) is the second step of clearing the banner
 * image's blur during the expand (radius 5).
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((Presenter.ViewHolder) target).view.requestFocus();
            return;
        }
        ThumbBannerFragment banner = (ThumbBannerFragment) target;
        if (banner.binding != null) {
            banner.binding.bannerImage.setBlur(5);
        }
    }
}
