package androidx.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The card styling the "see all" tiles of the home rows share (BannerFocusListener,
 * ThumbFocusListener): the title in one colour and the arrow icon with one drawable, swapped as the
 * tile gains or loses the focus.
 */
public final class n_2 {
    private n_2() {
    }

    public static void c(Context context, int colorRes, TextView title, ImageView icon, int iconRes) {
        title.setTextColor(context.getResources().getColor(colorRes, context.getTheme()));
        icon.setImageResource(iconRes);
    }
}
