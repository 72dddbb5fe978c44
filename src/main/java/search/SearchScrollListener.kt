package search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(
    private val fragment: SearchResultFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = fragment.binding.rvSearchResult.layoutManager as LinearLayoutManager
        // Skips while a request is in flight or after reachedEnd; otherwise j1 is checked against
        // the first and last result index.
        if (!fragment.isLoading && !fragment.reachedEnd &&
            (manager.j1() == 0 || manager.j1() == fragment.results.size - 1)
        ) {
            // Set before the request so later scroll callbacks skip until isLoading is cleared.
            fragment.isLoading = true
            SearchResultFragment.performSearch(fragment, fragment.keyword)
        }
        manager.w = true
    }
}
