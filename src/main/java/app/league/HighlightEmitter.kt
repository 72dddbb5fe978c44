package app.league

import android.view.View
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.league.LeagueHighlightResponse
import config.AppConfig
import extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HighlightEmitter(private val fragment: FragmentLeagueContent): FlowCollector<ResultWrapper<LeagueHighlightResponse>?> {
    /**
     * Success results are shown, and an Error ends the page request. A null value throws.
     */
    override suspend fun emit(value: ResultWrapper<LeagueHighlightResponse>?) {

        if (value!!.status == ResultWrapper.Status.Success) {

            // On empty data with no items shown yet, the empty-state text is shown instead of
            // appending, and page, loading and endReached keep their values.
            if (value.data != null && (!value.data.data.isEmpty() || !fragment.highlights.isEmpty())) {
                fragment.binding.pbLoadingContent.gone()

                if (!value.data.data.isEmpty()) {
                    val startPos = fragment.highlights.size
                    fragment.highlights.addAll(value.data.data)
                    fragment.adapter.notifyItemRangeInserted(startPos, value.data.data.size)
                    // When has_next is false, the scroll listener stops requesting pages.
                    if(!value.data.has_next) {
                        fragment.endReached = true
                    }
                    fragment.page++
                } else {
                    fragment.endReached = true
                }

                fragment.loading = false


            } else {
                fragment.binding.pbLoadingContent.gone()
                fragment.binding.textView.visibility = View.VISIBLE
            }

            // This is set on every successful result, whether or not any items arrived.
            AppConfig.contentLoaded = true

        } else if (value.status == ResultWrapper.Status.Error) {
            // The failed page is asked for again on the next scroll.
            fragment.binding.pbLoadingContent.gone()
            fragment.loading = false
        }
    }
}
