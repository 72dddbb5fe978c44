package app.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Log text with the requiredFocus flag of an INTERACTIVE_PING_ANALYTICS message, read when logged. */
public final class RequiredFocusMessage extends Lambda<Object> implements Function0<Object> {
    public final Ref.BooleanRef requiredFocus;

    public RequiredFocusMessage(Ref.BooleanRef requiredFocus) {
        super(0);
        this.requiredFocus = requiredFocus;
    }

    @Override
    public Object invoke() {
        return "overlay: INTERACTIVE_PING_ANALYTICS requiredFocus = " + this.requiredFocus.element;
    }
}
