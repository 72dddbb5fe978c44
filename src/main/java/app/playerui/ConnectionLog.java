/*
 * Message supplier that returns one fixed connection text. It holds no state, so it is shared
 * through INSTANCE.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;

public final class ConnectionLog extends ArityLambda implements Callback {
    public static final ConnectionLog INSTANCE = new ConnectionLog();

    public ConnectionLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "ANHPPPQ: connection";
    }
}
