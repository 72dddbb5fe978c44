/*
 * Shows live events in a four-column grid, loading them page by page from LiveViewModel. Each
 * successful page is appended to liveEvents, the same list the adapter holds, and then announced
 * as an inserted range. page, isLoadingMore and isLastPage are shared with
 * PaginationScrollListener, which calls loadEvents when the user scrolls near the end. Playing
 * goes through checkLoginAndPlay: with no stored token a login dialog is shown, and after login
 * reload runs the same check again to play pendingMessage. The fragment is also the adapter's
 * paging and analytics callback for scrolling, focus restore and not-started notices.
 */
package app.live

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GamesGridBaseBinding
import app.league.PagedLeagueCallback
import events.EventBus as RxBus
import events.Event2
import app.events2.EventHandler
import callbacks.AnalyticsTracker
import callback.DialogCallback
import callbacks.NavigationMenuCallback
import callbacks.RequireLoginListener
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.live.LiveEventData
import com.norsato.onsportstv.ui.live.LiveViewModel
import config.AppConfig
import dialog.RegisterDialogFragment
import events.disposeOnDestroy
import extensions.ViewVisibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.home2.observeOnMainThread
import utils.DateTimeUtils

class LiveFragment : HiltBaseFragment(), PagedLeagueCallback, AnalyticsTracker {
    private val viewModel: LiveViewModel by viewModels()
    lateinit var binding: GamesGridBaseBinding
    lateinit var adapter: LiveEventAdapter
    @JvmField var baseDialogFragment: RegisterDialogFragment? = null
    lateinit var requireLoginListener: RequireLoginListener
    @JvmField var loginRequested = false
    val iRequireLogin: RequireLoginListener get() = requireLoginListener

    /**
     * Set by the scroll listener before a request and cleared when a success or error result
     * arrives, so only one page is requested at a time.
     */
    var isLoadingMore = false
    /**
     * Becomes true when a page is empty or reports no next page; the scroll listener then stops
     * requesting.
     */
    var isLastPage = false

    /**
     * The next page to request; it starts at 1 and advances only after a non-empty successful
     * page.
     */
    var page = 1
    /**
     * Also sets the scroll threshold: half of it, 8, is how near the end the listener starts the
     * next load.
     */
    val pageSize = 16

    /** The message the login screen returned; MainActivity sets it before calling reload. */
    @JvmField var loginMessage = ""
    /**
     * Alias over loginMessage, so Kotlin and Java callers share one value.
     */
    var pendingMessage: String
        get() = loginMessage
        set(value) { loginMessage = value }
    /**
     * Owned here and handed to the adapter by reference; only the collector below appends to it.
     */
    val liveEvents = mutableListOf<LiveEventData>()
    /**
     * sharedPref, navigationMenuCallback and requireLoginListener must be assigned before use:
     * navigationMenuCallback is read in onViewCreated and sharedPref in checkLoginAndPlay, and
     * reading an unassigned one throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPref: SharedPreferences
    lateinit var navigationMenuCallback: NavigationMenuCallback


    fun loadEvents() {
        viewModel.loadLiveEvents(page = page, perPage = pageSize)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_live, container, false) as GamesGridBaseBinding
        setTitle("Trực tiếp")
        return binding.root
    }

    override fun checkLoginAndPlay() {
        // A missing token becomes the default empty string, so absent and blank tokens both count
        // as logged out.
        val token = sharedPref.getString("TOKEN", "").toString()
        if (token == "") {
            // show dialog
            baseDialogFragment = RegisterDialogFragment(
                getString(R.string.require_login),
                getString(R.string.cancel),
                "Đăng nhập",
                object : DialogCallback {
                    override fun onNegativeClick() {
                        // Starts the login flow and records that login was asked for from this
                        // screen.
                        iRequireLogin.requireLogin()
                        loginRequested = true
                    }

                    override fun onPositiveClick() {
                    }

                    override fun onDismiss() {
                    }
                }
            )
            baseDialogFragment?.show(childFragmentManager, "")
        }
        else {
            // When the player is already open nothing is played and the message is kept.
            if (!AppConfig.isPlayerOpened) {
                adapter.openMediaPlayer(pendingMessage)
                // Cleared after use so a later reload does not replay the same event.
                pendingMessage = ""
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = LiveEventAdapter(liveEvents, requireContext(), navigationMenuCallback, this, this)
        // Four columns; recycleChildrenOnDetach returns cards to the pool when the grid is
        // detached.
        binding.gvLiveEvent.layoutManager = GridLayoutManager(context, 4).apply { recycleChildrenOnDetach = true }
        binding.gvLiveEvent.adapter = adapter

        // The first page is requested here, before the scroll listener is added, rather than by
        // scrolling.
        loadEvents()
        binding.gvLiveEvent.addOnScrollListener(PaginationScrollListener(this))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops with the view; loading
            // and other statuses leave both flags as they are.
            viewModel.liveEvents.collect { result ->
                if (result.status == ResultWrapper.Status.Success && result.data != null) {
                    // The progress bar covers only the first load.
                    if (page == 1) ViewVisibility.hide(binding.pbLoadingContent)

                    result.data.let { response ->
                        if (response.data.isNotEmpty()) {
                            // Example: with 16 cards shown and 16 new events, the inserted range
                            // is positions 16 to 31.
                            val insertStart = liveEvents.size
                            liveEvents.addAll(response.data)
                            val insertSize = response.data.size
                            adapter.notifyItemRangeInserted(insertStart, insertSize)
                            // Focus moves into the grid only after the first page, so later pages
                            // do not take focus from the current card.
                            if (page == 1) binding.gvLiveEvent.requestFocus()
                            if (!response.has_next) isLastPage = true
                            page += 1
                        } else isLastPage = true
                    }
                    // A failed result clears this too, so the next scroll asks for the page again.
                    isLoadingMore = false
                } else if (result.status == ResultWrapper.Status.Error) {
                    isLoadingMore = false
                }
            }
        }

        // on the event, scroll back to the first item and focus it once laid out
        RxBus.observe(Event2::class.java)
            .observeOnMainThread()
            .subscribe(
                EventHandler(this, 8),
                td.a_2.d,
                td.a_2.b
            )
            .disposeOnDestroy(viewLifecycleOwner)
    }

    override fun onPageChanged(position: Int) {
        // Smooth-scrolls so the card at that position comes into view.
        binding.gvLiveEvent.smoothScrollToPosition(position)
    }

    override fun onItemSelected(position: Int) {
        val manager = binding.gvLiveEvent.layoutManager as GridLayoutManager
        // Puts the selected card 500 px below the grid's top edge.
        manager.scrollToPositionWithOffset(position, 500)
    }

    override fun onRetry() {
        TODO("Not yet implemented")
    }

    override fun onRefresh() {

    }

    fun requestFirstItemFocus() {
        // Acts only while the grid is in the activity's view hierarchy, and it refocuses
        // adapter.lastSelectedKey rather than item 0.
        if (activity?.findViewById<RecyclerView>(R.id.gv_live_event) != null) {
            val myView = adapter.lastSelectedKey
            if (myView != null) {
                // liveCallback is this fragment, so this smooth-scrolls to the remembered position
                // before focus is requested.
                adapter.liveCallback.onPageChanged(adapter.lastFocusedPosition)
                myView.requestFocus()
            }
        }
    }

    override fun showEventNotStarted(name: String, startTime: String) {
        // Formats the start time for the dialog text; every dialog callback is empty, so the
        // dialog only informs.
        val message = getString(R.string.event_not_stated, name,  DateTimeUtils.formatTimeInDialog(startTime))
        RegisterDialogFragment(
            message,
            "",
            "Đóng",
            object : DialogCallback {
                override fun onNegativeClick() {}

                override fun onPositiveClick() {}

                override fun onDismiss() {}

            }
        ).show(childFragmentManager, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** After a login from this screen (MainActivity.showMessage): plays the chosen event now. */
    fun reload() = checkLoginAndPlay()

    /** Puts the focus back on the card that had it (MainActivity, when the menu closes). */
    fun restoreFocus() = requestFirstItemFocus()

    companion object {
        const val INITIAL_PAGE = 0
    }

}
