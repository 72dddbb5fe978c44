/*
 * Drives paging and focus for the content grid. While the list scrolls, it triggers the fragment's
 * next page load near the end of the list, guarded by isLoading and isLastPage, which
 * collectChannelContent resets. When scrolling stops after a scroll the fragment flagged, it moves
 * focus to the first item.
 */
package app.chanel

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChannelScrollListener(private val fragment: LeagueContentFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        // Check if the scroll has stopped
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.wasScrolled) {
            getHeaderImage(recyclerView)
            // The flag is cleared so the focus jump happens once per flagged scroll.
            fragment.wasScrolled = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val manager = fragment.binding.recyclerView.layoutManager as GridLayoutManager

        // Load the next page when the list nears its end
        if (!fragment.isLoading && !fragment.isLastPage) {
            // With 40 items loaded, the size test fires once the last visible position reaches 35.
            if (manager.findLastVisibleItemPosition() == 4 || (manager.findLastVisibleItemPosition() >= fragment.seeAllItems.size - 5)) {
                // isLoading is set before loadContent so later onScrolled calls during the same
                // request do not start a duplicate load.
                fragment.isLoading = true
                fragment.loadContent()
                fragment.binding.pbLoadingContent.visibility = View.VISIBLE
            }
        }
    }

    private fun getHeaderImage(rvHotMatch: RecyclerView) {
        val layoutManager = rvHotMatch.layoutManager as GridLayoutManager
        val viewByPosition = layoutManager.findViewByPosition(0)
        // findViewByPosition returns null when item 0 is not laid out, and then focus stays where
        // it is.
        viewByPosition?.requestFocus()
    }
}
