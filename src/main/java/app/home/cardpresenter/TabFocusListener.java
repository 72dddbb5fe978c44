/*
 * Focus listener for a tab-like element with a label and an icon. Focus shows the companion view,
 * sets the label to dark_color_100 and the icon to ic_see_all_active, and calls the focus sound.
 * Blur hides the view, sets dark_color_900 and ic_see_all, and calls the blur sound. The kind
 * given at construction picks case 0, case 1 or default, and all three run identical steps, so the
 * chosen kind has no visible effect. Colors are fetched from the owner presenter's context at each
 * change.
 */
package app.home.cardpresenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsato.onsportstv.R;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewVisibility;
import utils.DateTimeUtils;

public final class TabFocusListener implements View.OnFocusChangeListener {
    public final View view;
    public final TextView label;
    public final HomeCardPresenter owner;
    public final ImageView icon;
   /**
    * Any int is accepted, and values other than 0 and 1 take the default branch.
    */
   public final int kind;
    public TabFocusListener(View view, TextView textView, HomeCardPresenter homeCardPresenter, ImageView imageView,int kind) {
        this.kind = kind;
        this.view = view;
        this.label = textView;
        this.owner = homeCardPresenter;
        this.icon = imageView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Every kind applies the same focus styling.
        switch (kind) {
            case 0: {
                View view = this.view;
                TextView txtSeeAll = label;
                CardPresenter presenter = owner;
                ImageView ivBtnSeeAll = icon;
                // The owner and companion view are checked before restyling, so a null for either
                // throws with nothing changed.
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                if (hasFocus) {
                    ViewVisibility.setVisible(view);
                    // The label color and icon are switched together in every branch, so the
                    // icon's active state matches the text color.
                    txtSeeAll.setTextColor(presenter.context.getColor(R.color.dark_color_100));
                    ivBtnSeeAll.setImageResource(R.drawable.ic_see_all_active);
                    DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    // The listener's argument v, not the companion view, is passed to the sound
                    // player after its own null check.
                    focusSoundPlayer.playFocusSound(v);
                } else {
                    ViewVisibility.setGone(view);
                    txtSeeAll.setTextColor(presenter.context.getColor(R.color.dark_color_900));
                    ivBtnSeeAll.setImageResource(R.drawable.ic_see_all);
                    DateTimeUtils.FocusSoundPlayer focusSoundPlayer2 = DateTimeUtils.focusSoundPlayer;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    focusSoundPlayer2.playBlurSound(v);
                }
                // This return is required. Without it, control would fall into case 1 and then
                // default, repeating the styling and the sound call twice more.
                return;
            }
            case 1: {
                View view = this.view;
                TextView txtSeeAll = label;
                CardPresenter presenter = owner;
                ImageView ivBtnSeeAll = icon;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                if (hasFocus) {
                    ViewVisibility.setVisible(view);
                    txtSeeAll.setTextColor(presenter.context.getColor(R.color.dark_color_100));
                    ivBtnSeeAll.setImageResource(R.drawable.ic_see_all_active);
                    DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    focusSoundPlayer.playFocusSound(v);
                } else {
                    ViewVisibility.setGone(view);
                    txtSeeAll.setTextColor(presenter.context.getColor(R.color.dark_color_900));
                    ivBtnSeeAll.setImageResource(R.drawable.ic_see_all);
                    DateTimeUtils.FocusSoundPlayer focusSoundPlayer2 = DateTimeUtils.focusSoundPlayer;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    focusSoundPlayer2.playBlurSound(v);
                }
                // This stops case 1 from falling into the default block and restyling a second
                // time.
                return;
            }
            default: {
                View view = this.view;
                TextView txtSeeAll = label;
                CardPresenter presenter = owner;
                ImageView ivBtnSeeAll = icon;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                if (hasFocus) {
                    ViewVisibility.setVisible(view);
                    txtSeeAll.setTextColor(presenter.context.getColor(R.color.dark_color_100));
                    ivBtnSeeAll.setImageResource(R.drawable.ic_see_all_active);
                    DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    focusSoundPlayer.playFocusSound(v);
                } else {
                    ViewVisibility.setGone(view);
                    txtSeeAll.setTextColor(presenter.context.getColor(R.color.dark_color_900));
                    ivBtnSeeAll.setImageResource(R.drawable.ic_see_all);
                    DateTimeUtils.FocusSoundPlayer focusSoundPlayer2 = DateTimeUtils.focusSoundPlayer;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    focusSoundPlayer2.playBlurSound(v);
                }
                // The default branch covers every kind except 0 and 1, including negative values.
                return;
            }
        }
    }
}
