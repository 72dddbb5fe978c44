/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text naming the
 * DRM callback's USER_BLOCKED case.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrmUserBlockedLog extends Lambda
    implements Function0
{

    public static final DrmUserBlockedLog INSTANCE = new DrmUserBlockedLog();

    public DrmUserBlockedLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "onResponseDRMCallback: USER_BLOCKED";
    }
}
