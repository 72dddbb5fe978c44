/*
 * Message supplier that returns one fixed text for when the main player controls are not
 * initialized yet. It holds no state and is shared through INSTANCE.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;

public final class MainControlsNotInitLog extends ArityLambda implements Callback {
    public static final MainControlsNotInitLog INSTANCE = new MainControlsNotInitLog();

    public MainControlsNotInitLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "mainControlsPlayer is not initialized";
    }
}
