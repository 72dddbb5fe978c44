/*
 * Shows one category's items in a four-column grid that grows page by page. loadNextPage asks the
 * view model for the current page, and the collector started in onCreateView appends each
 * successful result to items, advances page and clears loading. seeAllFocusJob reaches the grid
 * through binding. Playing an item goes through checkLoginAndPlay, which shows a login dialog when
 * no token is stored, and reload repeats that check so pendingKey plays once a token exists. An
 * Event2 on the event bus scrolls the grid back to the top and focuses its first cell.
 */
package app.home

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
import callbacks.AnalyticsTracker
import callback.DialogCallback
import callbacks.NavigationMenuCallback
import callbacks.RequireLoginListener
import events.Event2
import events.EventBus
import events.disposeOnDestroy
import app.league.PagedLeagueCallback
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import dialog.RegisterDialogFragment
import kotlinx.coroutines.launch
import utils.DateTimeUtils
import extensions.ViewVisibility

/**
 * title is used as the heading text and in the screen title, and categoryId picks the block that
 * loadNextPage asks for.
 */
class FragmentSeeAll(
    private val title: String,
    private val categoryId: String
): HiltSupportFragment(), PagedLeagueCallback, AnalyticsTracker, DialogCallback {
    /**
     * Set in onCreateView. It is internal because seeAllFocusJob reads the grid through it.
     */
    internal lateinit var binding: ListLoadingBaseBinding
    private lateinit var adapter: SeeAllAdapter
    @JvmField var dialog: RegisterDialogFragment? = null
    lateinit var iRequireLogin: RequireLoginListener
    @JvmField var loginRequested = false
    /**
     * This must be assigned before onCreateView, which hands it to the adapter, or the lateinit
     * access throws.
     */
    lateinit var navigationMenuCallback: NavigationMenuCallback
    private val viewModel: HomeContentFragmentViewModel by viewModels()
    internal var loading = false
    internal var endReached = false
    /**
     * This must be set before checkLoginAndPlay runs, because the login check reads the TOKEN key
     * from it.
     */
    lateinit var sharedPref: SharedPreferences
    /**
     * The page count starts at one and rises only after a non-empty successful page, so a failed
     * fetch leaves the same page to be asked for again.
     */
    private var page = 1
    private val pageSize = 16
    internal var items: MutableList<SeeAllResponseData> = mutableListOf()
    @JvmField var pendingKey: String = ""
    fun loadNextPage() {
        viewModel.loadBlock(
            categoryId = categoryId,
            page = page,
            pageSize = pageSize
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(
            "Màn hình xem tất cả $title"
        )
        binding =
            DataBindingUtil.inflate(inflater, R.layout.activity_see_all, container, false)
        adapter = SeeAllAdapter(
            allList = items,
            context = requireContext(),
            itemClickHandler = this,
            favoriteHandler = this,
            contentHandler = navigationMenuCallback
        )
        val layoutManager = GridLayoutManager(requireContext(), 4)
        layoutManager.isSmoothScrollbarEnabled = true
        binding.gvLiveEvent.layoutManager = layoutManager
        binding.gvLiveEvent.adapter = adapter
        binding.textView.text = title
        loadNextPage()
        binding.gvLiveEvent.addOnScrollListener(RowScrollListener(this))
        // Collecting in the view lifecycle scope stops when the view is destroyed, and a later
        // onCreateView starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.seeAllEvents.collect { result ->
                if (result.status == ResultWrapper.Status.Success && result.data != null) {
                    val blockList = result.data
                    if (page == 1) {
                        // The spinner is hidden on the first page's result even when that page has
                        // no rows.
                        ViewVisibility.gone(binding.pbLoadingContent)
                    }
                    if (blockList.data.isNotEmpty()) {
                        // If 16 rows are shown and a page of 5 arrives, oldCount is 16 and rows 16
                        // to 20 are reported as inserted. If has_next is false, endReached is set,
                        // and page moves from 2 to 3.
                        val oldCount = items.size
                        items.addAll(blockList.data)
                        val start = System.currentTimeMillis()
                        adapter.notifyItemRangeInserted(oldCount, blockList.data.size)
                        if (page == 1) {
                            // Focus moves into the grid only for the first page, so later pages
                            // don't pull focus away from the cell being browsed.
                            binding.gvLiveEvent.requestFocus()
                        }
                        if (!blockList.has_next) endReached = true
                        page++
                    } else {
                        // An empty page stops further loading without advancing page.
                        endReached = true
                    }
                    // This is cleared on a successful result with data, and on a failed one so
                    // that the next scroll asks for the page again.
                    loading = false
                } else if (result.status == ResultWrapper.Status.Error) {
                    loading = false
                }
            }
        }
        // Each Event2 launches seeAllFocusJob, and disposeOnDestroy ties the subscription to the
        // view's lifecycle so it ends with the view.
        EventBus.getEvents(Event2::class.java)
            .subscribe {
                viewLifecycleOwner.lifecycleScope.launch {
                    seeAllFocusJob()
                }
            }
            .disposeOnDestroy(viewLifecycleOwner)
        return binding.root
    }

    // Asks for login when no token is stored, otherwise plays the pending item
    override fun checkLoginAndPlay() {
        val token = sharedPref.getString("TOKEN", "").toString()
        if (token == "") {
            // Passing this as the callback sends the dialog's buttons to onNegativeClick,
            // onDismiss and onPositiveClick below.
            dialog = RegisterDialogFragment(
                message = getString(R.string.require_login),
                cancelText = getString(R.string.cancel),
                confirmText = "Đăng nhập",
                callback = this
            )
            dialog?.show(parentFragmentManager, "")
        } else {
            adapter.launchPlayer(pendingKey)
            // The key is cleared after launching so that a later call doesn't relaunch the same
            // item.
            pendingKey = ""
        }
    }

    /**
     * The smooth scroll only brings the position into view, unlike the fixed offset that
     * onItemSelected uses.
     */
    override fun onPageChanged(position: Int) {
        binding.gvLiveEvent.smoothScrollToPosition(position)
    }

    /**
     * The row holding position is placed 500 pixels below the grid's top edge. In this four-column
     * grid, position 9 sits in row 2.
     */
    override fun onItemSelected(position: Int) {
        (binding.gvLiveEvent.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
            position,
            500
        )
    }

    override fun onRefresh() {

    }

    override fun onRetry() {
        TODO("Not yet implemented")
    }

    override fun onNegativeClick() {
        // In this dialog the negative button is the one that starts login, and loginRequested
        // records that login was asked for here.
        iRequireLogin.onRequireLogin()
        loginRequested = true
    }

    override fun onDismiss() {

    }

    override fun onPositiveClick() {

    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    /** After the login this screen asked for (MainActivity, with pendingKey set): plays the card now. */
    fun reload() = checkLoginAndPlay()

    fun restoreFocus() {
        // The activity lookup only checks that the grid exists. Focus is restored only when the
        // adapter kept a last selected view. The grid first scrolls back to that view's position
        // through favoriteHandler, which is this fragment.
        val recyclerView =
            activity?.findViewById<RecyclerView>(R.id.gv_live_event) ?: return
        if (adapter.lastSelectedKey != null) {
            adapter.favoriteHandler.onPageChanged(adapter.lastFocusedPosition)
            adapter.lastSelectedKey!!.requestFocus()
        }
    }

    override fun showEventNotStarted(name: String, startTime: String) {
        // DateTimeUtils reformats the start time before it fills the placeholder that follows
        // name.
        val message = getString(
            R.string.event_not_stated,
            name,
            DateTimeUtils.formatStartTimeInDialog(startTime)
        )

        // This dialog only informs: its cancel text is empty and its callbacks do nothing.
        val promoDialog = RegisterDialogFragment(
            message = message,
            cancelText = "",
            confirmText = "Đóng",
            callback = object : DialogCallback {
                override fun onNegativeClick() {
                }

                override fun onDismiss() {
                }

                override fun onPositiveClick() {
                }

            }
        )
        promoDialog.show(parentFragmentManager, "")
    }
}
