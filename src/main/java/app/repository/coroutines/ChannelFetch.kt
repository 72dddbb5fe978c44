/*
 * Requests the topic list from the content API with fixed arguments and emits the wrapped list of
 * channel details as one flow value.
 */
package app.repository.coroutines

import network.apiCall
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.home_events.ChanelDetail
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<DefaultResponse<List<ChanelDetail>>>>.channelFetch(repository: ContentRepositoryImpl) {
    // All four arguments are literals, so every call sends the same request.
    val topicApiResponse =  apiCall({ repository.contentApi.getTopics(
        "YOUR_APP_ID",
        3,
        38,"1.1.72")})
    emit(topicApiResponse)
}
