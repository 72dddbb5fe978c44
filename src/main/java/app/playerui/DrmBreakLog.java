/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text about the
 * DRM response callback stopping early.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrmBreakLog extends Lambda
    implements Function0
{

    public static final DrmBreakLog INSTANCE = new DrmBreakLog();

    public DrmBreakLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "onResponseDRMCallback: break because drmResponse not null";
    }
}
