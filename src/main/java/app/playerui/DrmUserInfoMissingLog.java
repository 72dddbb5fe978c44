package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: the licence callback's JSON did not map to a DRMResponse with app_user_info. */
public final class DrmUserInfoMissingLog extends Lambda
    implements Function0
{

    public static final DrmUserInfoMissingLog INSTANCE = new DrmUserInfoMissingLog();

    public DrmUserInfoMissingLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "onResponseDRMCallback: app_user_info is null, parse json manually";
    }
}
