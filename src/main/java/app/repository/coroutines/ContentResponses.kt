package app.repository.coroutines

import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.app_version.VersionAppResponse
import com.norsato.onsportstv.data.model.league.LeagueHighlightResponse
import com.norsato.onsportstv.data.model.live.LiveEventResponse
import com.norsato.onsportstv.data.model.subscription.CheckSub
import com.norsato.onsportstv.data.model.top_banner.TopBannerData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import network.ApiCallHelper

/** The reply of PublishApi.getVideos. */
typealias PageLeagueHighLight = LeagueHighlightResponse

/** The reply of PublishApi.getLiveEvents. */
typealias PageLiveEvent = LiveEventResponse

/** The reply of PublishApi.getSlides. */
typealias PageAppBanner = DefaultResponse<List<TopBannerData>>

/** The reply of PublishApi.getAppVersion. */
typealias DataApp = DefaultResponse<VersionAppResponse>

/**
 * Body of flow(...) that asks the content host for the app configuration (payment menu switch)
 * and emits the one result. Pairs with CheckSubRenewCoroutine, which asks the "ad/renew" variant.
 */
class SubscriptionRequest(
    val repository: ContentRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<DefaultResponse<CheckSub>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<DefaultResponse<CheckSub>>>) {
        collector.emit(ApiCallHelper.safeApiCall { repository.contentApi.getAppConfig("YOUR_DOMAIN_ID") })
    }
}

/**
 * Body of flow(...) for the "ad/renew" app configuration: emits what checkSubRenew emits.
 */
class CheckSubRenewCoroutine(
    val repository: ContentRepositoryImpl
) : suspend (FlowCollector<ResultWrapper<DefaultResponse<CheckSub>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<DefaultResponse<CheckSub>>>) {
        collector.emitAll(checkSubRenew(repository))
    }
}
