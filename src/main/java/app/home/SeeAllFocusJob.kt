package app.home

import kotlinx.coroutines.delay

/**
 * Waits 200 ms after the call on the grid before focusing the first child view.
 */
internal suspend fun FragmentSeeAll.seeAllFocusJob() {
    binding.gvLiveEvent?.scrollToPosition(0)
    delay(200)
    // Focuses nothing if the grid has no child at index 0 by then.
    binding.gvLiveEvent.getChildAt(0)?.requestFocus()
}
