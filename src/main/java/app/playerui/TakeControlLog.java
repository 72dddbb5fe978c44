/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text noting that
 * TAKE_CONTROL was called.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TakeControlLog extends Lambda implements Function0
{
    public static final TakeControlLog INSTANCE = new TakeControlLog();

    public TakeControlLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "TAKE_CONTROL is call";
    }
}
