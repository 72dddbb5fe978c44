/*
 * Runnable that performs one of three player actions, chosen by the mode given at construction: 0
 * deactivates the controls fragment, 1 reports error 403 USER_BLOCKED to the listener, and any
 * other value stops playback.
 */
package app.playerui;

import callbacks.PlayerListener;
import controls.PlayerControlsFragment;
import vn.pelvirex.playertv.SportPlayerTV;

public final class PlayerDelayedTask
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (mode)
        {
        case 0: // '\0'
            PlayerControlsFragment controls = player.playerControlsFragment;
            if (controls != null)
            {
                controls.setControlsActive(false);
            }
            return;

        case 1: // '\001'
            PlayerListener playerlistener = player.playerListener;
            if (playerlistener != null)
            {
                playerlistener.onError(403, "USER_BLOCKED");
            }
            return;

        // Mode 2, which PlayerUiTask sends, lands here, and so does every other unrecognised mode.
        default:
            player.stopPlayback();
            return;
        }
    }

    public final int mode;
    public final SportPlayerTV player;

    public PlayerDelayedTask(SportPlayerTV sportplayertv, int i)
    {
        mode = i;
        player = sportplayertv;
    }
}
