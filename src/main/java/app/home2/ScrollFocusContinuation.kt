package app.home2

import kotlinx.coroutines.delay

/**
 * Scrolls the event grid back to the first item and focuses it after a short delay.
 */
suspend fun scrollFocusToFirstItem(fragment: SeeAllFragment) {
    fragment.binding.gvLiveEvent?.scrollToPosition(SeeAllFragment.INITIAL_INDEX)
    // Gives the grid time to lay out the first item before it is focused.
    delay(200)
    fragment.binding.gvLiveEvent?.getChildAt(SeeAllFragment.INITIAL_INDEX)?.requestFocus()
}
