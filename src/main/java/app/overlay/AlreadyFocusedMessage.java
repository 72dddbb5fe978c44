package app.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: the overlay page asked for focus while the overlay layer already holds it. */
public final class AlreadyFocusedMessage extends Lambda<Object> implements Function0<Object> {
    public static final AlreadyFocusedMessage instance = new AlreadyFocusedMessage();

    public AlreadyFocusedMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "overlay: requiredFocus, overlay view already has focus";
    }
}
