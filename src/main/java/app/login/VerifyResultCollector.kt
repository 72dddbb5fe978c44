package app.login

import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.login.VerifyPhoneNumberData
import com.norsato.onsportstv.ui.login.AuthViewModel
import kotlinx.coroutines.flow.FlowCollector

class VerifyResultCollector(val viewModel: AuthViewModel) : FlowCollector<ResultWrapper<DefaultResponse<VerifyPhoneNumberData>>> {
    override suspend fun emit(value: ResultWrapper<DefaultResponse<VerifyPhoneNumberData>>) {
        viewModel.run {
            // Each wrapper goes to verifyPhoneResult, whose replay keeps the latest one for an
            // observer that starts later.
            verifyPhoneResult.tryEmit(value)
        }
    }
}
