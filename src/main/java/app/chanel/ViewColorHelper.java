package app.chanel;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Paints a view's background with a color resource (the tab rows of the player's channel groups
 * and of the device manager).
 */
public final class ViewColorHelper {

    private ViewColorHelper() {
    }

    /** Sets the color colorRes, resolved against context, as the background of view. */
    public static void setBackgroundColor(Context context, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    /** The same as setBackgroundColor, under the name the channel group tabs use. */
    public static void applyBackground(Context context, int colorRes, View view) {
        setBackgroundColor(context, colorRes, view);
    }
}
