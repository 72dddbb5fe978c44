/*
 * Shows a horizontal row of a league's channels, led by a placeholder item, and hosts the selected
 * channel's LeagueContentFragment in frameLayout. Shared state passes through CommonUtils, which
 * holds the current content fragment and shared callbacks, and through the AppConfig flags
 * isContentLoaded and keepLeagueFocus. The fragment is its own adapter's callback target: item
 * selection scrolls the row, channel selection swaps the content fragment, and header movement or
 * refresh hide or restore the title and the row margin.
 */
package app.chanel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LeagueListBaseBinding
import callbacks.ChannelSelectListener
import config.AppConfig
import app.league.HeaderDirection
import app.league.LeagueCallback
import app.league.SelectionHandler
import app.util.CommonUtils
import color.ColorSpaces
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.home_events.ChanelDetail
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import kotlinx.coroutines.launch
import extensions.ViewVisibility

/**
 * The same instance is passed to ChanelAdapter three times, as LeagueCallback, SelectionHandler
 * and ChannelSelectListener.
 */
class LeagueChannelFragment(
    private val nameLeague: String, private val leagueId: String
) : ChanelBaseFragment(), LeagueCallback, SelectionHandler, ChannelSelectListener {

    private val viewModel: HomeContentFragmentViewModel by viewModels()
    /**
     * Holds the last position given to onItemSelected, so onRefresh can put focus back on that
     * item; it is 0 until the first selection.
     */
    private var posit = 0

    /**
     * Each call builds a new content fragment and stores it in CommonUtils.mCurrentFragment, which
     * getItemCount and focusList read. The shared callbacks are copied onto it before it replaces
     * the contents of frameLayout.
     */
    fun selectChanel(chanelId: String) {
        CommonUtils.mCurrentFragment = LeagueContentFragment(leagueId, chanelId)
        CommonUtils.mCurrentFragment.navigationMenuCallback = CommonUtils.getNavigationMenuChannel()
        CommonUtils.mCurrentFragment.onChangeFragment = CommonUtils.onChangeFragment
        CommonUtils.mCurrentFragment.iRequireLogin = CommonUtils.iRequireLogin
        replaceFragment(binding.frameLayout.id, CommonUtils.mCurrentFragment)
    }

    fun focusList() {
        val listVip =
            activity?.findViewById<RecyclerView>(R.id.rv_league_list)
        // When rv_league_list is not in the activity, focus is left unchanged.
        if (listVip != null) {
            // Focus returns to the league row while keepLeagueFocus is set or the title is
            // showing. Otherwise it goes to the content's last focused view, but only if
            // rv_highlight exists, and the menu is marked unfocused either way.
            if (AppConfig.keepLeagueFocus || binding.textView.visibility == View.VISIBLE) {
                listVip.requestFocus()
                adapter.headerView?.requestFocus()
            } else {
                val settings = CommonUtils.mCurrentFragment
                if (settings.activity?.findViewById<RecyclerView>(R.id.rv_highlight) != null) {
                    ColorSpaces.focusedView?.requestFocus()
                }
                settings.navigationMenuCallback.setMenuFocused(false)
            }
        }
    }

    /** Puts the focus back where it was (MainActivity, when the menu closes); see focusList. */
    fun restoreFocus() = focusList()

    internal lateinit var binding: LeagueListBaseBinding
    private lateinit var adapter: ChanelAdapter
    private var chanels = mutableListOf<ChanelDetail>()
    internal lateinit var rvLeague: RecyclerView
    private var chanelId: String = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setTitle("Màn hình xem tất cả ${this.nameLeague}")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_league, container, false)
        // Registered here so selectChanel can copy this instance onto each content fragment it
        // creates.
        CommonUtils.onChangeFragment = this
        binding.textView.text = nameLeague
        rvLeague = binding.rvLeagueList
        // The adapter shares the chanels list, so the collector below updates it in place and then
        // calls notifyDataSetChanged.
        adapter = ChanelAdapter(
            chanels,
            requireContext(),
            CommonUtils.getNavigationMenuChannel(),
            this,
            this,
            this
        )

        rvLeague.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvLeague.adapter = adapter


        viewModel.loadChannels()
        // Collection runs in the view lifecycle scope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.channels.collect {
                chanels.clear()
                // Placeholder item at the head of the list
                chanels.add(ChanelDetail("", "", false, "", ""))
                for (chanel in it) {
                    chanels.add(chanel)
                }
                adapter.notifyDataSetChanged()
                // The row takes focus only once a content page has loaded successfully, which is
                // when collectChannelContent sets the flag.
                if (AppConfig.isContentLoaded) binding.rvLeagueList.requestFocus()
            }
        }
        // One-shot: after the first layout the list gets the focus (LayoutListener).
        rvLeague.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
        // The content fragment is shown at once for the stored chanelId, without waiting for the
        // channel list.
        selectChanel(chanelId)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag stops a later fragment from treating content as already loaded.
        AppConfig.isContentLoaded = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared reference is cleared only if it still points to this fragment, so a newer
        // registration is kept.
        if (CommonUtils.flowChannel === this) {
            CommonUtils.flowChannel = null
        }
    }
    override fun getItemCount(): Int {
        // The count comes from the current content fragment's items, not from the channel row.
        return CommonUtils.mCurrentFragment.seeAllItems.size
    }


    override fun onItemSelected(position: Int) {
        with(binding.rvLeagueList.layoutManager as LinearLayoutManager) {
            // The selected channel is kept 300 px from the row's start edge rather than flush with
            // it.
            scrollToPositionWithOffset(position, 300)
        }
        posit = position
    }

    override fun onChannelSelected(chanel: String) {
        selectChanel(chanel)

    }

    override fun moveFocus(direction: HeaderDirection) {
        when (direction) {
            HeaderDirection.HEADER_DOWN -> {
                // Moving down sets a 40 px top margin, hides the title when the 50 ms animation
                // ends, and hands focus to the content frame.
                rvLeague.layoutParams =
                    (rvLeague.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(0, 40, 0, 0) }
                binding.textView.animate().alpha(1f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            ViewVisibility.hide(binding.textView)
                        }
                    }).apply { duration = 50 }
                binding.frameLayout.requestFocus()
            }

            else -> {}
        }
    }

    override fun onRefresh() {
        // Nothing is focused if the view holder for posit is not bound, for example when it is
        // scrolled off.
        binding.rvLeagueList.findViewHolderForAdapterPosition(posit)?.itemView?.requestFocus()

        // This reverses HEADER_DOWN: when the 50 ms animation ends, the title is shown again and
        // the top margin drops to 20 px.
        binding.textView.animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                ViewVisibility.show(binding.textView)
                rvLeague.layoutParams =
                    (rvLeague.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(
                            0, 20, 0, 0
                        )
                    }
            }
        }).apply { duration = 50 }
    }
}
