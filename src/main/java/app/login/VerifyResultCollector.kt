package app.login

import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.login.AuthViewModel
import kotlinx.coroutines.flow.FlowCollector

class VerifyResultCollector(val viewModel: AuthViewModel) : FlowCollector<ResultWrapper> {
    override suspend fun emit(value: ResultWrapper) {
        viewModel.run {
            // Each emitted wrapper overwrites verifyPhoneResult, so observers see only the latest
            // result.
            verifyPhoneResult.value = value
        }
    }
}
