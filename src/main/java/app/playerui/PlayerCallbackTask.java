/*
 * Function object that asks the player's listener to refresh its schedule; with no listener set it
 * does nothing. Either way it returns Unit, as Function0 callers expect.
 */
package app.playerui;

import callbacks.PlayerListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.pelvirex.playertv.SportPlayerTV;

public final class PlayerCallbackTask extends Lambda
    implements Function0
{

    @Override
    public Object invoke()
    {
        PlayerListener playerlistener = player.playerListener;
        if (playerlistener != null)
        {
            playerlistener.onRefreshSchedule();
        }
        return Unit.INSTANCE;
    }

    public final SportPlayerTV player;

    public PlayerCallbackTask(SportPlayerTV sportplayertv)
    {
        super(0);
        player = sportplayertv;
    }
}
