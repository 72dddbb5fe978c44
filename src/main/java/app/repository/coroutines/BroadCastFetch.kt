/*
 * Emits one wrapped broadcast-schedule result for a channel and date, fetched through the
 * repository's content API.
 */
package app.repository.coroutines

import network.apiCall
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.epg.InfoScheduleData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<InfoScheduleData>>.broadCastFetch(repository: ContentRepositoryImpl, channelId: String, date: String)
{
    // The app id is a fixed literal, not a parameter, so callers cannot change it.
    emit(apiCall({ repository.contentApi.getBroadcastSchedule(channelId, date, "YOUR_APP_ID")}))
}
