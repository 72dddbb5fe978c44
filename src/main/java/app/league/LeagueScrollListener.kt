/*
 * Handles focus and paging for the league grid. After onRetry's scroll to the top, it focuses item
 * 0 once scrolling is idle. On each scroll, it asks the fragment for the next page when the view
 * nears the end of the loaded items, unless a load is running or the end was reached.
 */
package app.league

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LeagueScrollListener(private val fragment: FragmentLeagueContent): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.focusOnScrollIdle) {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager

            // Focus the first item once the scroll back to the top has settled
            val view = layoutManager.findViewByPosition(0)
            view?.requestFocus()
            fragment.focusOnScrollIdle = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = fragment.binding.recyclerView.layoutManager as GridLayoutManager

        // With 16 items loaded, a load starts once the last visible position is 7 or more.
        // Position 8 being visible always qualifies, whatever the list size.
        if (!fragment.loading && !fragment.endReached &&
            (layoutManager.findLastVisibleItemPosition() == 8 ||
                    layoutManager.findLastVisibleItemPosition() >= fragment.highlights.size - 9)
        ) {
            fragment.loading = true
            fragment. loadHighlights()
            fragment.binding.pbLoadingContent.visibility = View.VISIBLE
        }
    }
}
