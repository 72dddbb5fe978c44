package extensions;

import android.view.View;

/**
 * Show/hide helpers for views, for Java callers and Kotlin callers that use the static form.
 * The Kotlin extension forms (view.show(), view.hide() ...) are in ViewExtensions.kt.
 */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    /** Makes the view VISIBLE. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Makes the view GONE, so it takes no room in the layout. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void setVisible(View view) {
        show(view);
    }

    public static void setGone(View view) {
        hide(view);
    }
}
