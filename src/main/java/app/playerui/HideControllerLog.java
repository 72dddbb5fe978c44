/*
 * Message supplier that returns one fixed text for a hideController call during player release. It
 * holds no state and is shared through INSTANCE.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;

public final class HideControllerLog extends ArityLambda implements Callback {
    public static final HideControllerLog INSTANCE = new HideControllerLog();

    public HideControllerLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "call hideController: releasePlayer ";
    }
}
