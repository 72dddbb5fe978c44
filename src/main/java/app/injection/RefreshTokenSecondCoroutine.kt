/*
 * Collects the repository's token refresh flow. On each success result it stores both new tokens
 * and the user id in the view model's preferences, marks the session active, publishes the access
 * token, then posts a follow-up event. Results with any other status are ignored.
 */
package app.injection

import android.util.Log
import config.AppConfig
import events.Event2 as Event
import events.EventBus
import app.repository.coroutines.UserRepositoryImpl
import util.LogMessage
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.main.MainViewModel

suspend fun refreshTokenSecond(viewModel: MainViewModel, refreshToken: String) {
    (viewModel.repository as UserRepositoryImpl).refreshToken(refreshToken).collect { result ->
        when (result.status) {
            ResultWrapper.Status.Success -> {
                    Log.d("check", "6")
                viewModel.sharedPreferences.edit().apply {
                    // These config flags change at once, before apply() below writes the
                    // preferences.
                    AppConfig.tokenRefreshed = true
                    AppConfig.sessionActive = true
                    putString("TOKEN", "Bearer ${result.data?.data?.access_token}")
                    putString("REFRESH_TOKEN", "Bearer ${result.data?.data?.refresh_token}")
                    // postValue hands the token to observers on the main thread, so this works
                    // from whatever thread the flow collects on.
                    viewModel.tokenLiveData.postValue(result.data?.data?.access_token)
                    // The user id is read from the "id" claim of the new access token
                    result.data?.data?.access_token?.let {
                        val jwt = LogMessage.decodeToken(it)
                        if (jwt != null && jwt.has("id")) {
                            putString("USER_ID", jwt.getString("id"))
                        }
                    }
                    // A single apply() writes all the keys together. The in-memory values are
                    // visible immediately; disk persistence follows asynchronously.
                    apply()
                }
                // This is posted only after the editor is applied, so handlers that read these
                // preferences see the new tokens.
                EventBus.post(Event().apply { type = "TOKEN_FOURTH_EXPIRED" })
            }
            else -> {}
        }
    }
}
