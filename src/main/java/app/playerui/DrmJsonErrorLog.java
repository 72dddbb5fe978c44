package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: reading app_user_info from the licence callback's JSON by hand failed. */
public final class DrmJsonErrorLog extends Lambda
    implements Function0
{

    public final Exception error;

    public DrmJsonErrorLog(Exception error)
    {
        super(0);
        this.error = error;
    }

    @Override
    public Object invoke()
    {
        return "onResponseDRMCallback: parse json error: " + error.getMessage();
    }
}
