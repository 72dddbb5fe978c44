package app.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: the overlay page asked for focus and the overlay at its position is looked up. */
public final class RequestFocusMessage extends Lambda<Object> implements Function0<Object> {
    public static final RequestFocusMessage instance = new RequestFocusMessage();

    public RequestFocusMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "overlay: requiredFocus, request focus for the overlay";
    }
}
