/*
 * Animates a related-content card as it gains or loses focus, and swaps its badges and text colour
 * to match. Gaining focus shows the extra view and scales the card up by 6.8% over 150 ms. It also
 * enlarges the monopoly tag and the package badge and sets the title colour to oppWhite87. Losing
 * focus reverses these steps: a 100 ms scale back to full size, smaller badges and oppWhite60. The
 * data object must be a RelatedContentResponseData, and the presenter supplies the context used
 * for the colour lookup.
 */
package app.media.player;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.cardpresenter.CardPresenter;
import app.playerui.TimeFormatter;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.player.RelatedContentResponseData;
import extensions.ViewVisibility;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedContentFocusListener implements View.OnFocusChangeListener {
    /**
     * An extra view that is shown only while the card has focus and is hidden when it loses focus.
     */
    public final View view;
    public final Object data;
    public final ImageView ivMonopoly;
    public final ImageView isPremium;
    public final TextView textView;
    /**
     * Declared as a ContentPresenter but read as a CardPresenter; only its context is used, for
     * colour lookups.
     */
    public final ContentPresenter presenter;

    public RelatedContentFocusListener(View view, Object data, ImageView ivMonopoly, ImageView isPremium, TextView textView, ContentPresenter presenter) {
        this.view = view;
        this.data = data;
        this.ivMonopoly = ivMonopoly;
        this.isPremium = isPremium;
        this.textView = textView;
        this.presenter = presenter;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        View view = this.view;
        Object data = this.data;
        ImageView ivMonopoly = this.ivMonopoly;
        ImageView isPremium = this.isPremium;
        TextView textView = this.textView;
        CardPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        if (hasFocus) {
            ViewVisibility.show(view);
            TimeFormatter animations = TimeFormatter.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(v, "v");
            // Scales from full size to 1.068 on both axes together, so the card grows by 6.8%
            // around its pivot.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", new float[]{1.0f, 1.068f});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", new float[]{1.0f, 1.068f});
            AnimatorSet set = new AnimatorSet();
            set.setDuration(150L);
            set.play(scaleX).with(scaleY);
            set.start();
            Intrinsics.checkNotNullExpressionValue(ivMonopoly, "ivMonopoly");
            // is_monopoly may be null; areEqual with Boolean.TRUE treats null like false, which
            // hides the tag.
            if (Intrinsics.areEqual(((RelatedContentResponseData) data).is_monopoly(), Boolean.TRUE)) {
                ViewVisibility.show(ivMonopoly);
                // The focused tag size is 52 by 38 pixels, against 44 by 32 when unfocused; the
                // existing layout params are changed in place.
                ivMonopoly.getLayoutParams().width = 52;
                ivMonopoly.getLayoutParams().height = 38;
                ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_focus);
            } else {
                ViewVisibility.hide(ivMonopoly);
            }
            if (!((RelatedContentResponseData) data).is_premium()) {
                Intrinsics.checkNotNullExpressionValue(isPremium, "isPremium");
                ViewVisibility.hide(isPremium);
            } else {
                // The badge is resized before the package type is checked, so it takes the focused
                // size even when it then ends up hidden or unchanged.
                isPremium.getLayoutParams().width = 100;
                isPremium.getLayoutParams().height = 26;
                int package_type = ((RelatedContentResponseData) data).getPackage_type();
                // Package type 0 hides the badge, 1 shows basic, 2 shows premium and 3 shows
                // premium plus. Any other value leaves the badge's visibility and drawable as they
                // were.
                if (package_type != 0) {
                    if (package_type != 1) {
                        if (package_type != 2) {
                            if (package_type == 3) {
                                isPremium.setVisibility(View.VISIBLE);
                                isPremium.setBackgroundResource(R.drawable.ic_premium_plus_focused);
                            }
                        } else {
                            isPremium.setVisibility(View.VISIBLE);
                            isPremium.setBackgroundResource(R.drawable.ic_premium_focused);
                        }
                    } else {
                        isPremium.setVisibility(View.VISIBLE);
                        isPremium.setBackgroundResource(R.drawable.ic_basic_focused);
                    }
                } else {
                    isPremium.setVisibility(View.GONE);
                }
            }
            Object lock = a1.a_2.a;
            // The focused title colour is oppWhite87, resolved against the presenter's context.
            textView.setTextColor(a1.a_2.d_2.a(presenter.context, R.color.oppWhite87));
            return;
        }
        // Losing focus undoes each focused step in the same order.
        ViewVisibility.hide(view);
        TimeFormatter animations = TimeFormatter.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(v, "v");
        // Scales back from 1.068 to 1.0 over 100 ms, faster than the 150 ms grow.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", new float[]{1.068f, 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", new float[]{1.068f, 1.0f});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(100L);
        set.play(scaleX).with(scaleY);
        set.start();
        Intrinsics.checkNotNullExpressionValue(ivMonopoly, "ivMonopoly");
        if (Intrinsics.areEqual(((RelatedContentResponseData) data).is_monopoly(), Boolean.TRUE)) {
            ViewVisibility.show(ivMonopoly);
            // The unfocused monopoly tag is 44 by 32 pixels and uses the unfocus drawable.
            ivMonopoly.getLayoutParams().width = 44;
            ivMonopoly.getLayoutParams().height = 32;
            ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
        } else {
            ViewVisibility.hide(ivMonopoly);
        }
        if (!((RelatedContentResponseData) data).is_premium()) {
            Intrinsics.checkNotNullExpressionValue(isPremium, "isPremium");
            ViewVisibility.hide(isPremium);
        } else {
            // The unfocused badge is 97 by 23 pixels and, as in the focused branch, it is sized
            // before the type check.
            isPremium.getLayoutParams().width = 97;
            isPremium.getLayoutParams().height = 23;
            int package_type2 = ((RelatedContentResponseData) data).getPackage_type();
            // Same mapping as the focused branch: 0 hides the badge, 1 to 3 pick basic, premium
            // and premium plus, and any other value changes nothing.
            if (package_type2 != 0) {
                if (package_type2 != 1) {
                    if (package_type2 != 2) {
                        if (package_type2 == 3) {
                            isPremium.setVisibility(View.VISIBLE);
                            isPremium.setImageResource(R.drawable.premium_plus_card_unfocus_normal);
                        }
                    } else {
                        isPremium.setVisibility(View.VISIBLE);
                        isPremium.setImageResource(R.drawable.premium_card_unfocus_normal);
                    }
                } else {
                    isPremium.setVisibility(View.VISIBLE);
                    isPremium.setImageResource(R.drawable.basic_card_unfocus_normal);
                }
            } else {
                isPremium.setVisibility(View.GONE);
            }
        }
        Object lock = a1.a_2.a;
        // The unfocused title colour is oppWhite60, resolved against the presenter's context.
        textView.setTextColor(a1.a_2.d_2.a(presenter.context, R.color.oppWhite60));
    }
}
