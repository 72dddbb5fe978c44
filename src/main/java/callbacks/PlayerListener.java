package callbacks;

/**
 * Events of the player view for the screen that hosts it (ActivityMediaPlayer).
 */
public interface PlayerListener {
    /** ExoPlayer state: playWhenReady and the playback state (4 = ended). */
    void onStateChanged(boolean playWhenReady, int playbackState);

    void onError(int code, String message);

    /** The schedule of the current channel must be loaded again. */
    void onRefreshSchedule();
}
