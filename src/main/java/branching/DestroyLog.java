/*
 * Supplies the fixed text logged on destroy as a zero-argument function; INSTANCE holds no state
 * and can be shared.
 */
package branching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DestroyLog extends Lambda implements Function0 {

    public static final DestroyLog INSTANCE = new DestroyLog();

    public DestroyLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "investigate socket: onDestroy";
    }
}
