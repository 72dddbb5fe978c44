/*
 * Requests the next page of FragmentSeeAll's grid when scrolling shows its first or final item,
 * unless a load is running or the end is reached.
 */
package app.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RowScrollListener(private val fragment: FragmentSeeAll) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager =
            fragment.binding.recyclerView.layoutManager as GridLayoutManager
        if (!fragment.loading && !fragment.endReached) {
            if (layoutManager.findLastVisibleItemPosition() == 0 || layoutManager.findLastVisibleItemPosition() == fragment.items.size - 1) {
                // Set before the call so later scroll events skip duplicate requests.
                fragment.loading = true
                fragment.loadNextPage()
            }
        }
    }
}
