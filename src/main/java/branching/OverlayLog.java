/*
 * Builds the overlay-event log line: the prefix, the array's own string form, a newline, then its
 * elements as a list, so args {1, 2} end with "\n [1, 2]".
 */
package branching;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayLog extends Lambda implements Function0 {

    public final Object[] args;

    public OverlayLog(Object[] it) {
        super(0);
        this.args = it;
    }

    @Override
    public Object invoke() {
        StringBuilder stringBuilder = new StringBuilder("Socket.connect overlay is ").append(this.args).append("\n ");
        Object[] objArr = this.args;
        return stringBuilder.append(ArraysKt.asList(objArr)).toString();
    }
}
