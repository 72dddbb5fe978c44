/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text saying the
 * overlay is null.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayNullLog extends Lambda
    implements Function0
{

    public static final OverlayNullLog INSTANCE = new OverlayNullLog();

    public OverlayNullLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "overlay is null";
    }
}
