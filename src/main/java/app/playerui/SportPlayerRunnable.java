/*
 * Runnable that runs one of three SportPlayerTV actions chosen by kind, so one class can serve
 * several posted tasks. Kind 0 calls handleDelayedAction, kind 1 runs
 * SportPlayerTV.runPendingAction, and any other kind asks the player's playbackHandler to handle.
 * The player is checked for null before it is used in kinds 0 and default.
 */
package app.playerui;

import checks.NullChecks;
import playback.PlaybackHandler;
import vn.pelvirex.playertv.SportPlayerTV;

public final class SportPlayerRunnable implements Runnable {
    public final int kind;
    public final SportPlayerTV sportPlayer;

    public SportPlayerRunnable(SportPlayerTV sportPlayerTV, int kind) {
        this.kind = kind;
        this.sportPlayer = sportPlayerTV;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SportPlayerTV sportPlayer = this.sportPlayer;
                int marker = SportPlayerTV.CLINIT_MARKER;
                NullChecks.checkParameter(sportPlayer, "this$0");
                sportPlayer.handleDelayedAction();
                break;
            }
            case 1:
                SportPlayerTV.runPendingAction(this.sportPlayer);
                break;
            default: {
                SportPlayerTV sportPlayer = this.sportPlayer;
                int marker = SportPlayerTV.CLINIT_MARKER;
                NullChecks.checkParameter(sportPlayer, "this$0");
                PlaybackHandler handler = sportPlayer.playbackHandler;
                // The handler may not be set yet, and then this task does nothing.
                if (handler != null) {
                    handler.handle();
                }
            }
        }
    }
}
