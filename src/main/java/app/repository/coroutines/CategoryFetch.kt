/*
 * Fetches one page of category detail for a date range through the content API and emits the
 * wrapped result once to the collecting flow.
 */
package app.repository.coroutines

import network.apiCall
import com.norsato.onsportstv.data.model.api.ResponceCustom3
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.home_events.CategoryResponseDetail
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<ResponceCustom3<CategoryResponseDetail>>>.categoryFetch(repository: ContentRepositoryImpl, startDate: String,endDate: String,page: Int, pageSize: Int, categoryId: String)
{
    // Paging values are passed to the API as given, without checks.
    emit(apiCall({ repository.contentApi.getCategoryDetail(startDate,endDate,page,pageSize,categoryId)}))
}
