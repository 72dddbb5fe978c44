package app.media.player;

/**
 * Id of the recording chosen last in the player's schedule (EpgKeyListener); 0 while the
 * programme on air plays.
 */
public final class CatchupState {
    public static int lastCatchupId;

    private CatchupState() {
    }
}
