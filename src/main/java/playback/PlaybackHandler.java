package playback;

/**
 * A deferred playback action that SportPlayerTV holds (playbackHandler) and runs from its posted
 * runnable; nothing runs when none is set.
 */
public interface PlaybackHandler {
    void handle();
}
