package app.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: an overlay page asked to be hidden; shows how many overlays are on screen. */
public final class HideOverlayMessage extends Lambda<Object> implements Function0<Object> {
    public final OverlayManager manager;

    public HideOverlayMessage(OverlayManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        return "overlay: INTERACTIVE_HIDE_ANALYTICS, overlays = " + this.manager.overlayView.getOverlayList().size();
    }
}
