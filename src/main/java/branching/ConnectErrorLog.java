package branching;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text for a connect error. It appends the contents of the argument array.
 */
public final class ConnectErrorLog extends Lambda implements Function0 {

    public final Object[] args;

    public ConnectErrorLog(Object[] it) {
        super(0);
        this.args = it;
    }

    @Override
    public Object invoke() {
        return new StringBuilder("Socket.connect error ").append(Arrays.toString(this.args)).toString();
    }
}
