package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.pelvirex.playertv.SportPlayerTV;

/** Log text with the DRMResponse the player holds after the licence callback was handled. */
public final class DrmResultLog extends Lambda
    implements Function0
{

    public final SportPlayerTV player;

    public DrmResultLog(SportPlayerTV player)
    {
        super(0);
        this.player = player;
    }

    @Override
    public Object invoke()
    {
        return "onResponseDRMCallback: " + player.drmResponse;
    }
}
