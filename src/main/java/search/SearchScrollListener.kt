package search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(
    private val fragment: SearchResultFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = fragment.binding.rvSearchResult.layoutManager as LinearLayoutManager
        // Skips while a request is in flight or after reachedEnd; otherwise the last visible position is checked against
        // the first and last result index.
        if (!fragment.isLoading && !fragment.reachedEnd &&
            (manager.findLastVisibleItemPosition() == 0 || manager.findLastVisibleItemPosition() == fragment.results.size - 1)
        ) {
            // Set before the request so later scroll callbacks skip until isLoading is cleared.
            fragment.isLoading = true
            SearchResultFragment.performSearch(fragment, fragment.keyword)
        }
        manager.isSmoothScrollbarEnabled = true
    }
}
