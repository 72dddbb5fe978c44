/*
 * Shows keyword search results in a horizontal list and loads further pages as the user scrolls to
 * its edge. onCreateView hands the adapter the shared results list, attaches SearchScrollListener
 * and runs CollectSearchResults for the view's lifetime. The scroll listener calls performSearch,
 * which runs SearchFetch with the current page and pageSize. isLoading and reachedEnd gate that
 * paging, and resetSearch closes the gate and empties the list. Playing an item goes through
 * checkLoginAndPlay, which either launches the player or offers login.
 */
package search

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.search.SearchResponseData
import com.norsato.onsportstv.ui.search.SearchViewModel
import app.binding.SearchResultsBaseBinding
import app.league.LeagueCallback
import app.playerui.AppUtils
import events.Event2
import events.EventBus
import callbacks.AnalyticsTracker
import callback.DialogCallback
import callbacks.NavigationMenuCallback
import callbacks.RequireLoginListener
import consumers.EventConsumers
import dialog.RegisterDialogFragment
import events.disposeOnDestroy
import kotlinx.coroutines.launch
import rx.functions.RxFunctions
import extensions.ViewVisibility
import utils.DateTimeUtils

class SearchResultFragment : HiltSearchResultBase(), AnalyticsTracker, LeagueCallback {
    lateinit var binding: SearchResultsBaseBinding
    lateinit var adapter: SearchResultAdapter
    lateinit var pbLoadingResult: ProgressBar
    lateinit var tvNoData: TextView
    /**
     * Last dialog this screen showed; each event-not-started notice or login prompt replaces it.
     */
    @JvmField var baseDialogFragment: RegisterDialogFragment? = null
    lateinit var requireLoginListener: RequireLoginListener
    @JvmField var loginRequested: Boolean = false
    /**
     * If either flag is true, SearchScrollListener requests no page, and it sets isLoading itself
     * before each request.
     */
    var isLoading: Boolean = false
    var reachedEnd: Boolean = false
    /**
     * The previously selected position, which onItemSelected compares against to tell the scroll
     * direction.
     */
    var lastPosition: Int = 0
    lateinit var navigationMenuCallback: NavigationMenuCallback
    val viewModel: SearchViewModel by viewModels()
    /**
     * The adapter receives this same list instance, so every change here needs a matching adapter
     * notify call.
     */
    var results: MutableList<SearchResponseData> = ArrayList()
    /**
     * performSearch reads these at call time; resetSearch puts page back to 1.
     */
    var page: Int = 1
    var pageSize: Int = 10
    var keyword: String = ""
    @JvmField var loginMessage: String = ""

    fun resetSearch() {
        // Returns quietly before onCreateView has inflated the binding.
        if (!::binding.isInitialized) {
            return
        }
        val resultBinding = binding.rvSearchResult
        ViewVisibility.hide(resultBinding)
        // The size is taken before clear so the removal notice gets the old count; 10 results
        // remove positions 0 to 9.
        val size = results.size
        results.clear()
        adapter.notifyItemRangeRemoved(0, size)
        // Both flags are set so scrolling cannot fetch another page for the old search.
        isLoading = true
        reachedEnd = true
        page = 1
        ViewVisibility.hide(binding.tvNoResult)
        ViewVisibility.hide(binding.tvResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result, container, false)

        // navigationMenuCallback is lateinit and must be set before the view is created.
        adapter = SearchResultAdapter(results, requireContext(), navigationMenuCallback, this, this)
        binding.rvSearchResult.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        binding.rvSearchResult.setAdapter(adapter)
        pbLoadingResult = binding.pbLoadingResult
        tvNoData = binding.tvNoResult
        binding.rvSearchResult.addOnScrollListener(SearchScrollListener(this))
        binding.rvSearchResult.setNestedScrollingEnabled(false)

        // The view owner's lifecycleScope cancels this collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            CollectSearchResults(this@SearchResultFragment)()
        }
        AppUtils.observeOnMainThread<Event2>(EventBus.observe(Event2::class.java))
            .subscribe(EventConsumers.searchResult, RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION)
            .disposeOnDestroy(viewLifecycleOwner)
        return binding.root
    }

    override fun onRefresh() {
    }

    /** The view with this id in the fragment's layout, or null while there is no view. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun showEventNotStarted(name: String, startTime: String) {
        val message: String = getString(R.string.event_not_stated, name, DateTimeUtils.formatTimeInDialog(startTime))
        // Every callback is empty, so the dialog only informs.
        baseDialogFragment = RegisterDialogFragment(message, "", "Đóng", object : DialogCallback {
            override fun onNegativeClick() {
            }

            override fun onPositiveClick() {
            }

            override fun onDismiss() {
            }
        }).also { it.show(childFragmentManager, "") }
    }

    override fun onItemSelected(position: Int) {
        val recyclerView = binding.rvSearchResult
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Moving forward scrolls two past the selection and moving back scrolls one before it:
        // from 3 to 5 targets 7, and from 5 to 2 targets 1. Position 0 reached backward scrolls
        // nothing, and reselecting 4 targets 3.
        if (lastPosition < position) {
            linearLayoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position + 2)
        } else if (position > 0) {
            linearLayoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position - 1)
        }

        lastPosition = position
    }

    /**
     * Called by MainActivity after a login this screen asked for: the chosen content now plays, with
     * loginMessage (the login result) shown by the player.
     */
    fun reload() = checkLoginAndPlay()

    override fun checkLoginAndPlay() {
        // Mode 0 is private mode. A missing TOKEN reads as the "" default and takes the login
        // branch.
        val sharedPreferences: SharedPreferences? = context?.getSharedPreferences(requireContext().getString(R.string.auth), 0)
        val token: String? = sharedPreferences?.getString("TOKEN", "")
        if (token != "") {
            adapter.launchPlayer(loginMessage)
            // Cleared after launching so the same message is not shown twice.
            loginMessage = ""
        } else {
            val message: String = getString(R.string.require_login)
            val cancelLabel: String = getString(R.string.cancel)
            val loginLabel: String = "Đăng nhập"
            // Only a negative click acts: it asks requireLoginListener for login and sets
            // loginRequested.
            val listener = object : DialogCallback {
                override fun onNegativeClick() {
                    requireLoginListener.onRequireLogin()
                    loginRequested = true
                }

                override fun onDismiss() {
                }

                override fun onPositiveClick() {
                }
            }
            baseDialogFragment = RegisterDialogFragment(message, cancelLabel, loginLabel, listener).also { it.show(childFragmentManager, "") }
        }
    }

    companion object {
        /**
         * Captures page and pageSize now, so for example page 1 with size 10. The fetch runs in
         * the view model scope rather than the view's.
         */
        internal fun performSearch(fragment: SearchResultFragment, keyword: String) {
            val viewModel = fragment.viewModel
            val page = fragment.page
            val pageSize = fragment.pageSize
            viewModel.viewModelScope.launch {
                SearchFetch(viewModel, keyword, page, pageSize)()
            }
        }
    }
}
