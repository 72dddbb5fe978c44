package com.norsato.onsportstv

import app.auth.AuthApi
import app.network.ServerAddress
import app.repository.coroutines.UserRepositoryImpl
import app.repository.coroutines.login
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.login.LoginRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Job 6, the rules under it: the accounts repository logs in by phone and password against the
 * stand-in backend, and a refusal reaches the caller as the status code and the bracketed message
 * that the login screen compares.
 */
class LoginRulesTest {
    private val repository: UserRepositoryImpl = run {
        StandIn.server()
        val api = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ServerAddress.resolve("https://accounts.media-service.example")).build()
            .create(AuthApi::class.java)
        UserRepositoryImpl(api)
    }

    private fun login(password: String, device: String) = runBlocking {
        repository.login(LoginRequest("0900000001", password), device, "Test TV", 2).first()
    }

    @Test
    fun rightPasswordGivesTokens() {
        val result = login("secret123", "device-ok")
        assertEquals(ResultWrapper.Status.Success, result.status)
        assertNotNull(result.data.data.access_token)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val result = login("wrong-password", "device-wrong")
        assertEquals(ResultWrapper.Status.Error, result.status)
        assertEquals(400, result.code)
        assertEquals("[Số điện thoại hoặc mật khẩu không đúng]", result.message)
    }
}
