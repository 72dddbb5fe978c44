/*
 * Declares the public catalogue endpoints under the v2 and v3 publish paths: app version and
 * config, slides, leagues, topics and channels, events, categories, videos, broadcast schedules,
 * related content and search. Every method sends an x-api-key header, and many also send platform,
 * version_code and version_name as query parameters, which the caller passes on each call. Sixteen
 * methods are coroutine calls returning Object. getEventDetail and getRelatedContent instead
 * return a Retrofit Call, which the caller must execute or enqueue, and which runs only once
 * unless cloned. All paths start with "/", so they resolve from the host root rather than below
 * the base URL's path.
 */
package app.auth;

import com.norsato.onsportstv.data.model.api.DefaultResponse;
import com.norsato.onsportstv.data.model.api.ResponceCustom3;
import com.norsato.onsportstv.data.model.app_version.VersionAppResponse;
import com.norsato.onsportstv.data.model.epg.ChannelData;
import com.norsato.onsportstv.data.model.epg.ChannelGroupData;
import com.norsato.onsportstv.data.model.epg.InfoScheduleData;
import com.norsato.onsportstv.data.model.home_events.CategoryResponseDetail;
import com.norsato.onsportstv.data.model.home_events.ChanelDetail;
import com.norsato.onsportstv.data.model.home_events.HomeEventData;
import com.norsato.onsportstv.data.model.home_events.SeeAllResponse;
import com.norsato.onsportstv.data.model.league.LeagueDetail;
import com.norsato.onsportstv.data.model.league.LeagueHighlightResponse;
import com.norsato.onsportstv.data.model.live.LiveEventDetailResponse;
import com.norsato.onsportstv.data.model.live.LiveEventResponse;
import com.norsato.onsportstv.data.model.player.RelatedContentResponse;
import com.norsato.onsportstv.data.model.search.SearchResponse;
import com.norsato.onsportstv.data.model.subscription.CheckSub;
import com.norsato.onsportstv.data.model.top_banner.TopBannerData;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PublishApi {

    /**
     * Sends platform and version_code but not version_name, unlike most calls here.
     */
    @GET("/api/v2/publish/version-app/")
    Object getAppVersion(
        @Header("x-api-key") String apiKey,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        Continuation<? super Response<DefaultResponse<VersionAppResponse>>> continuation
    );

    /**
     * pageNum and pageSize are boxed Integers, so passing null makes Retrofit leave that query
     * parameter out; a null leagueId, authorization or versionName is dropped the same way.
     * isFullMatch is a primitive, so it is always sent, as "true" or "false".
     */
    @GET("/api/v2/publish/video/")
    Object getVideos(
        @Query("league_id") String leagueId,
        @Query("page_num") Integer pageNum,
        @Query("page_size") Integer pageSize,
        @Header("Authorization") String authorization,
        @Header("x-api-key") String apiKey,
        @Query("is_fullmatch") boolean isFullMatch,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        Continuation<? super Response<LeagueHighlightResponse>> continuation
    );

    /**
     * Retrofit URL-encodes blockId into the path, so the caller passes the raw value.
     */
    @GET("/api/v3/publish/category/see-more/{blockId}/")
    Object getSeeMoreCategory(
        @Path("blockId") String blockId,
        @Query("page_num") int pageNum,
        @Query("page_size") int pageSize,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        @Header("x-api-key") String apiKey,
        Continuation<? super Response<SeeAllResponse>> continuation
    );

    @GET("/api/v3/publish/slides/")
    Object getSlides(
        @Header("x-api-key") String apiKey,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        Continuation<? super Response<DefaultResponse<List<TopBannerData>>>> continuation
    );


    /**
     * platform is a String here, while the other methods send an int, and passing null omits it.
     * The return type is a Call, so nothing is sent until the caller executes or enqueues it.
     */
    @GET("/api/v3/publish/event/")
    Call<LiveEventDetailResponse> getEventDetail(
        @Query("id") String id,
        @Query("type") int type,
        @Query("platform") String platform,
        @Header("Authorization") String authToken,
        @Header("x-api-key") String apiKey
    );

    /**
     * Sends no Authorization header, unlike getEventDetail, which takes the same id and type.
     */
    @GET("/api/v3/publish/event/related-to/")
    Call<RelatedContentResponse> getRelatedContent(
        @Query("id") String id,
        @Query("type") int type,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        @Header("x-api-key") String apiKey
    );

    /**
     * A null topicId leaves topic_id out of the query.
     */
    @GET("/api/v3/publish/see-more/events/{blockId}/")
    Object getSeeMoreEvents(
        @Path("blockId") String blockId,
        @Query("page_num") int pageNum,
        @Query("page_size") int pageSize,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        @Query("topic_id") String topicId,
        @Header("x-api-key") String apiKey,
        Continuation<? super Response<SeeAllResponse>> continuation
    );
    
    /**
     * Uses the same URL and parameters as getTopicGroups; the two differ only in the type the
     * response is parsed into, which here is a list of ChanelDetail in the default envelope.
     */
    @GET("/api/v3/publish/topic/")
    Object getTopics(
        @Header("x-api-key") String apiKey,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        Continuation<? super Response<DefaultResponse<List<ChanelDetail>>>> continuation
    );

    @GET("/api/v3/publish/topic/channel/")
    Object getTopicChannels(
        @Query("topic_id") String topicId,
        @Query("event_id") String eventId,
        @Header("x-api-key") String apiKey,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        Continuation<? super Response<ChannelData>> continuation
    );
    
    @GET("/api/v2/publish/leagues/")
    Object getLeagues(
        @Header("x-api-key") String apiKey,
        Continuation<? super Response<DefaultResponse<List<LeagueDetail>>>> continuation
    );

    @GET("/api/v3/publish/events/")
    Object getEvents(
        @Header("x-api-key") String apiKey,
        @Query("page_num") int pageNum,
        @Query("page_size") int pageSize,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        Continuation<? super Response<DefaultResponse<List<HomeEventData>>>> continuation
    );

    /**
     * The path template has no trailing slash, unlike most v3 paths here, so the request URL ends
     * directly in the id.
     */
    @GET("/api/v3/publish/category/{id}")
    Object getCategoryDetail(
        @Header("x-api-key") String apiKey,
        @Path("id") String id,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        Continuation<? super Response<ResponceCustom3<CategoryResponseDetail>>> continuation
    );
    
    /**
     * Unlike getEvents, the response is parsed as LiveEventResponse rather than a list inside the
     * default envelope.
     */
    @GET("/api/v3/publish/events/live/")
    Object getLiveEvents(
        @Query("page_num") int pageNum,
        @Query("page_size") int pageSize,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        @Header("x-api-key") String apiKey,
        Continuation<? super Response<LiveEventResponse>> continuation
    );

    /**
     * getAdRenewConfig and getAppConfig both parse into CheckSub and differ only in path, and
     * neither sends platform or version parameters.
     */
    @GET("/api/v2/publish/app-config/ad/renew")
    Object getAdRenewConfig(
        @Header("x-api-key") String apiKey,
        Continuation<? super Response<DefaultResponse<CheckSub>>> continuation
    );
    
    @GET("/api/v2/publish/app-config")
    Object getAppConfig(@Header("x-api-key") String apiKey, Continuation<? super Response<DefaultResponse<CheckSub>>> continuation);
    
    /**
     * The date string is sent exactly as the caller formats it, with no conversion here.
     */
    @GET("/api/v3/publish/broadcast/")
    Object getBroadcastSchedule(
        @Query("date") String date,
        @Query("event_id") String eventId,
        @Header("x-api-key") String apiKey,
        Continuation<? super Response<InfoScheduleData>> continuation
    );

    @GET("/api/v3/publish/topic/")
    Object getTopicGroups(
        @Header("x-api-key") String apiKey,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        Continuation<? super Response<ChannelGroupData>> continuation
    );

    /**
     * The keyword goes into the "search" query parameter, URL-encoded by Retrofit, and a null
     * keyword omits it.
     */
    @GET("/api/v3/publish/events/elastic-search/")
    Object searchEvents(
        @Query("search") String keyword,
        @Query("page_num") int pageNum,
        @Query("page_size") int pageSize,
        @Query("platform") int platform,
        @Query("version_code") int versionCode,
        @Query("version_name") String versionName,
        @Header("x-api-key") String apiKey,
        Continuation<? super Response<SearchResponse>> continuation
    );
}
