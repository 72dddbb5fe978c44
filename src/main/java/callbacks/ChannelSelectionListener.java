package callbacks;

/**
 * What the channel grid of the player's channel panel (app.media.player.ChannelAdapter, with
 * ChannelFocusListener, ChannelKeyListener and ProtectionCheckTask) tells the screen.
 */
public interface ChannelSelectionListener {
    /** The channel at position got the focus. */
    void onItemSelected(int position);

    /** Up on the top row of the grid. */
    void moveFocusUp();

    /** OK on the channel that is already playing. */
    void onSelectedChannelClicked();

    /** OK on a protected channel: the player data already holds it, a login may be needed. */
    void onProtectedChannelSelected();

    /** OK on an unprotected channel: the player data already holds it. */
    void onChannelSelected();
}
