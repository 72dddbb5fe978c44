/*
 * Builds a leanback home screen of card rows from home blocks, moves focus to chosen cards, sends
 * card clicks toward the media player and asks for login before playback. The constructor wires
 * the row adapter, the selection and click listeners and an event-bus subscription. onCreate
 * reports the screen view, shows playerFragment and builds the one player Intent. onViewCreated
 * starts InitViewCoroutine when the adapter holds no rows. Each block row builder records its card
 * list in rowEventLists and adds a row to rowAdapter, so the two grow together. onResume rebuilds
 * everything when AppConfig.shouldReloadHome is set.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.a_2
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.p_2
import androidx.leanback.widget.y_2
import androidx.lifecycle.lifecycleScope
import app.events2.EventHandler
import app.home.cardpresenter.HomeCardPresenter as CardPresenter
import app.home.cardpresenter.CustomListRowPresenter
import app.home.cardpresenter.HomeRowPresenter
import app.home.cardpresenter.TypedCardPresenter
import app.playerui.AppUtils
import events.Event2
import events.EventBus
import callbacks.AnalyticsTracker
import callback.DialogCallback
import callbacks.NavigationMenuCallback
import callbacks.RequireLoginListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.home_events.Event
import com.norsato.onsportstv.data.model.home_events.HomeEventData
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.data.model.top_banner.TopBannerData
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import config.AppConfig
import dialog.LoadingDialogFragment
import dialog.RegisterDialogFragment
import events.disposeOnDestroy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m7.n4_2
import t2.q_2
import utils.DateTimeUtils
import java.util.Locale

class HomeContentFragment : HiltLeanbackFragment(), AnalyticsTracker {
    /**
     * Assigned in onCreate; any use before then throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @JvmField var navigationMenuCallback: NavigationMenuCallback? = null
    /**
     * Built once in onCreate and reused by startPlayerActivity, which overwrites its message extra
     * on every call.
     */
    private lateinit var intent: Intent
    @JvmField var requireLoginListener: RequireLoginListener? = null
    var loginDialog: RegisterDialogFragment? = null

    /**
     * Row index that selectLastSelectedItem moves back to; lastSelectedItemIndex is the card index
     * inside that row, and both start at the first row and first card.
     */
    @JvmField var selectedItemIndex: Int = INITIAL_INDEX
    @JvmField var lastSelectedItemIndex: Int = INITIAL_INDEX
    @JvmField var isLoading: Boolean = false
    @JvmField var playerData: PlayerDataWrapper? = null
    /**
     * Holds the InitViewCoroutine launch, which runs in the view lifecycle scope and so is
     * cancelled when the view is destroyed.
     */
    private var loadJob: Job? = null

    /**
     * Set as the fragment's adapter in init; every row builder adds to it, and onResume empties it
     * before a reload.
     */
    @JvmField val rowAdapter = a_2(HomeRowPresenter())
    /**
     * These lists are cleared together with rowAdapter in onResume; sectionTitles is also exposed
     * through homeSections.
     */
    @JvmField val topBanners = mutableListOf<TopBannerData>()
    @JvmField val rowEventLists = mutableListOf<List<Event>>()
    @JvmField val bannerTitles = mutableListOf<String>()
    @JvmField val sectionTitles = mutableListOf<String>()

    val viewModel: HomeContentFragmentViewModel by viewModels()
    internal val playerFragment by lazy {
        LoadingDialogFragment()
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * This is a threshold, not a cap: a block with 10 or more events keeps them all and gains
         * one see-all card, so 12 events give 13 cards, while 9 events give 9.
         */
        private const val MAX_ITEMS_PER_ROW = 10
        /**
         * Milliseconds the selection helpers wait on the main thread before they move focus.
         */
        private const val DELAY_BEFORE_SWITCH_ROW = 300L
        /**
         * Row alignment spacing in dp, converted to pixels in onCreate.
         */
        private const val ITEM_ROW_SPACE = 32
        /**
         * buildBannerRow turns only this many leading items into cards.
         */
        private const val MAX_BANNER_ITEMS = 10

        // Card view types passed to CardPresenter
        private const val VIEW_IDOL_STORY = 1
        private const val VIEW_HOT_SUBJECT = 3
        private const val VIEW_TYPE_BANNER = 5
        private const val VIEW_TYPE_EVENT = 6

        /** Read by the click and key listeners; the home grid keeps no cached index of its own. */
        const val cachedIndex = INITIAL_INDEX

        /** Read by the event handler before a reload; the first row index. */
        const val INIT_FLAG = INITIAL_INDEX

        // The row builders as InitViewCoroutine calls them: the fragment first, then the block.
        internal fun addEventRow(fragment: HomeContentFragment, event: HomeEventData) = fragment.addEventRow(event)
        internal fun addChannelRow(fragment: HomeContentFragment, event: HomeEventData) = fragment.addChannelRow(event)
        internal fun addIdolStoryRow(fragment: HomeContentFragment, event: HomeEventData) = fragment.addIdolStoryRow(event)
        internal fun addHotSubjectRow(fragment: HomeContentFragment, event: HomeEventData) = fragment.addHotSubjectRow(event)

        /**
         * Rows are placed in the order their blocks arrive, so the final row order follows the
         * order of the home blocks.
         */
        private fun HomeContentFragment.addEventRow(event: HomeEventData) {
            // The see-all card is an Event whose only set field is id, which holds the localized
            // see-all text.
            val rowEvents = mutableListOf<Event>().apply {
                addAll(event.events)
                if (size >= MAX_ITEMS_PER_ROW) add(Event(id = getString(R.string.see_all)))
            }
            rowEventLists.add(rowEvents)
            // Inserting at the current size places this row after the banner row and any earlier
            // blocks.
            rowAdapter.d(rowAdapter.c.size, buildRow(event.name, rowEvents))
        }

        /**
         * Same as addEventRow except for the channel see-all text; its cards still use the event
         * card type through buildRow.
         */
        private fun HomeContentFragment.addChannelRow(event: HomeEventData) {
            val rowEvents = mutableListOf<Event>().apply {
                addAll(event.events)
                if (size >= MAX_ITEMS_PER_ROW) add(
                    Event(
                        id = getString(R.string.see_all_chanel)
                    )
                )
            }
            rowEventLists.add(rowEvents)
            rowAdapter.d(rowAdapter.c.size, buildRow(event.name, rowEvents))
        }

        private fun HomeContentFragment.addIdolStoryRow(event: HomeEventData) {
            val rowEvents = mutableListOf<Event>().apply {
                addAll(event.events)
                if (size >= MAX_ITEMS_PER_ROW) add(
                    Event(
                        id = getString(R.string.see_all_idol_story)
                    )
                )
            }
            rowEventLists.add(rowEvents)
            // Idol story cards use view type VIEW_IDOL_STORY; when activity is null, a null
            // presenter is passed instead.
            val rowItem = a_2(activity?.baseContext?.let {
                CardPresenter(it, VIEW_IDOL_STORY)
            })

            rowEvents.forEach { item ->
                rowItem.e(item)
            }
            // The row header is the block name upper-cased with the device default locale, as in
            // buildRow.
            val customPresenter = p_2(event.name.uppercase(Locale.getDefault()))

            val listRowSelector = TypedCardPresenter(customPresenter, rowItem)
            rowAdapter.d(rowAdapter.c.size, listRowSelector)
        }

        /**
         * Same as addIdolStoryRow except for its see-all text and the VIEW_HOT_SUBJECT card type.
         */
        private fun HomeContentFragment.addHotSubjectRow(event: HomeEventData) {
            val position = event.order_number
            val rowEvents = mutableListOf<Event>().apply {
                addAll(event.events)
                if (size >= MAX_ITEMS_PER_ROW) add(
                    Event(
                        id = getString(R.string.see_all_hot_subject)
                    )
                )
            }
            rowEventLists.add(rowEvents)
            val rowItem = a_2(activity?.baseContext?.let {
                CardPresenter(it, VIEW_HOT_SUBJECT)
            })

            rowEvents.forEach { item ->
                rowItem.e(item)
            }
            val customPresenter = p_2(event.name.uppercase(Locale.getDefault()))

            val listRowSelector = TypedCardPresenter(customPresenter, rowItem)
            rowAdapter.d(rowAdapter.c.size, listRowSelector)
        }

        /**
         * Reads TOKEN from the private preferences file named by R.string.auth. An absent or empty
         * token opens the login dialog, kept in loginDialog, with HomeLoginCallback handling its
         * buttons; any other token starts the player with an empty message extra.
         */
        @JvmStatic fun checkLoginAndOpen(fragment: HomeContentFragment) {
            val token = fragment.context?.getSharedPreferences(
                fragment.requireContext().getString(R.string.auth), Context.MODE_PRIVATE
            )
            if ("${token?.getString("TOKEN", "")}" == "") {
                fragment.loginDialog = RegisterDialogFragment(fragment.getString(R.string.require_login),
                    fragment.getString(R.string.cancel),
                    "Đăng nhập",
                    HomeLoginCallback(fragment)).apply {
                    this.show(fragment.childFragmentManager, "")
                }
            } else {
                fragment.startPlayerActivity()
            }
        }

        /**
         * Caps the banner at MAX_BANNER_ITEMS: with 15 items, indexes 0 to 9 become cards and 10
         * to 14 are skipped. The header text is empty.
         */
        internal fun buildBannerRow(
            fragment: HomeContentFragment, events: List<*>
        ): Row {
            val rowItem = a_2(fragment.context?.let {
                CardPresenter(it, VIEW_TYPE_BANNER)
            })
            events.forEachIndexed { index, item ->
                if (index < MAX_BANNER_ITEMS) {
                    rowItem.e(item)
                }
            }

            val customPresenter = p_2("")

            return TypedCardPresenter(customPresenter, rowItem)
        }
    }

    /**
     * Builds one event row without adding it, and the caller inserts it. Items become
     * VIEW_TYPE_EVENT cards in list order, and a name such as "live" becomes the header "LIVE".
     */
    fun buildRow(name: String, items: List<Event>): Row {
        val rowItem = a_2(this.activity?.baseContext?.let {
                CardPresenter(it, VIEW_TYPE_EVENT)
            })

        items.forEach {
            rowItem.e(it)
        }

        val customPresenter = p_2(
            name.uppercase(Locale.getDefault())
        )

        return TypedCardPresenter(customPresenter, rowItem)
    }

    /**
     * Adapter and listeners are set in the constructor, before any view exists; the check below
     * throws if a view is already there.
     */
    init {
        CustomListRowPresenter(2, true)
        adapter = rowAdapter
        onItemViewSelectedListener = RowItemSelectedListener(this, 0)
        this.onItemViewClickedListener = CardClickListener(this, 0)
        if (view != null) {
            throw IllegalStateException("Item clicked listener must be set before views are created")
        }
        // Event2 messages from EventBus reach EventHandler on the main thread, and the
        // subscription is tied to this fragment through disposeOnDestroy.
        AppUtils.observeOnMainThread(EventBus.listen(Event2::class.java))
            .subscribe(EventHandler(this, 6), td.a_2.d, td.a_2.b)
            .disposeOnDestroy(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics =
            b9.a_2.a(com.google.firebase.ktx.Firebase.INSTANCE)
        val bundle = Bundle()
        val name = "Trang chủ"
        System.out.println("trackingGA: send case 4 view= $name")
        bundle.putString("screen_name", name)
        firebaseAnalytics.b(bundle)

        // The screen_view event carries the same screen_name as the bundle sent just above.
        val params = q_2(2, null)
        params.j("screen_name", name)
        firebaseAnalytics.a("screen_view", params.a as Bundle)

        // Both checks keep playerFragment from being shown a second time while it is still
        // attached.
        if (!playerFragment.isVisible && !playerFragment.isAdded) {
            playerFragment.show(childFragmentManager)
        }
        playerData = PlayerDataWrapper.INSTANCE
        // startPlayerActivity needs this Intent, so it must not be called before onCreate.
        intent = Intent(context, ActivityMediaPlayer::class.java)

        // Unit 1 is dp, so the 32 dp spacing becomes 64 px at density 2.0 and 96 px at 3.0.
        setAlignment(
            n4_2.h(
                TypedValue.applyDimension(1, ITEM_ROW_SPACE.toFloat(), resources.displayMetrics)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rows are built only when the adapter is empty, so returning to a view that
        // still holds rows does not add them again.
        if (savedInstanceState == null || rowAdapter.c() == 0) {
            if (rowAdapter.c() == 0) {
                loadJob = viewLifecycleOwner.lifecycleScope.launch {
                    // The banner row comes first and the home blocks follow it, each built by
                    // its block type.
                    InitViewCoroutine(this@HomeContentFragment).invokeSuspend()
                }
            }
            // Selection targets the first row on a fresh view even while its rows are still
            // loading.
            setSelectedPosition(INITIAL_INDEX, true, FocusRequestingPresenter())
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks home as in the foreground again for code that reads AppConfig.
        AppConfig.isHomeInBackground = false
        // A reload empties the adapter and all four lists before asking the view model for new
        // data. Clearing the flag afterwards stops the next resume from reloading again.
        if (AppConfig.shouldReloadHome) {
            rowAdapter.f()
            topBanners.clear()
            rowEventLists.clear()
            bannerTitles.clear()
            sectionTitles.clear()
            viewModel.loadHomeData()
            AppConfig.shouldReloadHome = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun selectCurrentItem(position: Int, subPosition: Int) {
        // After 300 ms on the main thread, selects row position and card subPosition. Once the
        // callback gets a view holder, focus is requested 10 ms later, and a null holder or view
        // skips that request.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(DELAY_BEFORE_SWITCH_ROW)
        setSelectedPosition(
            position,
            true,
            object : y_2.d_2(subPosition) {
                override fun a(a_: Presenter.ViewHolder?) {
                    super.a(a_)
                    a_?.view?.postDelayed({
                        a_.view?.requestFocus()
                    }, 10)
                }
            }
        )
        }
    }

    fun selectLastSelectedItem() {
        // Same delayed, focusing selection as selectCurrentItem, but it uses the stored row and
        // card indices.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(DELAY_BEFORE_SWITCH_ROW)
        setSelectedPosition(
            selectedItemIndex,
            true,
            object : y_2.d_2(lastSelectedItemIndex) {
                override fun a(a_: Presenter.ViewHolder?) {
                    super.a(a_)
                    a_?.view?.postDelayed({
                        a_.view?.requestFocus()
                    }, 10)
                }
            }
        )
        }
    }

    fun handleItemClick(position: Int, item: Any?) {
        // Position 1 is handled as a banner click and 3 as an event card; any other position is
        // ignored. Each cast throws ClassCastException if the item has the other type.
        when (position) {
            1 -> {
                item as TopBannerData
                // Launched on GlobalScope with Dispatchers.IO, so leaving the screen does not
                // cancel it.
                GlobalScope.launch(Dispatchers.IO) {
                    NavigatePlayerAction(this@HomeContentFragment, item, null).invoke(this, null)
                }
            }
            3 -> {
                item as Event
                try {
                    GlobalScope.launch(Dispatchers.IO) {
                        NavigatePlayerCoroutine(this@HomeContentFragment, item, null).invoke(this, null)
                    }
                } catch (e: Exception) {
                    Log.d("playerData Exception2", e.toString())
                }
            }
        }
    }

    /**
     * checkLoginAndOpen uses the empty default for a logged-in user, while reloadWithMessage
     * passes a notice.
     */
    fun startPlayerActivity(userToken: String = "") {
        intent.putExtra(
            getString(R.string.message), userToken
        )
        startActivity(intent)
    }

    override fun showEventNotStarted(name: String, startTime: String) {
        // The formatted start time and the event name fill the event_not_stated string.
        val formattedTime = DateTimeUtils.formatStartTimeInDialog(startTime)
        val message  = getString(R.string.event_not_stated, name, formattedTime)
        // Only one button label is given and every callback is empty, so the dialog only informs
        // and closes.
        RegisterDialogFragment(message, "", "Đóng", object : DialogCallback {
            override fun onPositiveClick() {}
            override fun onNegativeClick() {}
            override fun onDismiss() {}
        }).apply { show(this@HomeContentFragment.childFragmentManager, "") }
    }

    override fun checkLoginAndPlay() {
    }

    /** The titles of the block rows, one per row that InitViewCoroutine built. */
    internal val homeSections: List<String> get() = sectionTitles

    /**
     * Delegates to selectCurrentItem, so the same 300 ms delay and focus request apply.
     */
    fun selectItem(position: Int, subPosition: Int) = selectCurrentItem(position, subPosition)

    /** Focus back on the card that had it (MainActivity, when the home tab shows again). */
    fun restoreFocus() = selectLastSelectedItem()

    /**
     * After a login asked for by a protected card: the card's content is still in
     * PlayerDataWrapper, so the player opens with message as its notice.
     */
    fun reloadWithMessage(message: String) = startPlayerActivity(message)
}
