/*
 * Refreshes the access token. On a successful result, the new tokens are saved with a "Bearer "
 * prefix, the access token goes to messageLiveData, and the id and avatar from the decoded token
 * are stored. A CHECKING event is then posted; any other status is ignored.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.RefreshTokenData
import com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel
import events.Event2
import events.EventBus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.LogMessage

fun SubscriptionsViewModel.RefreshTokenCoroutine(refreshToken: String){
    viewModelScope.launch{
        apiService.refreshToken(refreshToken).collect(RefreshTokenCollector(this@RefreshTokenCoroutine))
    }
}

private class RefreshTokenCollector(private val viewModel: SubscriptionsViewModel): FlowCollector<ResultWrapper<*>> {
    override suspend fun emit(responce: ResultWrapper<*>) {
        when(responce.status){
            ResultWrapper.Status.Success-> {
                with(viewModel.preferences.edit()){
                    putString("TOKEN","Bearer ${((responce.data as DefaultResponse<*>?)?.data as RefreshTokenData?)?.access_token}")
                    putString("REFRESH_TOKEN","Bearer ${((responce.data as DefaultResponse<*>?)?.data as RefreshTokenData?)?.refresh_token}")
                    // Setting value must happen on the main thread, and this collector runs in
                    // viewModelScope, whose dispatcher is the main one.
                    viewModel.messageLiveData.value=((responce.data as DefaultResponse<*>?)?.data as RefreshTokenData?)?.access_token
                    ((responce.data as DefaultResponse<*>?)?.data as RefreshTokenData?)?.access_token?.let {
                        // Only the id and avatar claims are copied, each only when present, and a
                        // null decode result skips both.
                        val obj: JSONObject? = LogMessage.decodeToken(it)
                        if (obj != null) {
                            if (obj.has("id")) {
                                putString("USER_ID", obj.getString("id"))
                            }
                            if (obj.has("avatar")) {
                                putString("avatar", obj.getString("avatar"))
                            }
                        }
                    }
                    // apply writes to disk asynchronously, so the CHECKING event can be posted
                    // before the write finishes, though in-memory reads already see the new
                    // values.
                    apply()
                    EventBus.post(Event2().apply { this.type="CHECKING" })
                }

            }
            else -> {}
        }
    }
}
