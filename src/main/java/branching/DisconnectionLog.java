/*
 * Supplies the fixed text that disconnectSocket logs before removing handlers, as a zero-argument
 * function with one shared stateless INSTANCE.
 */
package branching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisconnectionLog extends Lambda implements Function0 {

    public static final DisconnectionLog INSTANCE = new DisconnectionLog();

    public DisconnectionLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "investigate socket: disconnection socket";
    }
}
