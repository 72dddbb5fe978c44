/*
 * Message supplier that returns one fixed lifecycle text about releasing the heartbeat job. It
 * holds no state and is shared through INSTANCE.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;

public final class HeartbeatLog extends ArityLambda implements Callback {
    public static final HeartbeatLog INSTANCE = new HeartbeatLog();

    public HeartbeatLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "investigate lifecycle: releaseJobHeartbeat";
    }
}
