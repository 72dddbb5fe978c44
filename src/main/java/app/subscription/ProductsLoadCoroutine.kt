/*
 * Suspend block that feeds the view model's products SharedFlow into ProductsListCollector, which
 * updates AppGlobals rather than this activity.
 */
package app.subscription

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.norsato.onsportstv.data.model.subscription.ProductsData
import com.norsato.onsportstv.ui.subscription.ActivityProducts
import kotlinx.coroutines.flow.SharedFlow

class ProductsLoadCoroutine(private val activity: ActivityProducts, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val dataFlow: SharedFlow<List<ProductsData>> = activity.subscriptionsViewModel.productsFlow
        // Collecting a SharedFlow never completes normally, so this call suspends until the scope
        // is cancelled.
        dataFlow.collect(ProductsListCollector)
    }

}
