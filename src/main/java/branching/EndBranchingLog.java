/*
 * Supplies a fixed log message for a received end-of-branching signal as a zero-argument function;
 * INSTANCE is stateless and can be shared.
 */
package branching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndBranchingLog extends Lambda implements Function0 {

    public static final EndBranchingLog INSTANCE = new EndBranchingLog();

    public EndBranchingLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "investigate socket: SocketIOManagement received END_VIDEO_BRANCHING";
    }
}
