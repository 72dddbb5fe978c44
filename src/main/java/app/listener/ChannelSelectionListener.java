package app.listener;

/**
 * What the day schedule of the player's channel panel (app.media.player.EpgAdapter with its
 * EpgKeyListener, ItemFocusListener and the day coroutines) tells the screen.
 */
public interface ChannelSelectionListener {
    /** Up on the first programme of the day. */
    void onTopEdge();

    /** OK on a programme that has not started yet. */
    void onLiveProgramSelected();

    /** OK on an ended programme that has no recording. */
    void onNotCatchup();

    /** OK on an ended programme with a recording that is not the one playing: catch-up starts. */
    void onCatchupLoading();

    /** OK on the programme on air while a recording plays: back to live, with its title. */
    void onCatchupReady(String title);

    /** OK on the programme that is already playing. */
    void onProgramSelected();

    /** The programme row at position got the focus. */
    void onItemFocused(int position);

    /** Left or right in the schedule moved the day tab focus to index. */
    void onDayFocused(int index);

    /** The schedule of day index (0..4, 2 = today) is to be shown. */
    void onSelectDay(int index);

    /** The recording to play next: its link, whether it is the programme on air, title and subtitle. */
    void setCatchUpInfo(String catchUpLink, boolean isFromLive, String title, String subTitle);

    /** Plays the chosen content when a login is stored, or asks for one. */
    void onCheckLogin();
}
