/*
 * Fetches one page of channels through the repository, which must be a ContentRepositoryImpl or
 * the cast throws. It passes fixed type, parentId and platform with the caller's region, then
 * re-emits every result into seeAllChannels until the flow completes.
 */
package app.home

import app.repository.coroutines.ContentRepositoryImpl
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel

internal suspend fun HomeContentFragmentViewModel.getAllChannelsJob(categoryName: String,page: Int,pageSize: Int,region: String) {
    (repository as ContentRepositoryImpl).getAllEvents(
        title = categoryName,
        page = page,
        pageSize = pageSize,
        type = 3,
        parentId = 38,
        platform = "1.1.72",
        region = region
    ).collect { result ->
        seeAllChannels.emit(result)
    }
}
