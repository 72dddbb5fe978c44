/*
 * Singleton collector that, for each emitted list, hides the progress bar, appends the items to
 * AppGlobals.products, refreshes the shared adapter and focuses the list.
 */
package app.subscription

import android.view.View
import com.norsato.onsportstv.data.model.subscription.ProductsData
import kotlinx.coroutines.flow.FlowCollector

object ProductsListCollector : FlowCollector<List<ProductsData>> {
    override suspend fun emit(value: List<ProductsData>) {
        AppGlobals.binding.progressBar.visibility = View.GONE
        // Each emission appends to what the list already holds; nothing is cleared first.
        for (i in value) AppGlobals.products.add(i)
        AppGlobals.adapter.notifyDataSetChanged()
        AppGlobals.binding.recyclerView.requestFocus()
    }
}
