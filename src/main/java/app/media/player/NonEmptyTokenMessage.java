/*
 * Singleton zero-argument function whose invoke always returns the fixed text "token is not
 * empty"; its one INSTANCE is created by the static initializer.
 */
package app.media.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyTokenMessage extends Lambda implements Function0 {

    public static final NonEmptyTokenMessage INSTANCE;

    @Override
    public Object invoke() {
        return "token is not empty";
    }

    public NonEmptyTokenMessage() {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
    }

    static {
        NonEmptyTokenMessage message = new NonEmptyTokenMessage();
        INSTANCE = message;
    }
}
