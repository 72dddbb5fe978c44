package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text with the raw text the licence callback received. */
public final class DrmResponseLog extends Lambda
    implements Function0
{

    public final String response;

    public DrmResponseLog(String response)
    {
        super(0);
        this.response = response;
    }

    @Override
    public Object invoke()
    {
        return "onResponseDRMCallback: response = " + response;
    }
}
