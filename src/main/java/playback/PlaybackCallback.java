package playback;

/**
 * Receives the click on the channel-list button of the player's time-bar row (TimeBarPresenter,
 * through DialogClickListener). app.player.PlayerActionListener, the presenter's full listener,
 * extends it.
 */
public interface PlaybackCallback {
    /** The channel-list button was clicked: open the channel list. */
    void onPlaybackAction();
}
