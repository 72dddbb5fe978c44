package com.norsato.onsportstv.account

import android.content.Context
import app.auth.AuthApi
import app.network.ServerAddress
import app.repository.coroutines.UserRepositoryImpl
import app.repository.coroutines.login
import com.norsato.onsportstv.StandIn
import com.norsato.onsportstv.data.model.user.login.LoginRequest
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A signed-in TV for the account and buy tests: logs in through the app's accounts repository
 * against the stand-in and stores the session in the "auth" preferences the way the login screen
 * does (PHONE, then TOKEN, REFRESH_TOKEN and USER_ID as LoginResultCoroutine2), with the device id
 * the app reads back. The test users 09000000 81..86 share the password "account8".
 */
object AccountSession {
    const val PASSWORD = "account8"

    /** Logs in on that device and stores the session; returns the stored "Bearer ..." token. */
    @JvmStatic
    fun logIn(phone: String, device: String): String {
        StandIn.server()
        val api = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ServerAddress.resolve("https://accounts.media-service.example")).build()
            .create(AuthApi::class.java)
        val data = runBlocking { UserRepositoryImpl(api).login(LoginRequest(phone, PASSWORD), device, "TV $device", 2).first() }.data.data
        val token = "Bearer " + data.access_token
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
            .putString("PHONE", phone)
            .putString("TOKEN", token)
            .putString("REFRESH_TOKEN", "Bearer " + data.refresh_token)
            .putString("USER_ID", data.user_id.toString())
            .putString("deviceId", device)
            .commit()
        return token
    }

    /** The stand-in's answer to this token on api/my: 200 while its session lives, 401 once revoked. */
    @JvmStatic
    fun statusOf(token: String): Int = (URL(StandIn.server().baseUrl() + "/api/my").openConnection() as HttpURLConnection)
        .run { setRequestProperty("Authorization", token); responseCode }
}
