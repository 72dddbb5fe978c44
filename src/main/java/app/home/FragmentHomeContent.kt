package app.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.a_2
import androidx.leanback.widget.k0_2
import androidx.leanback.widget.n0_2
import androidx.leanback.widget.p_2
import androidx.leanback.widget.y_2
import androidx.lifecycle.lifecycleScope
import app.events2.EventHandler
import app.home.cardpresenter.CardPresenter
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

class FragmentHomeContent : HiltLeanbackFragment(), AnalyticsTracker {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var navigationMenuCallback: NavigationMenuCallback? = null
    private lateinit var intent: Intent
    private var requireLoginListener: RequireLoginListener? = null
    var loginDialog: RegisterDialogFragment? = null

    private var selectedItemIndex: Int = INITIAL_INDEX
    private var lastSelectedItemIndex: Int = INITIAL_INDEX
    private var isLoading: Boolean = false
    private var playerData: PlayerDataWrapper? = null
    private var loadJob: Job? = null

    private val rowAdapter = a_2(HomeRowPresenter())
    private val topBanners = mutableListOf<TopBannerData>()
    private val rowEventLists = mutableListOf<List<Event>>()
    private val bannerTitles = mutableListOf<String>()
    private val sectionTitles = mutableListOf<String>()

    private val viewModel: HomeContentFragmentViewModel by viewModels()
    private val playerFragment by lazy {
        LoadingDialogFragment()
    }

    companion object {
        const val INITIAL_INDEX = 0
        private const val MAX_ITEMS_PER_ROW = 10
        private const val DELAY_BEFORE_SWITCH_ROW = 300L
        private const val ITEM_ROW_SPACE = 32
        private const val MAX_BANNER_ITEMS = 10

        // Card view types passed to CardPresenter
        private const val VIEW_IDOL_STORY = 1
        private const val VIEW_HOT_SUBJECT = 3
        private const val VIEW_TYPE_BANNER = 5
        private const val VIEW_TYPE_EVENT = 6

        /**
         * Rows are placed in the order their data arrive, so the final row order follows emission
         * order rather than the order the observers are registered.
         */
        private fun FragmentHomeContent.addEventRow(event: HomeEventData) {
            val rowEvents = mutableListOf<Event>().apply {
                addAll(event.events)
                // A "see all" card is added only when the row already holds at least
                // MAX_ITEMS_PER_ROW events: 10 events give 11 cards, 9 events give 9.
                if (size >= MAX_ITEMS_PER_ROW) add(Event(cat_name = L(R.string.see_all)))
            }
            // rowEventLists records each event row in the same order the rows are added.
            rowEventLists.add(rowEvents)
            rowAdapter.d(rowAdapter.c.size, buildRow(event.name, rowEvents))
        }

        private fun FragmentHomeContent.addChannelRow(event: HomeEventData) {
            val rowEvents = mutableListOf<Event>().apply {
                addAll(event.events)
                if (size >= MAX_ITEMS_PER_ROW) add(
                    Event(
                        cat_name = L(R.string.see_all_chanel)
                    )
                )
            }
            rowEventLists.add(rowEvents)
            rowAdapter.d(rowAdapter.c.size, buildRow(event.name, rowEvents))
        }

        private fun FragmentHomeContent.addIdolStoryRow(event: HomeEventData) {
            val rowEvents = mutableListOf<Event>().apply {
                addAll(event.events)
                if (size >= MAX_ITEMS_PER_ROW) add(
                    Event(
                        cat_name = L(R.string.see_all_idol_story)
                    )
                )
            }
            rowEventLists.add(rowEvents)
            val rowItem = a_2(t()?.baseContext?.let {
                CardPresenter(it, VIEW_IDOL_STORY)
            })

            rowEvents.forEach { item ->
                rowItem.e(item)
            }
            val customPresenter = p_2(event.name.uppercase(Locale.getDefault()))

            val listRowSelector = TypedCardPresenter(customPresenter, rowItem)
            rowAdapter.d(rowAdapter.c.size, listRowSelector)
        }

        private fun FragmentHomeContent.addHotSubjectRow(event: HomeEventData) {
            val position = event.order_number
            val rowEvents = mutableListOf<Event>().apply {
                addAll(event.events)
                if (size >= MAX_ITEMS_PER_ROW) add(
                    Event(
                        cat_name = L(R.string.see_all_hot_subject)
                    )
                )
            }
            rowEventLists.add(rowEvents)
            val rowItem = a_2(t()?.baseContext?.let {
                CardPresenter(it, VIEW_HOT_SUBJECT)
            })

            rowEvents.forEach { item ->
                rowItem.e(item)
            }
            val customPresenter = p_2(event.name.uppercase(Locale.getDefault()))

            val listRowSelector = TypedCardPresenter(customPresenter, rowItem)
            rowAdapter.d(rowAdapter.c.size, listRowSelector)
        }

        private fun checkLoginAndOpen(fragment: FragmentHomeContent) {
            val token = fragment.v()?.getSharedPreferences(
                fragment.x0().getString(R.string.auth), Context.MODE_PRIVATE
            )
            // The template turns a null preferences object into "null", which is not "", so a
            // missing context opens the player. Only an absent or empty TOKEN shows the login
            // dialog.
            if ("${token?.getString("TOKEN", "")}" == "") {
                fragment.loginDialog = RegisterDialogFragment(fragment.L(R.string.require_login),
                    fragment.L(R.string.cancel),
                    "Đăng nhập",
                    HomeLoginCallback(fragment)).apply {
                    this.K0(fragment.u(), "")
                }
            } else {
                fragment.startPlayerActivity()
            }
        }

        /**
         * Only the first MAX_BANNER_ITEMS entries become cards: 14 banners give 10 cards. An empty
         * list still yields a row with no cards.
         */
        private fun buildBannerRow(
            fragment: FragmentHomeContent, events: List<*>
        ): n0_2 {
            val rowItem = a_2(fragment.v()?.let {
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

    fun buildRow(name: String, items: List<Event>): n0_2 {
        val rowItem = a_2(this.t()?.baseContext?.let {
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
     * Listeners are installed in the constructor so that they exist before any view is created,
     * which the check below enforces.
     */
    init {
        CustomListRowPresenter(2, true)
        G0(rowAdapter)
        J0(RowItemSelectedListener(this, 0))
        this.D0 = CardClickListener(this, 0)
        if (y0) {
            throw IllegalStateException("Item clicked listener must be set before views are created")
        }
        AppUtils.observeOnMainThread(EventBus.listen(Event2::class.java))
            .a(EventHandler(this, 6), td.a_2.d, td.a_2.b)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each creation logs one home screen view through two separate analytics calls.
        firebaseAnalytics =
            b9.a_2.a(fa.a_2.a)
        val bundle = Bundle()
        val name = "Trang chủ"
        System.out.println("trackingGA: send case 4 view= $name")
        bundle.putString("screen_name", name)
        firebaseAnalytics.b(bundle)

        val params = q_2(2, null)
        params.j("screen_name", name)
        firebaseAnalytics.a("screen_view", params.a as Bundle)

        if (!playerFragment.W() && !playerFragment.P()) {
            playerFragment.L0(u())
        }
        playerData = PlayerDataWrapper
        intent = Intent(v(), ActivityMediaPlayer::class.java)

        // Unit 1 is density-independent pixels, so the 32 dp row spacing becomes 64 px on a
        // display with density 2.0.
        I0(
            n4_2.h(
                TypedValue.applyDimension(1, ITEM_ROW_SPACE.toFloat(), K().displayMetrics)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rows are built only on a fresh start with an empty adapter, so returning to a view that
        // still holds rows does not add them again.
        if (savedInstanceState == null) {
            if (rowAdapter.c() == 0) {
                loadJob = viewLifecycleOwner.lifecycleScope.launch {
                    // The banner row is inserted at INITIAL_INDEX, so it stays first no matter
                    // when its data arrive.
                    viewModel.topBanners.observe(viewLifecycleOwner) { events ->
                        rowAdapter.d(
                            INITIAL_INDEX,
                            buildBannerRow(this@FragmentHomeContent, events)
                        )
                    }
                    viewModel.homeEvent1.observe(viewLifecycleOwner) { event ->
                        addEventRow(
                            event = event
                        )
                    }
                    viewModel.idolStories.observe(viewLifecycleOwner) { event ->
                        addIdolStoryRow(event = event)
                    }
                    viewModel.hotSubjects.observe(viewLifecycleOwner) { event ->
                        addHotSubjectRow(event = event)
                    }
                    viewModel.homeEvent2.observe(viewLifecycleOwner) { event ->
                        addEventRow(
                            event = event
                        )
                    }
                    viewModel.channels.observe(viewLifecycleOwner) { event ->
                        addChannelRow(
                            event = event
                        )
                    }
                    viewModel.homeEvent3.observe(viewLifecycleOwner) { event ->
                        addEventRow(
                            event = event
                        )
                    }
                }
            }
            // Focus starts on the first row once the rows have been set up.
            L0(INITIAL_INDEX, true, FocusRequestingPresenter())
        }
    }

    override fun onResume() {
        super.onResume()
        AppConfig.isHomeInBackground = false
        // Everything cached is cleared before reloading. The observers registered in onViewCreated
        // stay active and rebuild the rows when the new data are emitted.
        if (AppConfig.shouldReloadHome) {
            rowAdapter.f()
            topBanners.clear()
            rowEventLists.clear()
            bannerTitles.clear()
            sectionTitles.clear()
            viewModel.loadHomeData()
            // The flag is reset so the reload runs once per request.
            AppConfig.shouldReloadHome = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun selectCurrentItem(position: Int, subPosition: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            delay(DELAY_BEFORE_SWITCH_ROW)
        }
        L0(
            position,
            true,
            object : y_2.d_2(subPosition) {
                override fun a(a_: k0_2.a_2?) {
                    super.a(a_)
                    // Focus is requested 10 ms later on the view's message queue, after the
                    // selection call has returned.
                    a_?.a?.postDelayed({
                        a_.a?.requestFocus()
                    }, 10)
                }
            }
        )
    }

    fun selectLastSelectedItem() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(DELAY_BEFORE_SWITCH_ROW)
        }
        L0(
            selectedItemIndex,
            true,
            object : y_2.d_2(lastSelectedItemIndex) {
                override fun a(a_: k0_2.a_2?) {
                    super.a(a_)
                    // Focus is requested 10 ms later on the view's message queue, after the
                    // selection call has returned.
                    a_?.a?.postDelayed({
                        a_.a?.requestFocus()
                    }, 10)
                }
            }
        )
    }

    /**
     * Only positions 1 and 3 react. A click at either position with an item of the wrong type
     * throws ClassCastException at the cast.
     */
    fun handleItemClick(position: Int, item: Any?) {
        when (position) {
            1 -> {
                item as TopBannerData
                GlobalScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) { checkLoginAndOpen(this@FragmentHomeContent) }
                }
            }
            3 -> {
                item as Event
                try {
                    GlobalScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) { checkLoginAndOpen(this@FragmentHomeContent) }
                    }
                } catch (e: Exception) {
                    Log.d("playerData Exception2", e.toString())
                }
            }
        }
    }

    /**
     * The same Intent is reused, so each call overwrites the token extra. Callers without a token
     * pass an empty string.
     */
    fun startPlayerActivity(userToken: String = "") {
        intent.putExtra(
            L(R.string.message), userToken
        )
        F0(intent)
    }

    override fun showEventNotStarted(name: String, startTime: String) {
        val formattedTime = DateTimeUtils.formatStartTimeInDialog(startTime)
        val message  = M(R.string.event_not_stated, name, formattedTime)
        // This is an information-only dialog with a single close button, and every callback does
        // nothing.
        RegisterDialogFragment(message, "", "Đóng", object : DialogCallback {
            override fun onPositiveClick() {}
            override fun onNegativeClick() {}
            override fun onDismiss() {}
        }).apply { K0(u(), "") }
    }

    override fun checkLoginAndPlay() {
    }
}
