/*
 * Runs verifyPhoneNumberCoroutine for the phone, wraps that flow with ApiCallHelper.wrapResult and
 * passes each result to VerifyResultCollector.
 */
package app.login

import network.ApiCallHelper
import app.repository.coroutines.UserRepositoryImpl
import com.norsato.onsportstv.ui.login.AuthViewModel
import kotlinx.coroutines.flow.flow

suspend fun verifyPhoneNumber(viewModel: AuthViewModel, phone: String) {
    val authViewModel = viewModel.run {
        // The cast throws ClassCastException if repository is any other implementation.
        repository as UserRepositoryImpl
    }
    ApiCallHelper.wrapResult(flow {
        emit(authViewModel.verifyPhoneNumberCoroutine(phoneNumber = phone))
    }).collect(VerifyResultCollector(viewModel))
}
