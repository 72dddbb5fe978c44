/*
 * Suspend block that collects the view model's checkingFlow with a CheckingResultCollector bound
 * to the activity, so each emitted result drives a dialog or navigation.
 */
package app.subscription

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.norsato.onsportstv.ui.subscription.ActivityProducts

class CheckingResultCoroutine(private val activity: ActivityProducts, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val dataFlow = activity.subscriptionsViewModel.checkingFlow
        dataFlow.collect(CheckingResultCollector(activity))
    }
}
