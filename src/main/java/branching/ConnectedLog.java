package branching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text for the connect event. It appends the argument array itself.
 */
public final class ConnectedLog extends Lambda implements Function0 {
    public final Object[] args;

    public ConnectedLog(Object[] objArr) {
        super(0);
        this.args = objArr;
    }

    @Override
    public Object invoke() {
        return new StringBuilder("Socket.connected ").append(this.args).toString();
    }
}
