/*
 * Fetches one page of event categories through the repository cast to ContentRepositoryImpl, with
 * fixed type, parentId and platform and no region. It re-emits every result into seeAllCategories
 * and suspends until the flow completes.
 */
package app.home

import app.repository.coroutines.ContentRepositoryImpl
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel

internal suspend fun HomeContentFragmentViewModel.getAllEventsCategoryJob(categoryName: String,page: Int,pageSize: Int) {
    (repository as ContentRepositoryImpl).getAllEventsCategoryContinuation(
        title = categoryName,
        page = page,
        pageSize = pageSize,
        type = 3,
        parentId = 38,
        platform = "1.1.72"
    ).collect { result ->
        seeAllCategories.emit(result)
    }
}
