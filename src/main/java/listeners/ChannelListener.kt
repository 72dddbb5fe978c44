package listeners

import callbacks.ChannelSelectionListener

/**
 * The player screen's side of the channel grid of the channel panel
 * (app.media.player.ChannelAdapter, which reports through [ChannelSelectionListener]).
 */
interface ChannelListener : ChannelSelectionListener {
    /** Scrolls the channel grid so position shows. */
    fun scrollChannelContent(position: Int)

    /** Plays what the player data now holds (a channel, or on the schedule tab a recording). */
    fun onContentSelected()

    /** Plays the chosen content when a login is stored, or asks for one. */
    fun onCheckLogin()

    /** Closes the channel panel. */
    fun closeChannelPanel()

    /** Focus back onto the tab row above the list. */
    fun onReturnToTabs()

    override fun onItemSelected(position: Int) = scrollChannelContent(position)

    override fun moveFocusUp() = onReturnToTabs()

    override fun onSelectedChannelClicked() = closeChannelPanel()

    override fun onProtectedChannelSelected() = onCheckLogin()

    override fun onChannelSelected() = onContentSelected()
}
