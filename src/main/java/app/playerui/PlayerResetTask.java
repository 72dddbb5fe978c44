/*
 * Runnable that restarts playback for type 0; for any other type it reports error 403 USER_BLOCKED
 * to the player listener, if one is set.
 */
package app.playerui;

import callbacks.PlayerListener;
import vn.pelvirex.playertv.SportPlayerTV;

public final class PlayerResetTask implements Runnable
{

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0: // '\0'
                player.restartPlayback();
                // The stopped flag is cleared only after restartPlayback returns, so anything
                // reading it during the restart still sees the old value.
                player.isPlaybackStopped = Boolean.FALSE;
                return;

            default:
                PlayerListener playerlistener = player.playerListener;
                if (playerlistener != null)
                {
                    playerlistener.onError(403, "USER_BLOCKED");
                }
                return;
        }
    }

    public final int type;
    public final SportPlayerTV player;

    public PlayerResetTask(SportPlayerTV sportplayertv, int i)
    {
        type = i;
        player = sportplayertv;
    }
}
