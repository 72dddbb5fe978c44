/*
 * Implements ApiServiceHolder by turning each content request into a flow over the shared
 * PublishApi, always passed through ApiCallHelper.wrapFlow. Short calls emit the one result of
 * ApiCallHelper.safeApiCall inline. Others give the flow's collector or this repository to
 * continuation classes and package-level functions that make the call. Code inside a flow { }
 * block runs only when the flow is collected, once per collection.
 */
package app.repository.coroutines

import app.auth.PublishApi
import network.ApiCallHelper
import zb.ApiServiceHolder
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResponceCustom3
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.epg.ChannelData
import com.norsato.onsportstv.data.model.epg.ChannelGroupData
import com.norsato.onsportstv.data.model.epg.InfoScheduleData
import com.norsato.onsportstv.data.model.home_events.CategoryResponseDetail
import com.norsato.onsportstv.data.model.home_events.ChanelDetail
import com.norsato.onsportstv.data.model.home_events.HomeEventData
import com.norsato.onsportstv.data.model.home_events.SeeAllResponse
import com.norsato.onsportstv.data.model.league.LeagueDetail
import com.norsato.onsportstv.data.model.search.SearchResponse
import com.norsato.onsportstv.data.model.top_banner.TopBannerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.getAllEventsCategory as allEventsCategory
import app.repository.coroutines.getAllLeague as allLeague

class ContentRepositoryImpl(
    val contentApi: PublishApi
) : ApiServiceHolder {

    /**
     * This seven-argument overload returns SeeAllResponse, while the six-argument one below
     * returns SearchResponse. For example, getAllEvents("q", 1, 20, 0, 0, "android") with no
     * region reaches the SearchResponse overload, not this one.
     */
    override suspend fun getAllEvents(
        title: String,
        page: Int,
        pageSize: Int,
        type: Int,
        parentId: Int,
        platform: String,
        region: String?
    ): Flow<ResultWrapper<SeeAllResponse>> = ApiCallHelper.wrapFlow(flow {
        emit(ApiCallHelper.safeApiCall {
            // A null topic id is sent as an empty string, so the parameter is always present;
            // the api key is fixed here and never comes from the caller.
            contentApi.getSeeMoreEvents(
                title,
                page,
                pageSize,
                type,
                parentId,
                platform,
                region ?: "",
                "YOUR_DOMAIN_ID"
            )
        })
    })

    /** getAllEventsCategory under the name GetAllEventsCategoryJob calls; title is the block id. */
    suspend fun getAllEventsCategoryContinuation(
        title: String,
        page: Int,
        pageSize: Int,
        type: Int,
        parentId: Int,
        platform: String
    ): Flow<ResultWrapper<SeeAllResponse>> = getAllEventsCategory(title, page, pageSize, type, parentId, platform)

    /**
     * SearchContinuation is built from this repository and the arguments, then invoked with the
     * flow's collector, so it decides what is emitted.
     */
    override suspend fun getAllEvents(
        searchQuery: String,
        page: Int,
        pageSize: Int,
        sort_by: Int,
        isAuthenticated: Int,
        appVersion: String
    ): Flow<ResultWrapper<SearchResponse>> =
        ApiCallHelper.wrapFlow(flow { SearchContinuation(this@ContentRepositoryImpl, searchQuery, page, pageSize, sort_by, isAuthenticated, appVersion)(this) })

    /**
     * The import alias points at the package-level getAllEventsCategory; a bare call with that
     * name here would resolve to this member and recurse.
     */
    override suspend fun getAllEventsCategory(
        categoryCode: String,
        offset: Int,
        limit: Int,
        sort: Int,
        filter: Int,
        locale: String
    ): Flow<ResultWrapper<SeeAllResponse>> = ApiCallHelper.wrapFlow(allEventsCategory(categoryCode, offset, limit, sort, filter, locale))

    /**
     * Same pattern as the search overload: all four caller values pass unchanged to
     * TopBannerContinuation.
     */
    override suspend fun getTopBannerData(
        apiKey: String,
        platform: Int,
        versionCode: Int,
        versionName: String
    ): Flow<ResultWrapper<DefaultResponse<List<TopBannerData>>>> =
        ApiCallHelper.wrapFlow(flow { TopBannerContinuation(this@ContentRepositoryImpl, apiKey, platform, versionCode, versionName)(this) })

    override suspend fun getHomeEvents(
        apiKey: String,
        page: Int,
        pageSize: Int,
        platform: Int,
        versionCode: Int,
        versionName: String
    ): Flow<ResultWrapper<DefaultResponse<List<HomeEventData>>>> = ApiCallHelper.wrapFlow(flow {
        emit(ApiCallHelper.safeApiCall { contentApi.getEvents(apiKey, page, pageSize, platform, versionCode, versionName) })
    })

    /**
     * channelFetch gets only the repository and runs inside the flow block, so anything the
     * collector receives comes from it.
     */
    override suspend fun getChannel(): Flow<ResultWrapper<DefaultResponse<List<ChanelDetail>>>> =
        ApiCallHelper.wrapFlow(flow { channelFetch(this@ContentRepositoryImpl) })

    /**
     * The trailing 3, 38, "1.1.72" also appear literally in getChannel, getCategory,
     * getLeagueHighLight and getLiveEvents, and the device id string appears in getChannel; a
     * change to one copy must be made in each.
     */
    override suspend fun getChannelGroup(): Flow<ResultWrapper<ChannelGroupData>> = ApiCallHelper.wrapFlow(flow {
        emit(ApiCallHelper.safeApiCall { contentApi.getTopicGroups("DEVICE_ID_PLACEHOLDER", 3, 38, "1.1.72") })
    })

    override suspend fun getChannel(topicId: String, eventId: String): Flow<ResultWrapper<ChannelData>> = ApiCallHelper.wrapFlow(flow {
        emit(ApiCallHelper.safeApiCall { contentApi.getTopicChannels(topicId, eventId, "DEVICE_ID_PLACEHOLDER", 3, 38, "1.1.72") })
    })

    override suspend fun getBroadCast(date: String, eventId: String): Flow<ResultWrapper<InfoScheduleData>> =
        ApiCallHelper.wrapFlow(flow { broadCastFetch(this@ContentRepositoryImpl, date, eventId) })

    /**
     * The fixed app id comes before the caller's id; both are Strings, so swapping them would
     * still compile.
     */
    override suspend fun getCategory(id: String): Flow<ResultWrapper<ResponceCustom3<CategoryResponseDetail>>> =
        ApiCallHelper.wrapFlow(flow { categoryFetch(this@ContentRepositoryImpl, "YOUR_APP_ID", id, 3, 38, "1.1.72") })

    /**
     * Same aliasing as getAllEventsCategory: allLeague is the package-level getAllLeague, which
     * keeps this override from calling itself.
     */
    override suspend fun getAllLeague(): Flow<ResultWrapper<DefaultResponse<List<LeagueDetail>>>> = ApiCallHelper.wrapFlow(allLeague())

    /**
     * token follows page and pageSize into LeagueHighLightContinuation, which is invoked with the
     * collector like the search continuation.
     */
    override suspend fun getLeagueHighLight(
        leagueId: String,
        page: Int,
        pageSize: Int,
        token: String
    ): Flow<ResultWrapper<PageLeagueHighLight>> =
        ApiCallHelper.wrapFlow(flow { LeagueHighLightContinuation(this@ContentRepositoryImpl, leagueId, page, pageSize, token, 3, 38, "1.1.72")(this) })

    override suspend fun getLiveEvents(page: Int, pageSize: Int): Flow<ResultWrapper<PageLiveEvent>> =
        ApiCallHelper.wrapFlow(flow { LiveEventsContinuation(this@ContentRepositoryImpl, page, pageSize, 3, 38, "1.1.72")(this) })
}
