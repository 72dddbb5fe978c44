/*
 * Shows one block's events in a four-column grid and loads them from the view model sixteen at a
 * time. onCreateView builds the adapter over allEvent, asks for page 1, starts collectPages and
 * attaches LoadMoreScrollListener, which calls loadNextPage for the pages after that.
 * hasPendingLoad and lastPageLoaded keep requests to one at a time and stop them after the last
 * page. Playing an event goes through checkLoginAndPlay: with no stored token it shows a login
 * dialog, and otherwise the adapter opens the player for selectedEventKey. Event bus events move
 * focus back to cards in the grid.
 */
package app.home2

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListLoadingBaseBinding
import app.league.PagedLeagueCallback
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import dialog.RegisterDialogFragment
import kotlinx.coroutines.launch
import events.Event2
import events.EventBus
import events.disposeOnDestroy
import app.playerui.AppUtils.observeOnMainThread
import inputcontent.CallbackRouter
import rx.functions.RxFunctions
import utils.DateTimeUtils
import callbacks.AnalyticsTracker
import callback.DialogCallback
import callbacks.NavigationMenuCallback
import callbacks.RequireLoginListener

/**
 * title labels both the screen and the header text, and blockId chooses which block's events are
 * requested.
 */
class SeeAllFragment(private val title: String, private val blockId: String) : HiltErrorFragment(),
    PagedLeagueCallback, AnalyticsTracker, DialogCallback {

    private val viewModel: HomeContentFragmentViewModel by viewModels<HomeContentFragmentViewModel>()

    /**
     * Internal so that scrollFocusToFirstItem can reach the grid; it is set in onCreateView and
     * must not be read before that.
     */
    internal lateinit var binding: ListLoadingBaseBinding
    private lateinit var adapter: EventCardAdapter

    @JvmField var loginDialog: RegisterDialogFragment? = null
    /**
     * This and navigationMenuCallback and sharedPref are lateinit, so they must be set before
     * onCreateView or checkLoginAndPlay uses them.
     */
    lateinit var iRequireLogin: RequireLoginListener
    @JvmField var loginRequested = false
    lateinit var navigationMenuCallback: NavigationMenuCallback
    private var refresh = false
    /**
     * True from loadNextPage until collectPages sees a Success or Error result.
     */
    var hasPendingLoad = false
    lateinit var sharedPref: SharedPreferences

    /**
     * The next page to request; it starts at 1 and goes up only after a successful page that has
     * has_next set and is not empty.
     */
    private var page = 1
    private val pageSize = 16
    /**
     * The same list the adapter was built with, so appending to it and then notifying the adapter
     * updates the grid.
     */
    private var allEvent = arrayListOf<SeeAllResponseData>()
    /**
     * The event to play once login is confirmed; it is cleared after playing so a later reload
     * does not play it again.
     */
    @JvmField var selectedEventKey = ""

    /**
     * The result is not returned here; it arrives through seeAllCategories, which collectPages
     * collects.
     */
    private fun loadData() {
        viewModel.getAllEventsCategory(blockId, page, pageSize)
    }

    /**
     * Acts only when the grid is in the activity and the adapter has a last selected card: it
     * passes adapter.focusPosition to onPageChanged, then gives that card focus.
     */
    fun restoreFocus() {
        val recyclerView = activity?.findViewById<RecyclerView>(R.id.gv_live_event)

        if (recyclerView != null) {
            if (adapter.lastSelectedKey != null) {
                adapter.userPackage.onPageChanged(adapter.focusPosition)
                adapter.lastSelectedKey?.requestFocus()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle("Màn hình xem tất cả $title")
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_see_all, container, false)

        // The fragment serves as both callbacks the adapter takes, so the adapter's requests come
        // back to the methods below.
        adapter = EventCardAdapter(allEvent, requireContext(), this, this, navigationMenuCallback)
        // Four columns, so one page of 16 events fills four rows.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        layoutManager.isSmoothScrollbarEnabled = true
        binding.gvLiveEvent.layoutManager = layoutManager
        binding.gvLiveEvent.adapter = adapter
        binding.textView.text = title
        // Page 1 is requested here directly; later pages go through loadNextPage.
        loadData()
        collectPages()
        binding.gvLiveEvent.addOnScrollListener(LoadMoreScrollListener(this))

        // Runs in the view's lifecycle scope, so the 200 ms wait in scrollFocusToFirstItem is
        // cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            scrollFocusToFirstItem(this@SeeAllFragment)
        }

        // Put focus back on the last selected card when the load status changes
        observeOnMainThread(EventBus.getEvent(Event2::class.java)).subscribe {
            when (it.type) {

                // This subscriber ignores every other event type.
                Event2.NOTIFY_LOAD_STATUS -> {

                    restoreFocus()
                }

            }
        }.disposeOnDestroy(viewLifecycleOwner)
        // FOCUS_FIRST (Back away from the first card) brings the focus back to the first card.
        observeOnMainThread(EventBus.getEvent(Event2::class.java)).subscribe(CallbackRouter(this, 9), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION)
            .disposeOnDestroy(viewLifecycleOwner)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageChanged(int: Int) {
        binding.gvLiveEvent.smoothScrollToPosition(int)
    }


    override fun onRefresh() {

    }

    override fun checkLoginAndPlay() {
        // A token that is missing or empty leads to the login dialog.
        val token = sharedPref.getString("TOKEN", "")
        if (token.toString() == "") {
            loginDialog = RegisterDialogFragment(
                getString(R.string.require_login),
                getString(R.string.cancel),
                "Đăng nhập",
                this
            )
            loginDialog!!.show(
                parentFragmentManager, ""
            )
        } else {

            // Reached only with a token; the key is then cleared.
            adapter.openPlayer(selectedEventKey)
            selectedEventKey = ""
        }
    }

    /**
     * Scrolls so that the item sits 500 pixels from the grid's start edge.
     */
    override fun onItemSelected(position: Int) {
        (binding.gvLiveEvent.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
            position,
            500
        )
    }
    /**
     * Asks the host to log in and marks loginRequested; reload later calls checkLoginAndPlay
     * again.
     */
    override fun onNegativeClick() {
        iRequireLogin.requireLogin()
        loginRequested = true
    }

    override fun onPositiveClick() {
    }

    override fun onDismiss() {
    }

    /**
     * Shows an information dialog with the event name and formatted start time, and its callbacks
     * do nothing.
     */
    override fun showEventNotStarted(name: String, startTime: String) {
        RegisterDialogFragment(
            getString(
                R.string.event_not_stated,
                name,
                DateTimeUtils.formatTimeInDialog(startTime)
            ),
            "",
            "Đóng",
            object : DialogCallback {
                override fun onNegativeClick() {
                }

                override fun onPositiveClick() {
                }

                override fun onDismiss() {
                }
            }
        ).show(parentFragmentManager, "")
    }

    override fun onRetry() {
        TODO("Not yet implemented")
    }


    /**
     * Appends each page of the block's events as it arrives and moves on to the next page; a last
     * or empty page ends the paging.
     */
    private fun collectPages() {
        // Collection stops when the view is destroyed, along with the scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.seeAllCategories.collect { result ->
                val pageData = result.data
                // Only successful results that carry data are appended, and besides Error every
                // other status is ignored.
                if (result.status == ResultWrapper.Status.Success && pageData != null) {
                    binding.pbLoadingContent.visibility = View.GONE
                    // For example, with 16 events shown and a 16-event page arriving, start is 16
                    // and positions 16 to 31 are inserted.
                    val start = allEvent.size
                    allEvent.addAll(pageData.data)
                    adapter.notifyItemRangeInserted(start, pageData.data.size)
                    // An empty page ends paging even when has_next is set, so an empty response
                    // cannot cause endless requests.
                    if (pageData.has_next && pageData.data.isNotEmpty()) page++ else lastPageLoaded = true
                    hasPendingLoad = false
                } else if (result.status == ResultWrapper.Status.Error) {
                    // The failed page is asked for again on the next scroll.
                    hasPendingLoad = false
                }
            }
        }
    }

    /** After the login this screen asked for (MainActivity, with selectedEventKey set): plays the event now. */
    fun reload() = checkLoginAndPlay()

    /** Set once the last page has arrived. */
    private var lastPageLoaded = false

    /** The number of events shown so far. */
    internal val eventCount: Int get() = allEvent.size

    /** Asks for the next page (LoadMoreScrollListener), one request at a time, until the last page. */
    internal fun loadNextPage() {
        // Example: while page 2 is pending, further scroll calls do nothing until collectPages
        // clears hasPendingLoad.
        if (!hasPendingLoad && !lastPageLoaded) {
            hasPendingLoad = true
            loadData()
        }
    }

    companion object {

        /**
         * The grid position that scrollFocusToFirstItem scrolls to and focuses.
         */
        const val INITIAL_INDEX = 0


    }


}
