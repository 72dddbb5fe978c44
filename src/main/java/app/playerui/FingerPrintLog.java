/*
 * Message supplier that returns one fixed text when the fingerprint feature is active. It holds no
 * state and is shared through INSTANCE.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;

public final class FingerPrintLog extends ArityLambda implements Callback {
    public static final FingerPrintLog INSTANCE = new FingerPrintLog();

    public FingerPrintLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "feature FingerPrint is active";
    }
}
