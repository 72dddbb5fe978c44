package related

/**
 * What the player view's related-content row and its control buttons tell the player screen
 * (vn.pelvirex.playertv.SportPlayerTV.setupRelatedContent).
 */
interface RelatedItemListener {
    /** OK on the related item at position. */
    fun onItemClicked(position: Int, item: Any?)

    /** The channel-list button. */
    fun onChannelListClicked()

    /** The schedule button. */
    fun onScheduleClicked()

    /** An audio track was chosen. */
    fun onAudioSelected()

    /** The related item at position got the focus. */
    fun onItemSelected(position: Int, item: Any?)
}
