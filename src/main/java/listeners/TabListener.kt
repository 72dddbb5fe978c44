package listeners

import callbacks.EpgPresenter

/**
 * The player screen's side of the channel panel's tab rows: the two top tabs (channel list and
 * schedule, app.media.player.ChannelTabAdapter) and the channel-group tabs
 * (app.media.player.ChannelGroupAdapter, which reports through [EpgPresenter]).
 */
interface TabListener : EpgPresenter {
    /** Shows top tab index: 0 the channel list, 1 the schedule. */
    fun onTabSwitched(index: Int)

    /** On the channel tab, loads the channels of group topicId; on the schedule tab, day index. */
    fun onTopicSelected(topicId: String, index: Int)

    /** Scrolls the group tabs to position. */
    fun onSelectedDateDelayed(position: Int)

    /** Focus into the list below the current tab row. */
    fun focusContent()

    /** Focus onto the second tab row (groups or days). */
    fun focusSubTab()

    /** Focus onto the top tabs. */
    fun focusChannelTabs()

    /** Down on a top tab. */
    fun onTabFocused() = focusSubTab()

    /** Left or right on the top tabs chose tab index. */
    fun onTabSelected(index: Int) = onTabSwitched(index)

    override fun onTabFocused(position: Int) = onSelectedDateDelayed(position)

    override fun selectGroup(id: String, index: Int) = onTopicSelected(id, index)

    override fun focusUp() = focusChannelTabs()

    override fun focusDown() = focusContent()
}
