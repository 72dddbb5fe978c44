package app.home

import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies HomeContentFragmentViewModel (Java) hands to launch as its block. Each class
 * is a suspend (CoroutineScope) -> Unit, which Java sees as the Function2 that launch takes; the
 * last constructor parameter is the completion that compiled coroutine lambdas take, always null
 * here.
 */

/** loadHomeData: the home slides (topBanners). */
class TopBannerLoader(
    private val viewModel: HomeContentFragmentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTopBanner(viewModel)
}

/** loadHomeData: the home blocks with their events (homeEvents). */
class HomeEventsLoader(
    private val viewModel: HomeContentFragmentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadHomeEventsData(viewModel)
}

/** loadBlock: one page of a block's see-all events (seeAllEvents); region null means every topic. */
class GetAllEventsJob(
    private val viewModel: HomeContentFragmentViewModel,
    private val blockId: String,
    private val page: Int,
    private val pageSize: Int,
    private val region: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getAllEventsJob(blockId, page, pageSize, region ?: "")
}

/** getAllEventsCategory: one page of a category block's see-all (seeAllCategories). */
class GetAllEventsCategoryJob(
    private val viewModel: HomeContentFragmentViewModel,
    private val blockId: String,
    private val page: Int,
    private val pageSize: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getAllEventsCategoryJob(blockId, page, pageSize)
}

/** FragmentSeeAll asks for a page by category id; the region is left out (every topic). */
internal fun HomeContentFragmentViewModel.loadBlock(categoryId: String, page: Int, pageSize: Int) =
    HomeContentFragmentViewModel.`loadBlock$default`(this, categoryId, page, pageSize, null, 8)
