/*
 * Shows a four-column grid of items for one block and topic, fetched from the view model 16 items
 * per page, with each loaded page appended as it arrives and a scroll listener asking for more.
 * Choosing an item without a stored token opens a login dialog. Its negative callback opens the
 * login screen and sets loginRequested. Afterwards reload plays the remembered item through the
 * adapter. Adapter callbacks move focus and scroll position within the grid.
 */
package app.chanel

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.AnalyticsTracker
import callback.DialogCallback
import callbacks.NavigationMenuCallback
import callbacks.RequireLoginListener
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import config.AppConfig
import app.binding.HighlightBaseBinding
import dialog.RegisterDialogFragment
import kotlinx.coroutines.launch
import app.league.LeagueCallback
import app.league.PagedLeagueCallback
import utils.DateTimeUtils

class LeagueContentFragment(val blockId: String, val topicId: String) : ChanelBaseDialogFragment(), AnalyticsTracker,
    DialogCallback, PagedLeagueCallback {

    /**
     * onCreateView reads navigationMenuCallback, onChangeFragment and sharedPref, so the host must
     * assign them before the view is created or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var navigationMenuCallback: NavigationMenuCallback
    lateinit var onChangeFragment: LeagueCallback
    internal lateinit var adapter: SeeAllAdapter
    /** The login prompt; MainActivity closes it once the login is done. */
    @JvmField var baseDialogFragment: RegisterDialogFragment? = null
    /**
     * Reading this before any dialog has been shown throws; code that only needs to check for a
     * dialog can test the nullable field instead.
     */
    var loginDialog: RegisterDialogFragment
        get() = baseDialogFragment ?: throw UninitializedPropertyAccessException("loginDialog")
        set(value) { baseDialogFragment = value }
    lateinit var iRequireLogin: RequireLoginListener
    @JvmField var loginRequested = false
    internal lateinit var binding: HighlightBaseBinding
    var wasScrolled = false
    private var highlightSelected: Boolean = false
    var canScroll: Boolean = false
    lateinit var sharedPref: SharedPreferences
    internal val viewModel: HomeContentFragmentViewModel by viewModels()
    /** Set while a page request is out (ChannelScrollListener); collectChannelContent clears it. */
    var isLoading = false
    /** Set once the server reports no further page. */
    var isLastPage = false
    var seeAllItems: MutableList<SeeAllResponseData> = mutableListOf()
    /**
     * The page number sent with each request; it starts at 1.
     */
    var page = 1
    private val pageSize = 16
    /** The message the login screen returned; MainActivity sets it before calling reload. */
    @JvmField var loginMessage: String = ""
    /**
     * This aliases loginMessage, so whatever is stored there is the item the adapter is asked to
     * play.
     */
    private var pendingMedia: String
        get() = loginMessage
        set(value) { loginMessage = value }

    internal fun loadContent() {
        viewModel.getSeeAllData(
            blockId,
            page,
            pageSize,
            topicId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_league_content,
            container,
            false
        )
        sharedPref.getString("TOKEN", "")
        adapter = SeeAllAdapter(seeAllItems, requireContext(), navigationMenuCallback, onChangeFragment, this, this)
        with(binding) {
            recyclerView.layoutManager = GridLayoutManager(
                context, 4
            )
            recyclerView.adapter = adapter
        }
        // The first request goes out here, and the coroutine below collects its results.
        loadContent()
        // Tied to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Append each loaded page to the grid
            collectChannelContent(this@LeagueContentFragment)
        }
        binding.recyclerView.addOnScrollListener(ChannelScrollListener(this))

        return binding.root
    }

    /** After a login from this screen (MainActivity.showMessage): plays the chosen item now. */
    fun reload() = checkLoginAndPlay()

    override fun checkLoginAndPlay() {
        // A missing token comes back as the empty default, which counts as logged out and shows
        // the login dialog.
        if (sharedPref.getString("TOKEN", "")
                .toString() == ""
        ) {
            loginDialog = RegisterDialogFragment(
                getString(R.string.require_login), getString(R.string.cancel),
                "Đăng nhập", this)
            loginDialog.show(childFragmentManager, "")
        } else if (!AppConfig.isPlayerShowing) {
            adapter.openMediaPlayer(pendingMedia)
            // Cleared after playing, so a later reload does not start the same item again.
            pendingMedia = ""
        }
    }

    override fun onNegativeClick() {
        iRequireLogin.openLogin()
        loginRequested = true
    }

    override fun onRetry() {
        // If the first visible item is past the top, for example position 8, the grid
        // smooth-scrolls to 0 and records wasScrolled. At position 0 the first child gets focus
        // directly. A layout manager that is not a grid counts as 0.
        with(binding.recyclerView) {
            val link = this.layoutManager
            if (link != null) {
                val span = (link as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                // An empty grid reports -1, which is not above 0; the else branch then finds no
                // child and does nothing.
                if(span > 0) {
                    wasScrolled = true
                    this.smoothScrollToPosition(0)
                }else{
                    val firstChild = link.getChildAt(0)
                    if (firstChild != null) {
                        firstChild.requestFocus()
                        DateTimeUtils.Companion.focusView(firstChild)
                    }
                }
            }
        }
        // The menu is hidden in every branch, including the empty one.
        navigationMenuCallback.setMenuVisible(false)
    }

    override fun onPageChanged(position: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }

    override fun showEventNotStarted(name: String, startTime: String) {
    }

    /**
     * onCreateView installs a GridLayoutManager, so this cast holds. The item is placed 450 pixels
     * below the grid's top edge instead of just scrolled into view.
     */
    override fun onItemSelected(position: Int) {
        (binding.recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, 450)
    }

    override fun onRefresh() {
    }

    override fun onPositiveClick() {
    }

    override fun onDismiss() {
    }
}
