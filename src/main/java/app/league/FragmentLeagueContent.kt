/*
 * Shows one league's highlights in a four-column grid and loads them page by page through
 * LeagueViewModel. onCreateView reads the stored token, builds the adapter over the shared
 * `highlights` list, asks for the first page and collects the view model's flow with
 * HighlightEmitter, which appends each page and advances `page`. LeagueScrollListener reads the
 * same `loading`, `endReached` and `page` state to ask for later pages. Playback goes through
 * checkLoginAndPlay, which either starts the player with the pending message or shows a login
 * dialog whose negative action hands off to RequireLoginListener. `navigationMenuCallback` and
 * `onChangeFragment` must be set before the view is created, and `iRequireLogin` before that
 * negative action.
 */
package app.league

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.HighlightBaseBinding
import callbacks.AnalyticsTracker
import callback.DialogCallback
import callbacks.NavigationMenuCallback
import callbacks.RequireLoginListener
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.league.LeagueHighlightData
import com.norsato.onsportstv.ui.league.LeagueViewModel
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import dialog.RegisterDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import utils.DateTimeUtils

/**
 * Acts as the login dialog's DialogCallback, and is passed to the adapter both as its
 * PagedLeagueCallback and as its AnalyticsTracker.
 */
@AndroidEntryPoint
class FragmentLeagueContent(private val leagueId: String) : HiltFragmentWrapper(), AnalyticsTracker,
    DialogCallback, PagedLeagueCallback {

    internal lateinit var binding: HighlightBaseBinding
    private val viewModel: LeagueViewModel by viewModels()

    /**
     * The adapter holds this same list. HighlightEmitter appends to it, and nothing here clears
     * it.
     */
    internal val highlights = ArrayList<LeagueHighlightData>()
    /**
     * Holds the number of the next page to request. It starts at 1, and HighlightEmitter
     * increments it only after a non-empty page.
     */
    internal var page = 1
    private val pageSize = 16
    /** The message the login screen returned; MainActivity sets it before calling reload. */
    @JvmField var loginMessage = ""
    /**
     * An alias for `loginMessage`, so reads and writes go to the field MainActivity sets.
     */
    private var pendingMessage: String
        get() = loginMessage
        set(value) { loginMessage = value }

    /**
     * The scroll listener sets this before a request. HighlightEmitter clears it after a non-empty
     * successful page or a failed one, so no further scroll-triggered request is made until then.
     */
    internal var loading = false
    /**
     * Set by HighlightEmitter when a page reports no next page, or when an empty page arrives
     * while items are already shown. Once set, it stops scroll-triggered loads, and nothing here
     * sets it back to false.
     */
    internal var endReached = false
    /**
     * onRetry sets this when it scrolls back to the top. The scroll listener focuses item 0 once
     * scrolling settles, then clears it.
     */
    internal var focusOnScrollIdle = false
    @JvmField var loginRequested = false
    @JvmField var baseDialogFragment: RegisterDialogFragment? = null
    private var loginPending: Boolean
        get() = loginRequested
        set(value) { loginRequested = value }
    /**
     * An alias for `baseDialogFragment`, so the Java-visible field and this name always hold the
     * same dialog.
     */
    private var loginDialog: RegisterDialogFragment?
        get() = baseDialogFragment
        set(value) { baseDialogFragment = value }

    @Inject
    internal lateinit var sharedPref: SharedPreferences
    internal lateinit var adapter: LeagueHighlightAdapter
    var navigationMenuCallback : NavigationMenuCallback? = null
    /**
     * Read once in onCreateView, so a later login does not change the token sent with page
     * requests. checkLoginAndPlay reads the preference again instead.
     */
    internal lateinit var token: String
    internal lateinit var onChangeFragment : LeagueCallback
    internal lateinit var iRequireLogin: RequireLoginListener


    /**
     * Shows the spinner and asks for the current `page`. The result does not come back from this
     * call; it arrives later through the collected `viewModel.highlights` flow.
     */
    internal fun loadHighlights() {
        binding.pbLoadingContent.visibility = View.VISIBLE
        viewModel.loadHighlightPage(leagueId, page, pageSize, token)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_league_content,
            container,
            false
        )
        // When no token is stored, the default gives an empty string, and that empty token is
        // still sent with requests.
        token = sharedPref.getString("TOKEN", "").toString()
        // Throws if `navigationMenuCallback` was not set before the view was created.
        adapter = LeagueHighlightAdapter(highlights, requireContext(), navigationMenuCallback!!, onChangeFragment, this, this)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        loadHighlights()
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // Each emitted result is handled by HighlightEmitter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.highlights.collect(
                HighlightEmitter(this@FragmentLeagueContent)
            )
        }


        binding.recyclerView.addOnScrollListener(
            LeagueScrollListener(this@FragmentLeagueContent)
            )

        return binding.root
    }


    /**
     * The login dialog's negative action asks the host to show its login flow and marks a login as
     * pending.
     */
    override fun onNegativeClick() {
        iRequireLogin.showLoginRequired()
        loginPending = true
    }

    /**
     * Places the selected position 450 px below the top of the grid, instead of scrolling only
     * until it becomes visible.
     */
    override fun onItemSelected(position: Int) {
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        layoutManager.scrollToPositionWithOffset(position, 450)
    }

    /**
     * If the grid is not at the top, item 0's view may not exist yet. So it scrolls to position 0
     * and leaves focusing to the scroll listener once scrolling is idle. At the top, it focuses
     * the first child right away and plays the focus sound. In both cases the navigation menu is
     * then disabled.
     */
    override fun onRetry() {

            val layoutManager = binding.recyclerView.layoutManager

            if (layoutManager != null) {
                // A layout manager that is not a GridLayoutManager counts as position 0, so the
                // direct-focus branch runs.
                val firstVisiblePosition = (layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: 0

                if (firstVisiblePosition > 0) {
                    focusOnScrollIdle = true
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    val firstView = layoutManager.getChildAt(0)
                    firstView?.let {
                        it.requestFocus()
                        DateTimeUtils.playFocusedSound(it)
                    }
                }
            }

        navigationMenuCallback!!.setNavigationEnabled(false)
    }

    override fun onPositiveClick() {}
    override fun onDismiss() {}
    override fun onRefresh() {}
    override fun showEventNotStarted(
        name: String,
        startTime: String
    ) {
    }

    override fun onPageChanged(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }



    /** After a login from this screen (MainActivity.showMessage): plays the chosen highlight now. */
    fun reload() = checkLoginAndPlay()

    /**
     * If a player is already open (`AppConfig.isPlayerOpen`), nothing happens, and the pending
     * message is kept for a later call.
     */
    override fun checkLoginAndPlay() {
        // Playback needs a stored non-empty token. Without one, the login dialog is shown on every
        // call.
        if(!sharedPref.getString("TOKEN", "").toString().isEmpty()){
            if(!AppConfig.isPlayerOpen)
            {
                adapter.playVideo(pendingMessage)
                // Cleared so the same message is not passed again on the next call.
                pendingMessage  = ""
            }

        } else {
            // The fragment is passed as the dialog's callback, so the dialog's buttons come back
            // to onNegativeClick, onPositiveClick and onDismiss.
            loginDialog = RegisterDialogFragment(getString(R.string.require_login), getString(R.string.cancel), "Đăng nhập", this)
            loginDialog!!.show(parentFragmentManager,"")
        }
    }

}
