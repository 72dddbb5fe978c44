/*
 * Reads the overlay's getters and writes them as one debug log line, keeping no state between
 * calls.
 */
package tools;

import android.util.Log;

import vn.pelvirex.playertv.overlay.model.Overlay;

/** Writes the fields of an overlay that is about to be shown to the debug log. */
public final class OverlayInspector {
    private static final String TAG = "OverlayInspector";

    private OverlayInspector() {
    }

    public static void inspect(Overlay overlay) {
        // The overlay and its metadata must be non-null, since both are dereferenced here; any
        // null field value prints as "null" through string concatenation.
        Log.d(TAG, "overlay: ts = " + overlay.getTs()
                + ", src = " + overlay.getSrc()
                + ", duration = " + overlay.getDuration()
                + ", targets = " + overlay.getTargets()
                + ", popup = " + overlay.isPopupOverlay()
                + ", requiredFocus = " + overlay.getRequiredFocus()
                + ", pos = " + overlay.getMetadata().getPos()
                + ", size = " + overlay.getMetadata().getSize()
                + ", startTimeShowOverlay = " + overlay.getStartTimeShowOverlay());
    }
}
