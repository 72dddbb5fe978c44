package app.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: an overlay takes the remote's control from the video. */
public final class TakeControlMessage extends Lambda<Object> implements Function0<Object> {
    public static final TakeControlMessage instance = new TakeControlMessage();

    public TakeControlMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "overlay: takeControl";
    }
}
