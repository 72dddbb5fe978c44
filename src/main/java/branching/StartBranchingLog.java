package branching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless log message for a start-branching notice. Reuse INSTANCE instead of creating new ones.
 */
public final class StartBranchingLog extends Lambda implements Function0 {

    public static final StartBranchingLog INSTANCE = new StartBranchingLog();

    public StartBranchingLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "investigate socket: SocketIOManagement received START_VIDEO_BRANCHING";
    }
}
