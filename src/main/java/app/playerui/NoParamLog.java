/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text saying no
 * parameter is set.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoParamLog extends Lambda
    implements Function0
{

    public static final NoParamLog INSTANCE = new NoParamLog();

    public NoParamLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "No parameter setting.";
    }
}
