/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text noting that
 * REMOVE_CONTROL was called.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveControlLog extends Lambda
    implements Function0
{

    public static final RemoveControlLog INSTANCE = new RemoveControlLog();

    public RemoveControlLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "REMOVE_CONTROL is call";
    }
}
