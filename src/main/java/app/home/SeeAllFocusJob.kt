package app.home

import androidx.core.view.get
import kotlinx.coroutines.delay

/**
 * Waits 200 ms after the call on the grid before focusing the first child view.
 */
internal suspend fun FragmentSeeAll.seeAllFocusJob() {
    binding.gvLiveEvent?.scrollToPosition(0)
    delay(200)
    // Throws if the grid has no child at index 0 by then.
    binding.gvLiveEvent[0].requestFocus()
}
