/*
 * Fetches one page of events through the repository cast to ContentRepositoryImpl, with fixed
 * type, parentId and platform and the caller's region. It re-emits every result into seeAllEvents,
 * the flow that FragmentSeeAll collects to fill its grid.
 */
package app.home

import app.repository.coroutines.ContentRepositoryImpl
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel

internal suspend fun HomeContentFragmentViewModel.getAllEventsJob(categoryName: String,page: Int,pageSize: Int,region: String) {
    (repository as ContentRepositoryImpl).getAllEvents(
        title = categoryName,
        page = page,
        pageSize = pageSize,
        type = 3,
        parentId = 38,
        platform = "1.1.72",
        region = region
    ).collect { result ->
        seeAllEvents.emit(result)
    }
}
