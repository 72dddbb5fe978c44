/*
 * Tracks the banner's expand animation. At start it clears the global AppConfig.animationIdle
 * flag. If the banner was idle, it queues three main-thread tasks built from the banner at 200,
 * 300 and 400 ms; otherwise it removes bannerImage's blur at once. At end it sets the global flag
 * and the banner's flag back to true.
 */
package app.home2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.c1_2;

import config.AppConfig;
import app.databinding.BannerFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAnimationListener extends AnimatorListenerAdapter {
    public static final int DEFAULT_VALUE = 0;
    public final ThumbBannerFragment banner;

    public BannerAnimationListener(ThumbBannerFragment bannerFragment) {
        super();
        banner = bannerFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationStart(animation);
        AppConfig.animationIdle = false;
        ThumbBannerFragment fragment = banner;
        // The banner flag is false after BannerAnimationCallback.onCollapse until an animation
        // ends, so this picks the expand that follows no pending collapse.
        if (fragment.animationIdle) {
            // Each delay counts from animation start, not from the previous task, so the three
            // tasks fire 100 ms apart.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new androidx.activity.f_2(banner, 11), 200);
            Handler handler2 = new Handler(Looper.getMainLooper());
            handler2.postDelayed(new androidx.activity.c_2(banner, 12), 300);
            Handler handler3 = new Handler(Looper.getMainLooper());
            handler3.postDelayed(new c1_2(banner, 10), 400);
        } else {
            BannerFragmentBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.bannerImage.setBlur(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // Both flags are restored together, so the next start sees the banner as idle.
        AppConfig.animationIdle = true;
        banner.animationIdle = true;
    }
}
