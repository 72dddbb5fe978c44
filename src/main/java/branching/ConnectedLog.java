package branching;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text for the connect event. It appends the contents of the argument array.
 */
public final class ConnectedLog extends Lambda implements Function0 {
    public final Object[] args;

    public ConnectedLog(Object[] objArr) {
        super(0);
        this.args = objArr;
    }

    @Override
    public Object invoke() {
        return new StringBuilder("Socket.connected ").append(Arrays.toString(this.args)).toString();
    }
}
