package zb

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
import com.norsato.onsportstv.data.model.league.LeagueHighlightResponse
import com.norsato.onsportstv.data.model.live.LiveEventResponse
import com.norsato.onsportstv.data.model.search.SearchResponse
import com.norsato.onsportstv.data.model.top_banner.TopBannerData
import kotlinx.coroutines.flow.Flow

/**
 * The content repository (PublishApi on the content host), implemented by
 * app.repository.coroutines.ContentRepositoryImpl. Each call returns a cold flow emitting one
 * ResultWrapper per collection. Where a call takes platform / version code / version name the
 * app sends 3 / 38 / "1.1.72"; the calls without them send those values themselves.
 */
interface ApiServiceHolder {

    /**
     * One page of a home block's "see more" events: title is the block id, type / parentId /
     * platform the platform, version code and version name, region the topic id (null or "" for
     * every topic).
     */
    suspend fun getAllEvents(
        title: String,
        page: Int,
        pageSize: Int,
        type: Int,
        parentId: Int,
        platform: String,
        region: String?
    ): Flow<ResultWrapper<SeeAllResponse>>

    /**
     * One page of the search for searchQuery (sent as typed); sort_by / isAuthenticated /
     * appVersion are the platform, version code and version name.
     */
    suspend fun getAllEvents(
        searchQuery: String,
        page: Int,
        pageSize: Int,
        sort_by: Int,
        isAuthenticated: Int,
        appVersion: String
    ): Flow<ResultWrapper<SearchResponse>>

    /** One page of a category block's "see more": the block id, page, page size, platform, version code and name. */
    suspend fun getAllEventsCategory(
        categoryCode: String,
        offset: Int,
        limit: Int,
        sort: Int,
        filter: Int,
        locale: String
    ): Flow<ResultWrapper<SeeAllResponse>>

    /** The home slides. */
    suspend fun getTopBannerData(
        apiKey: String,
        platform: Int,
        versionCode: Int,
        versionName: String
    ): Flow<ResultWrapper<DefaultResponse<List<TopBannerData>>>>

    /** The home blocks with their events. */
    suspend fun getHomeEvents(
        apiKey: String,
        page: Int,
        pageSize: Int,
        platform: Int,
        versionCode: Int,
        versionName: String
    ): Flow<ResultWrapper<DefaultResponse<List<HomeEventData>>>>

    /** The channel topics (home channel row). */
    suspend fun getChannel(): Flow<ResultWrapper<DefaultResponse<List<ChanelDetail>>>>

    /** The same topics read as the player's channel groups. */
    suspend fun getChannelGroup(): Flow<ResultWrapper<ChannelGroupData>>

    /** The channels of topic topicId ("" for every topic) for the event eventId. */
    suspend fun getChannel(topicId: String, eventId: String): Flow<ResultWrapper<ChannelData>>

    /** The programme schedule of date (yyyy-MM-dd) for the event eventId. */
    suspend fun getBroadCast(date: String, eventId: String): Flow<ResultWrapper<InfoScheduleData>>

    /** The category id with its events. */
    suspend fun getCategory(id: String): Flow<ResultWrapper<ResponceCustom3<CategoryResponseDetail>>>

    /** Every league. */
    suspend fun getAllLeague(): Flow<ResultWrapper<DefaultResponse<List<LeagueDetail>>>>

    /**
     * One page of the videos of league leagueId ("" for every league; then only full matches are
     * asked for), with token as Authorization.
     */
    suspend fun getLeagueHighLight(
        leagueId: String,
        page: Int,
        pageSize: Int,
        token: String
    ): Flow<ResultWrapper<LeagueHighlightResponse>>

    /** One page of the live events. */
    suspend fun getLiveEvents(page: Int, pageSize: Int): Flow<ResultWrapper<LiveEventResponse>>
}
