/*
 * Message supplier that returns one fixed text for releasing the player. It holds no state and is
 * shared through INSTANCE.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;

public final class ReleasePlayerLog extends ArityLambda implements Callback {
    public static final ReleasePlayerLog INSTANCE = new ReleasePlayerLog();

    public ReleasePlayerLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "releasePlayer";
    }
}
