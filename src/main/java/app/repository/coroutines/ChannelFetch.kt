package app.repository.coroutines

import app.network.apiCall
import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<*>>.channelFetch(repository: ContentRepositoryImpl) {
    // These constant arguments are sent identically on every call; emit runs only after the
    // request returns.
    val topicApiResponse =  apiCall({ repository.contentApi.getTopics(
        "YOUR_APP_ID",
        3,
        38,"1.1.72")})
    emit(topicApiResponse)
}
