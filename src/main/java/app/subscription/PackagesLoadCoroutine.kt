/*
 * Fills the on-screen package list from the view model's packages flow. Each list hides the
 * progress bar, goes into PackageState's shared list, refreshes the adapter and moves focus to the
 * list.
 */
package app.subscription

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.norsato.onsportstv.data.model.subscription.PackagesData
import com.norsato.onsportstv.ui.subscription.ActivityPackages
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun ActivityPackages.PackagesLoadCoroutine() {
    lifecycleScope.launch {
        viewModel.packagesFlow.collect(PackagesListCollector)
    }
}

object PackagesListCollector : FlowCollector<List<PackagesData>> {
    override suspend fun emit(it: List<PackagesData>) {
        PackageState.binding.progressBar.visibility = View.GONE
        // Items are only appended, never cleared, so each emission adds to what earlier ones left.
        it.forEach { PackageState.packages.add(it) }
        PackageState.adapter.notifyDataSetChanged()
        PackageState.binding.recyclerView.requestFocus()
    }
}
