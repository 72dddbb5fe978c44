/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text for a
 * scenario load error, without any detail.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScenarioErrorLog extends Lambda
    implements Function0
{

    public static final ScenarioErrorLog INSTANCE = new ScenarioErrorLog();

    public ScenarioErrorLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "loadScenarioVod: error";
    }
}
