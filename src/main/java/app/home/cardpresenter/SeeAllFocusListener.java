/*
 * Focus listener for a see-all card. It shows or hides a companion view, triggers the shared focus
 * or blur sound, resizes a monopoly tag when the card's data is marked monopoly, and colors a
 * single label through ParserUtils. The SeeAllResponseData held since construction is read on
 * every call, and resources come from the owner presenter's context. Unlike the event and category
 * listeners, it has no premium badge, and the sound call comes before the badge and color updates.
 */
package app.home.cardpresenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;

import app.home.ParserUtils;
import kotlin.jvm.internal.Intrinsics;
import extensions.ViewVisibility;
import utils.DateTimeUtils;

public final class SeeAllFocusListener implements View.OnFocusChangeListener {
    public final View view;
    public final SeeAllResponseData data;
    public final ImageView monopolyIcon;
    public final TextView label;
    public final HomeCardPresenter owner;

    public SeeAllFocusListener(View view, SeeAllResponseData seeAllResponseData, ImageView imageView, TextView textView, HomeCardPresenter homeCardPresenter) {
        this.view = view;
        this.data = seeAllResponseData;
        this.monopolyIcon = imageView;
        this.label = textView;
        this.owner = homeCardPresenter;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        View view = this.view;
        SeeAllResponseData data = this.data;
        ImageView monopoly = this.monopolyIcon;
        TextView label = this.label;
        CardPresenter presenter = owner;
        // The data and owner are checked first. Either being null throws before anything is shown
        // or hidden.
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (hasFocus) {
            view.setVisibility(View.VISIBLE);
            DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
            Intrinsics.checkNotNullExpressionValue(v, "v");
            focusSoundPlayer.playFocusSound(v);
            // Only monopoly cards keep the tag. Other cards have it removed from layout on both
            // focus and blur.
            if (data.is_monopoly()) {
                Intrinsics.checkNotNullExpressionValue(monopoly, "ivMonopoly");
                ViewVisibility.setVisible(monopoly);
                ViewGroup.LayoutParams layoutParams = monopoly.getLayoutParams();
                // The tag is 72 by 54 pixels on focus and 64 by 48 on blur, written in place on
                // the view's LayoutParams.
                layoutParams.width = 72;


                layoutParams = monopoly.getLayoutParams();
                layoutParams.height = 54;
                monopoly.setImageResource(R.drawable.tag_monopoly_vertical_unfocus);
            } else {
                Intrinsics.checkNotNullExpressionValue(monopoly, "ivMonopoly");
                ViewVisibility.setGone(monopoly);
            }
            // The label turns text_white on focus and drank_color_800 on blur.
            ParserUtils.applyTextColor(presenter.context, presenter.context.getResources(), R.color.text_white, label);
        } else {
            // Blur reverses each step in the same order: view gone, blur sound, smaller tag,
            // dimmer label.
            view.setVisibility(View.GONE);
            DateTimeUtils.FocusSoundPlayer focusSoundPlayer2 = DateTimeUtils.focusSoundPlayer;
            Intrinsics.checkNotNullExpressionValue(v, "v");
            focusSoundPlayer2.playBlurSound(v);
            if (data.is_monopoly()) {
                Intrinsics.checkNotNullExpressionValue(monopoly, "ivMonopoly");
                ViewVisibility.setVisible(monopoly);
                ViewGroup.LayoutParams layoutParams2 = monopoly.getLayoutParams();
                layoutParams2.width = 64;

                layoutParams2 = monopoly.getLayoutParams();
                layoutParams2.height = 48;
                monopoly.setImageResource(R.drawable.tag_monopoly_vertical_unfocus);
            } else {
                Intrinsics.checkNotNullExpressionValue(monopoly, "ivMonopoly");
                ViewVisibility.setGone(monopoly);
            }
            ParserUtils.applyTextColor(presenter.context, presenter.context.getResources(), R.color.drank_color_800, label);
        }
    }
}
