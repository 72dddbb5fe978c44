/*
 * Submits a password reset request of the given type for a session and emits the nested payload,
 * cast to ResetPasswordData, on resetPasswordResult.
 */
package app.login

import com.norsato.onsportstv.data.model.api.ResultWrapper.Status.Success
import com.norsato.onsportstv.data.model.user.register.ResetPasswordData
import com.norsato.onsportstv.data.model.user.register.ResetPasswordRequest
import com.norsato.onsportstv.ui.login.AuthViewModel
import network.asFlowResult

suspend fun resetPassword(
    authViewModel: AuthViewModel,
    type: Int,
    resetPasswordRequest: ResetPasswordRequest,
    sessionToken: String
) {
    authViewModel.repository.resetPassword(
        type = type,
        request = resetPasswordRequest,
        sessionToken = sessionToken
    ).asFlowResult().collect {
        // Non-success results are ignored, so errors give no signal through this path.
        if (it.status == Success) {
            val result = it.data
            // it.data is the response and its own data field holds the payload; a null at either
            // level skips the emit, and a payload of another type makes the cast throw.
            result?.data?.let { data ->
                authViewModel.resetPasswordResult.tryEmit(data as ResetPasswordData)
            }
        }
    }
}
