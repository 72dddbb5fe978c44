/*
 * Refreshes the auth session by sending the refresh token through a lazily built shared user
 * service. On success it hands the new access token back through newAccessToken and saves tokens
 * and JWT claims to up to two preference stores. Results leave only through the Ref holders, which
 * the caller reads after the call returns.
 */
package app.auth

import android.content.SharedPreferences
import android.util.Log
import app.network.ServerAddress
import app.util.CommonUtils.parseJwtPayload
import com.norsato.onsportstv.data.model.user.RefreshTokenResponse
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import network.UserServiceHolder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

suspend fun refreshToken(
    resultReponse: Ref.ObjectRef<RefreshTokenResponse?>,
    refreshToken: String,
    newAccessToken: Ref.ObjectRef<String?>,
    sharePrefs: SharedPreferences?,
    sharedPreferences: SharedPreferences?,
    isRunning: Ref.BooleanRef
) {
    try {
        // The user service is built once and kept in the holder
        if (UserServiceHolder.INSTANCE == null) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BASIC
            // The 30-second callTimeout bounds the whole refresh call, whatever the connect, read
            // and write limits allow.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build()
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ServerAddress.resolve("https://auth.example"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            UserServiceHolder.INSTANCE = retrofit.create(AuthApi::class.java)
        }
        // Later calls reuse the held service, so the client settings above apply only on the first
        // build.
        val service = UserServiceHolder.INSTANCE!!
        // The response is stored before it is checked, so the caller sees it even when success is
        // false. A null result throws at the !! below and lands in the catch.
        resultReponse.element = service.refreshToken(refreshToken)
        resultReponse.element!!.let {
            if (it.success) {
                Log.d("TokenAuthenticator receive data success", "111 " + resultReponse.element.toString())
                newAccessToken.element = it.data.access_token
                val refreshToken = it.data.refresh_token
                sharePrefs
                    ?.edit()
                    ?.run { //Save
                        // Both tokens are saved with a "Bearer " prefix, e.g. access token abc
                        // becomes "Bearer abc". newAccessToken keeps it bare.
                        putString("TOKEN", "Bearer " + newAccessToken.element)
                        putString("REFRESH_TOKEN", "Bearer $refreshToken")
                        // If the token doesn't parse, payload is null and only the two tokens are
                        // written.
                        val payload = it.data.access_token.parseJwtPayload()
                        payload?.let { jwt ->
                            if (jwt.has("sub")) {  // Kiểm tra xem có key "sub" không
                                val value = jwt.getString("sub")  // Lấy giá trị từ key "sub"
                                putString("USER_ID", value)
                            }
                            if (jwt.has("avatar")) {  // Kiểm tra xem có key "avatar" không
                                val value = jwt.getString("avatar")  // Lấy giá trị từ key "avatar"
                                putString("avatar", value)
                            }
                        }
                        apply()
                    }
                // The second store receives only the avatar claim, never tokens or the user id.
                sharedPreferences?.let { ut ->
                    ut.edit()?.run { //Save
                        val payload = it.data.access_token.parseJwtPayload()
                        payload?.let { jwt ->
                            if (jwt.has("avatar")) {  // Kiểm tra xem có key "avatar" không
                                val value = jwt.getString("avatar")  // Lấy giá trị từ key "avatar"
                                putString("avatar", value)
                            }
                        }
                        apply()
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // isRunning is cleared only here. A response with success false leaves it unchanged.
        isRunning.element = false
    }
}
