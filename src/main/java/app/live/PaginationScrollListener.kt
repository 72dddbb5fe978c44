/*
 * Starts loading the next page of the live grid as the user scrolls near its end, unless a load is
 * running or the last page was reached.
 */
package app.live

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(private val fragment: LiveFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = fragment.binding.gvLiveEvent.layoutManager as GridLayoutManager
        if (!fragment.isLoadingMore && !fragment.isLastPage) {
            // With 16 events, loading starts once the last visible position equals 8 or reaches 7
            // (16 - 8 - 1).
            if (layoutManager.findLastVisibleItemPosition() == fragment.pageSize / 2 ||
                layoutManager.findLastVisibleItemPosition() >= fragment.liveEvents.size - fragment.pageSize / 2 - 1) {
                fragment.isLoadingMore = true
                fragment.loadEvents()
            }
        }
    }
}
