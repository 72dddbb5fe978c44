package app.home2

import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load coroutine of HomeContentFragment2 (launched on its view's lifecycle): every page of the
 * block that arrives on seeAllEvents is appended to the grid, and lastPosition counts the cards
 * added. It runs until the view goes. The last constructor parameter is the completion compiled
 * coroutine lambdas take, always null here.
 */
class ObserverCoroutine(
    private val fragment: HomeContentFragment2,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.`viewModel$delegate`.value as HomeContentFragmentViewModel
        viewModel.seeAllEvents.collect { result ->
            val page = result.data
            if (result.status == ResultWrapper.Status.Success && page != null) {
                for (item in page.data) {
                    fragment.adapter.add(item)
                    fragment.lastPosition++
                }
            }
        }
    }
}
