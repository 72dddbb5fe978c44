/*
 * Holds one static View field, snackView, shared process-wide, with the static-field lint warning
 * suppressed.
 */
package app.media.player;

import android.annotation.SuppressLint;
import android.view.View;

public final class SnackViewHolder {
    @SuppressLint("StaticFieldLeak")
    public static View snackView;
}
