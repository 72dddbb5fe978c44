/*
 * Supplies a fixed log message for a connect attempt made without parameters, as a zero-argument
 * function; the stateless shared INSTANCE can serve every caller.
 */
package branching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectWithoutParamsLog extends Lambda implements Function0 {

    public static final ConnectWithoutParamsLog INSTANCE = new ConnectWithoutParamsLog();

    public ConnectWithoutParamsLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "connect socket is failed because no parameter setting.";
    }
}
