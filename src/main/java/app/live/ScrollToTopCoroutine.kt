package app.live

import androidx.core.view.get
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Run on the live screen's scope when FOCUS_FIRST is posted (Back away from the first card): scrolls
 * the grid back to its first item and focuses it once laid out. The last constructor parameter is
 * the completion compiled coroutine lambdas take, always null here.
 */
class ScrollToTopCoroutine(
    private val fragment: LiveFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.gvLiveEvent.scrollToPosition(0)
        // Gives the grid time to lay out the first row before focusing it.
        delay(200)
        // [0] is the first attached child, which is position 0 only after the scroll above. It
        // throws if the grid has no children.
        fragment.binding.gvLiveEvent[0].requestFocus()
    }
}
