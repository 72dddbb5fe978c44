/*
 * Manages the signed-in session for the main screen, keeping the token and related values in
 * SharedPreferences under fixed keys. getUser fetches profile info, stores the avatar and
 * publishes successful results on userInfoResult. logout sends the stored tokens to the server,
 * and only after a success does it wipe the session, reset tokenLiveData and post a LOGOUT_SUCCESS
 * event. observeToken loads the stored token into tokenLiveData. The companion's checkRefreshToken
 * starts a RefreshTokenJob only when a refresh token is stored.
 */
package com.norsato.onsportstv.ui.main

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.app_version.VersionAppResponse
import com.norsato.onsportstv.data.model.subscription.ProductsData
import com.norsato.onsportstv.data.model.user.logout.LogoutRequest
import com.norsato.onsportstv.data.model.userInfo.UserInfoData
import app.injection.RefreshTokenJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import events.Event2
import events.EventBus
import zb.ApiServiceHolder
import zb.DeviceRepository
import zb.UserRepository

class MainViewModel(
    val repository: DeviceRepository,
        val localDataSource: ApiServiceHolder,
    userRepository: UserRepository,
    @JvmField val sharedPreferences: SharedPreferences,

) : ViewModel() {
    var  tokenLiveData = MutableLiveData<String>()
    @JvmField var loggedInLiveData = MutableLiveData<Boolean>()
    var userLiveData = MutableLiveData<VersionAppResponse>()
    /**
     * Read-only view of userLiveData, so callers can observe it but not set it.
     */
    val versionLiveData : LiveData<VersionAppResponse> = userLiveData
    val productsResult = MutableSharedFlow<ResultWrapper<DefaultResponse<ProductsData>>>(1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val userInfoResult = MutableSharedFlow<ResultWrapper<DefaultResponse<UserInfoData>>>(1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    fun getUser(){
        // A missing token is read as an empty string and still sent.
        val token = sharedPreferences.getString("TOKEN", "").toString()
        // This coroutine runs on an IO scope that is not tied to the view model, so clearing the
        // view model does not cancel it.
        val j = CoroutineScope(Dispatchers.IO).launch {
            repository.getUserInfo(token).collect {
                // The avatar is written before the status check, so a failed result with no data
                // stores null.
                sharedPreferences.edit().putString("avatar",it.data?.data?.avatar_thumb).apply()
                if (it.status == ResultWrapper.Status.Success) {
                userInfoResult.tryEmit(it)
            }  }
            }
        // Blocks the caller until the user info request has finished
        runBlocking { j.join() }


    }
    /**
     * The key list must match every value the session writes; apply saves them all together in the
     * background.
     */
    fun clearSession() {
        val editor = sharedPreferences.edit()
        editor.putString("TOKEN", "")
        editor.putString("REFRESH_TOKEN", "")
        editor.putString("SIGN_KEY", "")
        editor.putString("USER_ID", "")
        editor.putLong("SIGN_KEY_EXPIRED_TIME", 0)
        editor.putString("avatar", null)
        editor.putString("MYSUB", "")
        editor.putString("PHONE", "")
        editor.apply()
    }

    fun observeToken(): MutableLiveData<String> {
        Log.d("check access", "4")
        // Setting value directly requires the main thread.
        tokenLiveData.value = sharedPreferences.getString("TOKEN", "")
        return tokenLiveData
    }

    fun logout() {
        val token = sharedPreferences.getString("TOKEN", "").toString()
        var refreshToken = sharedPreferences.getString("REFRESH_TOKEN", "").toString()
        // The stored refresh token may carry a "Bearer " prefix, which is removed before it is
        // sent; for example, "Bearer abc" becomes "abc".
        refreshToken = refreshToken.removePrefix("Bearer ")
        viewModelScope.launch {
            repository.logout(token, LogoutRequest(refreshToken))
            .collect {
                // A failed logout keeps every stored value, so the user stays signed in locally.
                if (it.status == ResultWrapper.Status.Success) {
                    clearSession()
                    tokenLiveData.value = ""
                    val event = Event2()
                    event.type = "LOGOUT_SUCCESS"
                    EventBus.post(event)
                }
            }
        }
    }

    companion object {
        fun checkRefreshToken(
            mainViewModel: MainViewModel
        ) {
            // A missing or empty refresh token skips the refresh entirely.
            val refreshToken = mainViewModel.sharedPreferences.getString("REFRESH_TOKEN", "")
            if (!refreshToken.isNullOrEmpty()) {
                println("REFRESH_TOKEN")
                mainViewModel.viewModelScope.launch {
                    // The job runs in the view model's scope, so it is cancelled when that view
                    // model is cleared.
                    RefreshTokenJob(mainViewModel, refreshToken).run()
                }
            }
        }
    }
}
