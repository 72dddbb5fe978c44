/*
 * Restyles a top-banner card when it gains or loses focus. The constructor captures the card's
 * data and child views once. Each focus change then posts a delayed task on the main looper with
 * the focus view, data and poster view. It also resizes or hides the monopoly tag from the event's
 * flag, plays a focus or unfocus sound on the view, and recolors the title and subtitle using the
 * presenter's context and resources.
 */
package app.home.cardpresenter;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.top_banner.TopBannerData;

import app.home.ParserUtils;
import app.tasks.ViewUpdateTask;
import extensions.ViewVisibility;
import kotlin.jvm.internal.Intrinsics;
import utils.DateTimeUtils;

public final class TopBannerFocusListener implements View.OnFocusChangeListener {
    public final TopBannerData data;
    public final ImageView monopolyView;
    public final TextView titleView;
    public final HomeCardPresenter holder;
    public final TextView subtitleView;
    public final View focusView;
    public final ImageView posterView;
    /**
     * Arguments map in order to data, monopoly tag, title, presenter, subtitle, focus view and
     * poster, and all fields are final, so one instance serves one bound card.
     */
    public TopBannerFocusListener(TopBannerData topBannerData, ImageView imageView, TextView textView, HomeCardPresenter homeCardPresenter, TextView textView2, View view, ImageView imageView2) {
        this.data = topBannerData;
        this.monopolyView = imageView;
        this.titleView = textView;
        this.holder = homeCardPresenter;
        this.subtitleView = textView2;
        this.focusView = view;
        this.posterView = imageView2;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TopBannerData topBannerData = this.data;
        ImageView imageView = this.monopolyView;
        TextView textView = this.titleView;
        CardPresenter cardPresenter = this.holder;
        TextView textView2 = this.subtitleView;
        View view2 = this.focusView;
        ImageView imageView2 = this.posterView;
        Intrinsics.checkNotNullParameter(topBannerData, "$data");
        Intrinsics.checkNotNullParameter(cardPresenter, "this$0");
        Log.d("FOCUS", String.valueOf(hasFocus));
        // Both branches post to a new main-looper Handler with a 100 ms delay, so that work runs
        // after this callback returns. The task classes differ, and their last argument is 3 on
        // gain and 4 on loss.
        if (hasFocus) {
            new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(view2, topBannerData, imageView2, 3), 100L);
            // A null event leaves the monopoly tag exactly as it was, neither shown nor hidden.
            if (topBannerData.getEvent() != null) {
                // The monopoly tag is shown larger while the card is focused
                if (Intrinsics.areEqual(topBannerData.getEvent().is_monopoly(), Boolean.TRUE)) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivMonopoly");
                    ViewVisibility.show(imageView);
                    // Sizes are raw pixel values written into the existing layout params. Focused
                    // is 80x60 against 72x54 unfocused, so 80/72 and 60/54 both give about 11%
                    // larger.
                    imageView.getLayoutParams().height = 60;
                    imageView.getLayoutParams().width = 80;
                    imageView.setImageResource(R.drawable.tag_monopoly_slide_focus);
                } else {
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivMonopoly");
                    ViewVisibility.hide(imageView);
                }
            }
            DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
            Intrinsics.checkNotNullExpressionValue(view, "v");
            focusSoundPlayer.playFocus(view);
            // The focused title turns white, while the subtitle keeps drank_color_800 in both
            // states.
            ParserUtils.applyTextColor(cardPresenter.context, cardPresenter.context.getResources(), R.color.text_white, textView);
            ParserUtils.applyTextColor(cardPresenter.context, cardPresenter.context.getResources(), R.color.drank_color_800, textView2);
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.f_2(view2, topBannerData, imageView2, 4), 100L);
        if (topBannerData.getEvent() != null) {
            // Comparing with Boolean.TRUE treats a null flag as false, so the tag is hidden
            // instead of an error being raised.
            if (Intrinsics.areEqual(topBannerData.getEvent().is_monopoly(), Boolean.TRUE)) {
                Intrinsics.checkNotNullExpressionValue(imageView, "ivMonopoly");
                ViewVisibility.show(imageView);
                imageView.getLayoutParams().height = 54;
                imageView.getLayoutParams().width = 72;
                imageView.setImageResource(R.drawable.tag_monopoly_slide_unfocus);
            } else {
                Intrinsics.checkNotNullExpressionValue(imageView, "ivMonopoly");
                ViewVisibility.hide(imageView);
            }
        }
        // Only the loss branch touches the title's selected state, and the gain branch leaves it
        // unchanged.
        textView.setSelected(false);
        DateTimeUtils.FocusSoundPlayer focusSoundPlayer2 = DateTimeUtils.focusSoundPlayer;
        Intrinsics.checkNotNullExpressionValue(view, "v");
        focusSoundPlayer2.playUnfocus(view);
        ParserUtils.applyTextColor(cardPresenter.context, cardPresenter.context.getResources(), R.color.drank_color_920, textView);
        ParserUtils.applyTextColor(cardPresenter.context, cardPresenter.context.getResources(), R.color.drank_color_800, textView2);
    }
}
