/*
 * Sends a password-reset request through the user API and emits the wrapped response once to the
 * collecting flow.
 */
package app.repository.coroutines

import network.apiCall
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.register.ResetPasswordData
import com.norsato.onsportstv.data.model.user.register.ResetPasswordRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<DefaultResponse<ResetPasswordData>>>.resetPasswordFetch(repository: UserRepositoryImpl, type: Int, request: ResetPasswordRequest, token: String)
{
    // Type, request and token go to the API in the same order the function receives them.
    emit(apiCall({ repository.userApi.resetPassword(type,request,token)}))
}
