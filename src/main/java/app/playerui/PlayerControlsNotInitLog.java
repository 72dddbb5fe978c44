/*
 * Message supplier that returns one fixed text for when the player controls fragment is not
 * initialized yet. It holds no state and is shared through INSTANCE.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;

public final class PlayerControlsNotInitLog extends ArityLambda implements Callback {
    public static final PlayerControlsNotInitLog INSTANCE = new PlayerControlsNotInitLog();

    public PlayerControlsNotInitLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "playerControlsFragment is not initialized";
    }
}
