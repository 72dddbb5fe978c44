package search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SearchFragment's launch body for one search: after ShowResultDelay's short pause the result
 * fragment requests the first page of query. The last constructor parameter is the completion
 * that compiled coroutine lambdas take, always null here.
 */
class SearchResultLoader(
    private val fragment: SearchResultFragment,
    private val query: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ShowResultDelay(fragment, query)()
}
