package app.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: an overlay gives the remote's control back to the video. */
public final class RemoveControlMessage extends Lambda<Object> implements Function0<Object> {
    public static final RemoveControlMessage instance = new RemoveControlMessage();

    public RemoveControlMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "overlay: removeControl";
    }
}
