package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * scrollFocusToFirstItem as a launch block (`suspend CoroutineScope.() -> Unit`), as
 * inputcontent.CallbackRouter launches it on FOCUS_FIRST; the continuation argument of the compiled
 * form is always null and not kept.
 */
class ScrollFocusContinuation(private val fragment: SeeAllFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollFocusToFirstItem(fragment)
}
