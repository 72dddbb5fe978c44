/*
 * Focus listener for a thumbnail card that shows or hides a companion view. It passes the owner's
 * context, a color, the title, the icon and a drawable to n_2.c, then calls the shared focus or
 * blur sound with the view whose focus changed.
 */
package app.home.cardpresenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsato.onsportstv.R;

import androidx.activity.n_2;
import kotlin.jvm.internal.Intrinsics;
import extensions.ViewVisibility;
import utils.DateTimeUtils;

public final class ThumbFocusListener implements View.OnFocusChangeListener {
    public final View view;
    public final TextView title;
    public final HomeCardPresenter owner;
    public final ImageView icon;

    public ThumbFocusListener(View view, TextView textView, HomeCardPresenter homeCardPresenter, ImageView imageView) {
        this.view = view;
        this.title = textView;
        this.owner = homeCardPresenter;
        this.icon = imageView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        View view = this.view;
        TextView title_band = title;
        CardPresenter presenter = owner;
        ImageView iv_icon_go_to = icon;
        // The owner and companion view are checked first, so a null throws before anything
        // changes.
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        Intrinsics.checkNotNullExpressionValue(view, "view");
        if (hasFocus) {
            ViewVisibility.setVisible(view);

            // Focus passes dark_color_100 with ic_see_all_active, and blur passes dark_color_900
            // with ic_see_all. Apart from visibility and sound, this is the only difference
            // between the branches.
            n_2.c(presenter.context, R.color.dark_color_100, title_band, iv_icon_go_to, R.drawable.ic_see_all_active);

            DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
            Intrinsics.checkNotNullExpressionValue(v, "v");
            // The argument v, not the companion view, goes to the sound player, and it is
            // null-checked just before.
            focusSoundPlayer.playFocusSound(v);
        } else {
            ViewVisibility.setGone(view);

            n_2.c(presenter.context, R.color.dark_color_900, title_band, iv_icon_go_to, R.drawable.ic_see_all);

            DateTimeUtils.FocusSoundPlayer focusSoundPlayer2 = DateTimeUtils.focusSoundPlayer;
            Intrinsics.checkNotNullExpressionValue(v, "v");
            focusSoundPlayer2.playBlurSound(v);
        }
    }
}
