/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text pairing a
 * VOD video with loadScenario.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VodLoadLog extends Lambda
    implements Function0
{

    public static final VodLoadLog INSTANCE = new VodLoadLog();

    public VodLoadLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "video is VOD: loadScenario";
    }
}
