package app.repository.coroutines

import app.network.apiCall
import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one ResultWrapper per call, holding what apiCall returns for this channel and date.
 */
internal suspend fun FlowCollector<ResultWrapper<*>>.broadCastFetch(repository: ContentRepositoryImpl, channelId: String, date: String)
{
    emit(apiCall({ repository.contentApi.getBroadcastSchedule(channelId, date, "YOUR_APP_ID")}))
}
