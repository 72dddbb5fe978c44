/*
 * Fetches the user info for the given token through UserRepositoryImpl.getUserInfo. On a Success
 * emission it hands control to MainViewModel.checkRefreshToken, and any other status does nothing.
 * Exceptions raised inside emit, including one from a null emission, are printed rather than
 * propagated.
 */
package app.injection

import app.repository.coroutines.UserRepositoryImpl
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class CheckTokenExpiredJob(private val viewModel: MainViewModel,private val token: String) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, token: String, completion: Continuation<*>?) : this(viewModel, token)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Requires repository to be a UserRepositoryImpl, or the cast throws.
        val userRepository = viewModel.repository as UserRepositoryImpl
        val flow = userRepository.getUserInfo(token = token)
        val collector = CheckTokenExpiredCollector(viewModel)
        flow.collect(collector)
    }

    private class CheckTokenExpiredCollector(private val viewModel: MainViewModel) : FlowCollector<ResultWrapper<*>?> {
        override suspend fun emit(value: ResultWrapper<*>?) {
            try {
                // A null value makes this throw, and the catch below prints the error instead of
                // ending collection.
                when (value!!.status) {
                    ResultWrapper.Status.Success -> MainViewModel.checkRefreshToken(viewModel)
                    else -> {}
                }
            } catch (e: Exception) {
                println(e)
            }
        }
    }
}
