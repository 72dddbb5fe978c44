/*
 * Message supplier that returns one fixed text, which AnimationRepeatListener reports on each
 * animation repeat. It holds no state and is shared through INSTANCE.
 */
package app.playerui;

import callbacks.Callback;
import lambdas.ArityLambda;

public final class RepeatLog extends ArityLambda implements Callback {
    public static final RepeatLog INSTANCE = new RepeatLog();

    public RepeatLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "onAnimationRepeat";
    }
}
