/*
 * Shows a horizontal list of leagues and hosts the chosen league's content fragment in the frame
 * layout below it. onCreateView builds the adapter over the shared leagues list, starts
 * loadLeagues, and collects leagueDetails through LeagueListLoadCoroutine, whose collector refills
 * leagues and calls loadLeague. loadLeague puts a new FragmentLeagueContent into
 * CommonUtils.mCurrentFragment, and getItemCount and restoreFocus later read that shared fragment.
 * moveFocus and onRefresh animate the header text and shift the list's top margin between 40 and
 * 20, while AppConfig flags steer focus handling.
 */
package app.league

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LeagueListBaseBinding
import callbacks.ChannelSelectListener
import config.AppConfig
import extensions.hide
import extensions.show
import app.util.CommonUtils
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.league.LeagueDetail
import com.norsato.onsportstv.ui.league.LeagueViewModel
import kotlinx.coroutines.launch

/** The highlight card that last took the focus (HighlightFocusListener sets it); restoreFocus goes back to it. */
lateinit var lastSelectedKey: View

class LeagueFragment : HiltFragmentBase(), LeagueCallback, SelectionHandler, ChannelSelectListener {
	internal lateinit var adapter: LeagueAdapter
	/**
	 * Last position given to onItemSelected; onRefresh hands focus back to that row.
	 */
	private var scrollPosition: Int = 0
	internal lateinit var binding: LeagueListBaseBinding
	internal lateinit var rvLeague: RecyclerView
	internal val viewModel: LeagueViewModel by viewModels()
	/**
	 * Empty until set; the collector passes it to loadLeague on every emission.
	 */
	internal var leagueId: String = ""
	/**
	 * The adapter holds this same instance, so the collector refills it in place and then notifies
	 * the adapter.
	 */
	internal val leagues: ArrayList<LeagueDetail> = arrayListOf()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_league,
			container,
			false
		)
		setTitle("Hightlights")
		// loadLeague copies this registration into each content fragment it creates.
		CommonUtils.onChangeFragment = this
		rvLeague = binding.rvLeagueList
		adapter =
			LeagueAdapter(
				leagues,
				requireContext(),
				CommonUtils.getNavigationMenuCallback(), this, this, this
			)
		rvLeague.layoutManager =
			LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		rvLeague.adapter = adapter
		// Runs in the view model's scope, so loading is not tied to this view; the collection
		// below stops with the view lifecycle.
		viewModel.viewModelScope
			.launch {
				viewModel.loadLeagues()
			}
		viewLifecycleOwner.lifecycleScope.launch {
			LeagueListLoadCoroutine(this@LeagueFragment)
		}
		val list = rvLeague

		// One-shot: after the first layout the list gets the focus (LeagueLayoutListener).
		list.viewTreeObserver
			.addOnGlobalLayoutListener(LeagueLayoutListener(this))
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cleared so the list collector does not request focus for a later fragment.
		AppConfig.focusPending = false
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared only while it still points at this fragment, leaving another fragment's
		// registration untouched.
		if (CommonUtils.pendingChannel === this) {
			CommonUtils.pendingChannel = null
		}
	}

	/**
	 * Counts the current content fragment's highlights, not the leagues.
	 */
	override fun getItemCount(): Int {
		val currentFragment = CommonUtils.mCurrentFragment
		return currentFragment.highlights.size
	}

	override fun onItemSelected(position: Int) {
		val layoutManager = binding.rvLeagueList.layoutManager as LinearLayoutManager
		// The offset is in pixels: selecting position 3 leaves row 3 at 300 px from the list's
		// start edge.
		layoutManager.scrollToPositionWithOffset(position, 300)
		scrollPosition = position
	}

	/**
	 * Callbacks are copied from CommonUtils before the swap, so the new fragment has them when it
	 * is attached.
	 */
	fun loadLeague(leagueId: String) {
		val fragmentLeagueContent = FragmentLeagueContent(leagueId)
		CommonUtils.mCurrentFragment = fragmentLeagueContent
		CommonUtils.mCurrentFragment.navigationMenuCallback =
			CommonUtils.getNavigationMenuCallback()
		CommonUtils.mCurrentFragment.onChangeFragment = CommonUtils.onChangeFragment
		CommonUtils.mCurrentFragment.iRequireLogin = CommonUtils.iRequireLogin
		replaceFragment(binding.frameLayout.id, CommonUtils.mCurrentFragment)
	}

	override fun onChannelSelected(leagueId: String) {
		loadLeague(leagueId = leagueId)
	}

	/**
	 * With skipFocus off and the header text not visible, focus returns to the last highlight card
	 * if the highlight list exists and a card was focused, the navigation menu closes, and the
	 * method ends; otherwise the list gets focus, then the adapter's header view.
	 */
	fun restoreFocus() {
		val list = activity?.findViewById<RecyclerView>(R.id.rv_league_list)
		list?.let {
			if (!AppConfig.skipFocus) {
				if (binding.textView.visibility != View.VISIBLE) {
					val stateHolder = CommonUtils.mCurrentFragment
					if (stateHolder.activity?.findViewById<RecyclerView>(R.id.rv_highlight) != null) {
						val adapter = stateHolder.adapter
						if (::lastSelectedKey.isInitialized) {
							adapter.loginCallback.onPageChanged(adapter.lastFocusedPosition)
							lastSelectedKey.requestFocus()
						}
					}
					stateHolder.navigationMenuCallback?.toggleNavigationMenu(false)
					return
				}
			}
			it.requestFocus()
			adapter.headerView?.requestFocus()
		}
	}

	override fun moveFocus(direction: HeaderDirection) {
		when (direction) {
			// Only the first HeaderDirection entry acts; any other direction does nothing.
			HeaderDirection.entries[0] -> {
				val layoutParam = rvLeague.layoutParams as ViewGroup.MarginLayoutParams
				// Top margin is 40 while the header text is hidden; onRefresh sets it back to 20.
				layoutParam.setMargins(0, 40, 0, 0)
				rvLeague.layoutParams = layoutParam
				binding.textView.animate().alpha(1.0f)
					.setListener(object : AnimatorListenerAdapter() {
						override fun onAnimationEnd(animation: Animator) {
							super.onAnimationEnd(animation)
							// Hidden only once the 50 ms fade ends.
							binding.textView.hide()
						}
					})
					.setDuration(50)
				// Focus moves down into the content frame.
				binding.frameLayout.requestFocus()
			}
			else -> {}
		}
	}

	override fun onRefresh() {
		val viewHolder =
			binding.rvLeagueList.findViewHolderForAdapterPosition(scrollPosition)
		viewHolder?.itemView?.requestFocus()
		binding.textView.animate().alpha(1.0f)
			.setListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					super.onAnimationEnd(animation)
					binding.textView.show()
					val layoutParam = rvLeague.layoutParams as ViewGroup.MarginLayoutParams
					// Margin goes back to 20 only after the animation ends.
					layoutParam.setMargins(0, 20, 0, 0)
					rvLeague.layoutParams = layoutParam
				}
			})
			.setDuration(50)
	}
}
