/*
 * Exchanges the refresh token for new tokens through UserRepositoryImpl.refreshToken and collects
 * the results. On Success it stores both tokens with a "Bearer " prefix, publishes the bare access
 * token, and copies the id claim decoded from that token into USER_ID. On any other status
 * carrying code 401, it sets tokenLiveData to "TOKEN_EXPIRED", overwrites USER_ID, and posts a
 * SESSION_EXPIRED event.
 */
package app.injection

import app.repository.coroutines.UserRepositoryImpl
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.RefreshTokenData
import events.Event2
import events.EventBus
import com.norsato.onsportstv.ui.main.MainViewModel
import util.LogMessage
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenJob(private val viewModel: MainViewModel,private val refreshToken: String){
    suspend fun run() {
        // Requires repository to be a UserRepositoryImpl, or the cast throws ClassCastException.
        val userRepository = viewModel.repository as UserRepositoryImpl
        val flow = userRepository.refreshToken(refreshToken)
        val collector = RefreshTokenCollector(viewModel)
        flow.collect(collector)
    }

    private class RefreshTokenCollector(private val viewModel: MainViewModel): FlowCollector<ResultWrapper<DefaultResponse<RefreshTokenData>>?> {

        override suspend fun emit(value: ResultWrapper<DefaultResponse<RefreshTokenData>>?) {
            when (value!!.status) {
                ResultWrapper.Status.Success -> {
                    // One editor gathers the token and user-id writes, so none of them is saved
                    // until the single apply below.
                    val editor = viewModel.sharedPreferences.edit()
                    val refreshAccessTokenData = value.data?.data
                    editor.putString("TOKEN", "Bearer ${refreshAccessTokenData?.access_token}")
                    editor.putString("REFRESH_TOKEN", "Bearer ${refreshAccessTokenData?.refresh_token}")
                    // Observers receive the access token without the "Bearer " prefix that the
                    // stored copy carries.
                    viewModel.tokenLiveData.value = refreshAccessTokenData?.access_token
                    refreshAccessTokenData?.access_token?.let {
                        // The user id is read from the token's payload
                        val jsonObject = LogMessage.decodeToken(it)
                        jsonObject?.let { payload ->
                            if (payload.has("id")) {
                                editor.putString("USER_ID", payload.getString("id"))
                            }
                        }
                    }
                    editor.apply()
                }
                else -> {
                    // Loading emissions and non-401 failures fall through here without any effect.
                    if (value.code == 401) {
                        viewModel.tokenLiveData.value = "TOKEN_EXPIRED"

                        with(viewModel.sharedPreferences.edit()) {
                            putString("USER_ID", "")
                            apply()
                        }

                        EventBus.post(Event2().apply {
                            type = "SESSION_EXPIRED"
                        })
                    }
                }
            }
        }
    }
}
