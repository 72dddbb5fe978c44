/*
 * Singleton zero-argument function whose invoke returns the fixed text "token is empty"; its one
 * INSTANCE is built in the static initializer.
 */
package app.media.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyTokenMessage extends Lambda implements Function0 {

    public static final EmptyTokenMessage INSTANCE;

    @Override
    public Object invoke() {
        return "token is empty";
    }

    public EmptyTokenMessage() {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
    }

    static {
        EmptyTokenMessage message = new EmptyTokenMessage();
        INSTANCE = message;
    }
}
