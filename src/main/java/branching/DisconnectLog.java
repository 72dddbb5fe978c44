package branching;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text for a disconnect. It appends the contents of the argument array.
 */
public final class DisconnectLog extends Lambda implements Function0 {

    public final Object[] args;

    public DisconnectLog(Object[] it) {
        super(0);
        this.args = it;
    }

    @Override
    public Object invoke() {
        return new StringBuilder("Socket.connect disconnect ").append(Arrays.toString(this.args)).toString();
    }
}
