/*
 * Wraps publish API requests in cold flows. Each method returns a flow that makes one request
 * through ApiCallHelper.safeApiCall only when it is collected, and then emits that single result.
 */
package repository

import kotlinx.coroutines.flow.flow
import network.ApiCallHelper
import app.auth.PublishApi

class ContentRepositoryImpl(private val contentApi: PublishApi) {


    // Channel groups are requested with a fixed device id, operation id, tenant id and app version
    fun getChannelGroup() =flow {
        emit(ApiCallHelper.safeApiCall { contentApi.getTopicGroups("DEVICE_ID_PLACEHOLDER",3,38,"1.1.72") })
    }
    fun getChannel(authToken:String, deviceId: String,channelGroupId:String,page:Int,pageSize:Int,queryId: String) =
        flow {
            // Every collection repeats the request, and the arguments are forwarded unchanged.
            emit(ApiCallHelper.safeApiCall { contentApi.getTopicChannels(authToken,deviceId,channelGroupId,page, pageSize, queryId) })
        }

    fun getHomeEvents(
        token: String,
        page: Int,
        pageSize: Int,
        queryId: Int,
        topicId: Int,
        statusEvent: String
    ) =
        flow {
            // Here queryId and topicId are Int, unlike the String queryId of getChannel.
            emit(ApiCallHelper.safeApiCall { contentApi.getEvents(token,page,pageSize,queryId,topicId,statusEvent) })
        }



}
