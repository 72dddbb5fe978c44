package app.subscription

import com.norsato.onsportstv.ui.subscription.ActivityProducts

class CheckingResultCoroutine(private val activity: ActivityProducts) {
    suspend fun invokeSuspend() {
        val dataFlow = activity.subscriptionsViewModel.checkingFlow
        // Collects until cancelled; each checking result opens a dialog or starts navigation.
        dataFlow.collect(CheckingResultCollector(activity))
    }
}
