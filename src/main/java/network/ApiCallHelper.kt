package network

import com.google.gson.Gson
import com.norsato.onsportstv.data.model.api.ErrorResp
import com.norsato.onsportstv.data.model.api.ResultWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs the app's Retrofit calls and turns every outcome into a ResultWrapper, so callers never see
 * an exception from the network layer.
 *
 * A 2xx reply is Success with the parsed body as data (the body may still carry success = false).
 * Any other status is Error with code = the HTTP status, error = the reply body parsed as ErrorResp
 * and message = error_message.toString(). The server sends error_message as a one-string array, so
 * the message keeps its brackets, e.g. "[Bạn đã vượt quá số lần nhận mã OTP]". When the body carries
 * no error_message, message is the HTTP reason phrase. A thrown HttpException (calls that return the
 * body directly) is read the same way; any other failure (no network, timeout, bad JSON) is Error
 * with code 0, the exception as throwable and its message. Error results have null data.
 */
object ApiCallHelper {

    private val gson = Gson()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): ResultWrapper<T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                ResultWrapper.success(response.body() as T)
            } else {
                errorResult(response.code(), response.message(), response.errorBody(), null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            errorResult(e.code(), e.message(), e.response()?.errorBody(), e)
        } catch (e: Throwable) {
            ResultWrapper(ResultWrapper.Status.Error, null as T, e.message, e)
        }
    }

    /**
     * Every request flow of the repositories passes through here: the request runs on the IO
     * dispatcher, while the collector keeps its own context (so it may touch LiveData on Main).
     */
    fun <T> wrapFlow(flow: Flow<T>): Flow<T> = flow.flowOn(Dispatchers.IO)

    fun <T> wrapResult(flow: Flow<T>): Flow<T> = wrapFlow(flow)

    fun <T> execute(flow: Flow<T>): Flow<T> = wrapFlow(flow)

    fun <T> call(flow: Flow<T>): Flow<T> = wrapFlow(flow)

    @Suppress("UNCHECKED_CAST")
    private fun <T> errorResult(code: Int, reason: String?, body: ResponseBody?, throwable: Throwable?): ResultWrapper<T> {
        val error = parseError(body)
        val message = error?.error_message?.toString() ?: reason
        return ResultWrapper(ResultWrapper.Status.Error, null as T, message, throwable, error, code)
    }

    private fun parseError(body: ResponseBody?): ErrorResp? {
        if (body == null) {
            return null
        }
        return try {
            body.charStream().use { gson.fromJson(it, ErrorResp::class.java) }
        } catch (e: Exception) {
            null
        }
    }
}

/** Same as [ApiCallHelper.safeApiCall], for the request bodies written as top-level functions. */
suspend fun <T> apiCall(apiCall: suspend () -> Response<T>): ResultWrapper<T> = ApiCallHelper.safeApiCall(apiCall)

/** Same as [ApiCallHelper.wrapFlow]. */
fun <T> Flow<T>.asFlowResult(): Flow<T> = ApiCallHelper.wrapFlow(this)

/** Same as [ApiCallHelper.wrapFlow]. */
fun <T> Flow<T>.safeApiCall(): Flow<T> = ApiCallHelper.wrapFlow(this)
