package app.player;

import playback.PlaybackCallback;

/**
 * What the player's time-bar row (app.playback.ui.TimeBarPresenter) reports to the screen that
 * shows it: one call per button of the row. The channel-list button comes through
 * onPlaybackAction (PlaybackCallback).
 */
public interface PlayerActionListener extends PlaybackCallback {
    /** The cast-schedule (EPG) button was clicked: open the schedule. */
    void onButtonClick();

    /** The multi-tracking button was clicked: open the audio-track list. */
    void onMultiTrackingClick();
}
