package network

import app.auth.SignKeyApi
import app.network.ServerAddress
import app.util.CommonUtils
import com.norsato.onsportstv.ui.main.MyApplication
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import subscription.SignKeyApiHolder

/**
 * Builds the player's Retrofit services: OkHttp with body logging on debuggable builds and 30-second
 * timeouts, Gson and the RxJava2 call adapter, the same setup the player's coroutines build inline.
 */
object RetrofitClient {
    /** The sign-key service, built on first use and shared through SignKeyApiHolder.api. */
    @JvmStatic
    fun getSubscriptionService(): SignKeyApi =
        SignKeyApiHolder.api ?: create(ServerAddress.resolve("https://subscription-api.streaming.example"), SignKeyApi::class.java)
            .also { SignKeyApiHolder.api = it }

    /** A service of type [service] on [baseUrl] (already resolved through ServerAddress). */
    @JvmStatic
    fun <T> create(baseUrl: String, service: Class<T>): T {
        val logging = HttpLoggingInterceptor()
        logging.level = CommonUtils.httpLogLevel(MyApplication.appContext)
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }
}
