package listeners

import app.listener.ChannelSelectionListener

/**
 * The player screen's side of the schedule of the channel panel: the five day tabs
 * (app.media.player.StyleTabAdapter) and the programmes of a day (app.media.player.EpgAdapter,
 * which reports through [ChannelSelectionListener]).
 */
interface DayListener : TabListener, ChannelSelectionListener {
    /** OK on day tab position: its schedule is loaded at once. */
    fun onDaySelected(position: Int)

    /** Scrolls the schedule so programme position shows. */
    fun scrollDayContent(position: Int)

    /** Back to the live programme, whose title is subTitle. */
    fun onSubtitleSelected(subTitle: String)

    /** A recording of the browsed day starts playing. */
    fun onCatchUpStarted()

    /** The chosen programme has not started yet. */
    fun onNotStarted()

    /** The chosen programme has no recording. */
    fun onNotSupported()

    /** Focus back onto the tab row above the list. */
    fun onReturnToTabs()

    /** Closes the channel panel. */
    fun closeChannelPanel()

    override fun onTopEdge() = onReturnToTabs()

    override fun onLiveProgramSelected() = onNotStarted()

    override fun onNotCatchup() = onNotSupported()

    override fun onCatchupLoading() = onCatchUpStarted()

    override fun onCatchupReady(title: String) = onSubtitleSelected(title)

    override fun onProgramSelected() = closeChannelPanel()

    override fun onItemFocused(position: Int) = scrollDayContent(position)
}
