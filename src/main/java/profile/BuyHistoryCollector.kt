/*
 * Handles each purchase-history list from the view model. It hides the loading bar and records in
 * AppConfig that loading finished and how many items came.
 */
package profile

import android.view.View
import com.norsato.onsportstv.data.model.subscription.ProductsPacData
import config.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal class BuyHistoryCollector(
    private val fragment: PacBuyHistoryFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as List<ProductsPacData>
        fragment.pbLoadingResult.visibility = View.GONE
        // An empty list hides the footer and shows the header instead of adding rows.
        if (result.isEmpty()) {
            AppConfig.isLoaded = true
            AppConfig.loadedCount = 0
            fragment.binding.footerLayout.visibility = View.GONE
            fragment.binding.headerLayout.visibility = View.VISIBLE
        } else {
            AppConfig.isLoaded = true
            AppConfig.loadedCount = result.size
            // Rows are appended, so repeated emissions add up in fragment.products.
            fragment.products.addAll(result)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
