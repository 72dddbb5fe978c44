package overlay.layout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.pelvirex.playertv.overlay.model.OverlaySize;

/** Log text with the size (fractions of the overlay layer) of a popup overlay being laid out. */
public final class OverlaySizeMessage extends Lambda<Object> implements Function0<Object> {
    public final OverlaySize size;

    public OverlaySizeMessage(OverlaySize size) {
        super(0);
        this.size = size;
    }

    @Override
    public Object invoke() {
        return "overlay: popup size w = " + this.size.getW() + ", h = " + this.size.getH();
    }
}
