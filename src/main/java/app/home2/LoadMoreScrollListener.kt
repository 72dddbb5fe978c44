package app.home2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks the see-all grid for its next page once the last loaded event comes into view. */
class LoadMoreScrollListener(private val fragment: SeeAllFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val count = fragment.eventCount
        if (count > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1) {
            fragment.loadNextPage()
        }
    }
}
