/*
 * Stops the player's playback, then posts PlayerResetTask mode 0 to the main looper after
 * delaySeconds, which restarts playback and clears isPlaybackStopped.
 */
package app.playerui;

import android.os.Handler;
import android.os.Looper;

import vn.pelvirex.playertv.SportPlayerTV;

public final class DelayedPlayerStartTask
    implements Runnable
{

    @Override
    public final void run()
    {
        SportPlayerTV sportplayertv = player;
        // delaySeconds is multiplied by 1000 for postDelayed, e.g. 5 gives a 5000 ms wait.
        long l = delaySeconds;
        sportplayertv.stopPlayback();
        (new Handler(Looper.getMainLooper())).postDelayed(new PlayerResetTask(sportplayertv, 0), l * 1000L);
    }

    public final SportPlayerTV player;
    public final long delaySeconds;

    public DelayedPlayerStartTask(SportPlayerTV sportplayertv, long l)
    {
        player = sportplayertv;
        delaySeconds = l;
    }
}
