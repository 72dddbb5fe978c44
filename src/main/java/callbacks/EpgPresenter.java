package callbacks;

/**
 * What the channel-group tabs of the player's channel panel (app.media.player.ChannelGroupAdapter,
 * with app.chanel.FocusListener and app.chanel.ItemKeyListener on each tab) tell the screen.
 */
public interface EpgPresenter {
    /** The group tab at position got the focus. */
    void onTabFocused(int position);

    /** Left or right moved to the group id at index: its channels are loaded. */
    void selectGroup(String id, int index);

    /** Up on a group tab: focus goes back to the panel's top tabs. */
    void focusUp();

    /** Down on a group tab: focus goes into the channel list. */
    void focusDown();
}
