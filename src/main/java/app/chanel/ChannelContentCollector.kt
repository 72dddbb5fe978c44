/*
 * Collects the paged channel results from the fragment's view model and appends each non-empty
 * page to the fragment's list and adapter. It updates the shared paging flags isLoading,
 * isLastPage and page, which ChannelScrollListener checks before it asks for the next page.
 * collect suspends the caller until the flow completes, so this must be launched in a coroutine
 * tied to the fragment's lifetime.
 */
package app.chanel

import android.view.View
import config.AppConfig
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.home_events.SeeAllResponse
import extensions.ViewVisibility

/**
 * Success results are shown, and an Error ends the page request. After any success,
 * isContentLoaded is set.
 */
suspend fun collectChannelContent(fragment: LeagueContentFragment) {
    with(fragment) {
        viewModel.seeAllChannels.collect {
            if (it.status == ResultWrapper.Status.Success) {
                if (it.data?.data?.isNotEmpty() == true) {
                    // The cast is made only after data.data was checked non-empty above, so the
                    // response is present here.
                    val data = it.data as SeeAllResponse
                    ViewVisibility.hide(binding.pbLoadingContent)

                    if (data.data.isNotEmpty()) {
                        // The size is taken before addAll so the notified range covers exactly the
                        // new rows: with 20 items shown and a page of 10, rows 20 to 29 are
                        // inserted.
                        val position = seeAllItems.size
                        seeAllItems.addAll(data.data)
                        adapter.notifyItemRangeInserted(position, data.data.size)
                        // A null has_next does not end paging; only an explicit false does.
                        if (data.has_next == false) {
                            isLastPage = true
                        }
                        page++
                    } else {
                        isLastPage = true
                    }
                    isLoading = false
                } else {
                    ViewVisibility.hide(binding.pbLoadingContent)
                    // The empty-state text appears only when nothing was loaded before, so an
                    // empty later page keeps the rows already shown.
                    if (seeAllItems.isEmpty()) {
                        binding.textView.visibility = View.VISIBLE
                    }
                    isLastPage = true
                    isLoading = false
                }
                AppConfig.isContentLoaded = true
            } else if (it.status == ResultWrapper.Status.Error) {
                // The failed page is asked for again on the next scroll.
                ViewVisibility.hide(binding.pbLoadingContent)
                isLoading = false
            }
        }
    }
}
