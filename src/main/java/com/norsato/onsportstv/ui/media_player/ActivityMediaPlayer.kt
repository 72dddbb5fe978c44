/*
 * Runs the full-screen TV player: it loads event details, asks the subscription API for a sign
 * key, starts the stream with license endpoints and optional ads, and overlays a side panel of
 * channel groups, channels and a five-day broadcast schedule. initPlayerData loads the event and
 * sends the key request, and the reply's success path stores the key and calls setupPlayer. A
 * countdown timer then asks again when the key's interval runs out. The panel's adapters call back
 * through TabListener, ChannelListener and DayListener, which ask PlayerViewModel for data, and
 * coroutine collectors copy each emitted list into the lists those adapters were given. Mode
 * fields such as isLive, isCatchUpMode, selectedTab and selectedDay are shared by the key
 * handling, the player callbacks and the panel, and hideChannelAndReset returns them to a state
 * keyed to today's schedule.
 */
package com.norsato.onsportstv.ui.media_player

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.leanback.widget.a_2 as ArrayObjectAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import events.Event2 as BusEvent
import events.EventBus as RxBus
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.epg.BroadCastData
import com.norsato.onsportstv.data.model.epg.Channel
import com.norsato.onsportstv.data.model.epg.ChannelGroup
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.data.model.player.RelatedContentResponseData
import com.norsato.onsportstv.ui.login.ActivityLogin
import com.norsato.onsportstv.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.ButtonStyle
import dialog.DialogButton
import dialog.RegisterDialogFragment as RequireLoginDialogFragment
import callbacks.PlayerListener as PlayerEventListener
import extensions.applySchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listeners.ChannelListener
import callback.DialogCallback as ConfirmDialogListener
import listeners.DayListener
import listeners.TabListener
import app.util.logDebug as logD
import app.media.player.InjectableActivity
import app.media.player.CallApiTrackingCoroutine
import app.media.player.EventDetailLoader
import app.media.player.FullUserCoroutine
import app.media.player.MustBuyCoroutine
import app.media.player.RelatedContentLoader
import app.media.player.SnackViewHolder
import app.playerui.AppUtils
import app.network.ServerAddress
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.sign_key.SignKeyResponseData
import config.AppConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.media.player.ChannelAdapter as ItemContentChannelAdapter
import app.media.player.EpgAdapter as ItemContentDayAdapter
import app.media.player.RelatedContentCardPresenter as RelatedItemPresenter
import app.media.player.ChannelTabAdapter as TabChannelAdapter
import app.media.player.StyleTabAdapter as TabDayAdapter
import app.media.player.ChannelGroupAdapter as TabStyleAdapter
import network.RetrofitClient
import related.RelatedItemListener
import session.Session
import utils.DateTimeUtils as Utils
import extensions.hide
import vn.pelvirex.playertv.SportPlayerTV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ActivityMediaPlayer : InjectableActivity(), TabListener, ChannelListener, DayListener {
    /**
     * Resolved lazily on first use, so it must not be read before onCreate has called
     * setContentView; the companion's getLoadingView hands it to other classes.
     */
    private val loading: View by lazy { findViewById<View>(R.id.viewBlur) }
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Public so the player's helper classes can reach the view model; its flows dayContents,
     * epgChannels and epgGroups feed the panel lists.
     */
    val playerViewModel: PlayerViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPreferences

    /**
     * Created in onCreate with the related-content presenter and passed to
     * playerView.setupRelatedContent in setupPlayer.
     */
    lateinit var relatedItemAdapter: ArrayObjectAdapter
    /**
     * PlayerDataWrapper.INSTANCE describes what plays now; related-item clicks and the key
     * handling overwrite its fields before initPlayerData reloads.
     */
    lateinit var playerDataWrapper: PlayerDataWrapper
    lateinit var requireLoginDialogFragment: RequireLoginDialogFragment
    private lateinit var resultLoginLauncher: ActivityResultLauncher<Intent>
    /**
     * Written only when a key reply succeeds; setupPlayer reads it and is called only from that
     * success path.
     */
    lateinit var signKey: String
    var urlList = ArrayList<String>()
    /**
     * Backup stream addresses for live playback; onError plays the first and removes it, so each
     * is tried once, in list order.
     */
    var urlPreventiveList = ArrayList<String>()
    private var relatedContents: List<RelatedContentResponseData>? = null
    /**
     * At most one timer runs, because startSignKeyTimer cancels the old one before it starts
     * another.
     */
    @JvmField var signKeyTimer: CountDownTimer? = null
    private lateinit var channel: ConstraintLayout

    lateinit var grStyle: ConstraintLayout
    lateinit var grDay: ConstraintLayout
    lateinit var loadingEPG: ProgressBar
    lateinit var loading1: ProgressBar

    private lateinit var noEpgText: TextView
    lateinit var tvNoData1: TextView
    private lateinit var rvTabFollowDay: ConstraintLayout
    private lateinit var nsvChannelDay: NestedScrollView
    private lateinit var sackMessView: View
    lateinit var playerView: SportPlayerTV

    lateinit var rvTabChannel: RecyclerView
    lateinit var tabChannelAdapter: TabChannelAdapter

    /**
     * Index 0 is the channel tab and index 1 the schedule tab, the same indexes selectedTab and
     * every when (selectedTab) branch use.
     */
    var channelTabTitles: List<String> = listOf("Danh sách kênh", "Lịch phát sóng")

    lateinit var rvTabStyle: RecyclerView
    lateinit var tabStyleAdapter: TabStyleAdapter

    lateinit var rvTabDay: RecyclerView
    private lateinit var tabDayAdapter: TabDayAdapter

    lateinit var rvContentChannel: RecyclerView
    lateinit var itemContentChannel: ItemContentChannelAdapter

    lateinit var rvContentDay: RecyclerView
    lateinit var itemContentDay: ItemContentDayAdapter

    /**
     * These lists are handed to the adapters in onCreate and later refilled in place (clear then
     * addAll), followed by notifyDataSetChanged, rather than replaced.
     */
    var channelGroups: MutableList<ChannelGroup> = ArrayList()
    var channels: MutableList<Channel> = ArrayList()
    private var dayDates: MutableList<String> = ArrayList()

    lateinit var channelId: String
    lateinit var eventId: String

    var selectedTab = 0
    /**
     * Index into dayDates; buildDateList puts today at index 2, so 2 means today's schedule, 0 two
     * days back and 4 two days ahead.
     */
    var selectedDay = 2
    /**
     * Positions the schedule adapter reports through its livePosition and catchUpPosition
     * LiveData; focusDayContent moves focus to them.
     */
    private var dayFocusPosition = 0
    private var catchUpFocusPosition = 0
    /**
     * The day index on which a catch-up started, set by onCatchUpStarted; -1 when none is
     * recorded. In catch-up mode, hideChannelAndReset returns the day tabs to this index.
     */
    var pendingDayIndex = -1

    /**
     * The yyyy-MM-dd date last requested by loadDayBroadcasts.
     */
    var selectedDate = ""

    /**
     * Set by setCatchUpInfo and played by onContentSelected on the schedule tab, so setCatchUpInfo
     * has to run first.
     */
    private var catchUpLink = ""

    /**
     * True while the live stream, not a past programme, is the source. onError uses backups only
     * while this is true and isCatchUpMode is false, and the dialogs choose titles by it.
     */
    private var isLive = true

    /**
     * Titles of the schedule item passed to setCatchUpInfo; the dialogs show them in place of the
     * wrapper's title and subtitle when isLive is false.
     */
    private var liveTitle = ""

    private var liveSubTitle = ""

    /**
     * Each job is cancelled before it is replaced, so repeated calls leave one collector or one
     * delayed load per purpose instead of stacking them.
     */
    private var selectDayJob: Job? = null
    private var liveCheckJob: Job? = null
    private var channelsCollectJob: Job? = null
    private var groupsCollectJob: Job? = null
    private var refreshCollectJob: Job? = null
    private var busDisposable: Disposable? = null

    /**
     * True while a past programme plays; it decides which day hideChannelAndReset restores and
     * which row focusDayContent focuses.
     */
    private var isCatchUpMode = false

    /**
     * Each panel tab loads its data once per panel opening; hideChannelAndReset clears both flags
     * so the next opening loads again.
     */
    private var hasStyleLoaded = false
    private var hasDayLoaded = false

    /**
     * Set when a schedule item is played; the next channel pick then moves the day tab selection
     * back to today (index 2).
     */
    private var shouldResetDayTab = false
    var isDayRequestPending = false
    private var disableRelated = false
    private var disableSchedule = false
    /**
     * Read by onError and onRefreshSchedule: the interruption dialog and the schedule refresh
     * apply only when it is true.
     */
    private var isLiveEvent = false
    private var isLiveAgain = false
    private var isFirstLoad = true

    /**
     * The first focus into each tab row per opening goes to its first view; later focus goes to
     * the adapter's remembered selected view.
     */
    private var isFirstTabFocus = true
    private var isFirstDayFocus = true
    private var isFirstStyleFocus = true

    private var pendingSubTitle = ""

    /**
     * The programmes the schedule list shows, refilled from dayContents; liveSchedule is the
     * separate copy used to move to the next programme when one ends.
     */
    var epgBroadcasts: MutableList<BroadCastData> = ArrayList()
    var daySchedule: MutableList<BroadCastData> = ArrayList()
    var liveSchedule: MutableList<BroadCastData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTitle("Màn hình play video", "")
        // Every findViewById below, and the lazy loading view, depend on this layout being set
        // first.
        setContentView(R.layout.activity_player)
        channel = findViewById(R.id.channel)
        // Exposes the panel view to other classes through the public channelPanel field.
        channelPanel = channel
        rvTabChannel = findViewById(R.id.rv_tab_channel)
        rvTabStyle = findViewById(R.id.rv_tab_style)
        grStyle = findViewById(R.id.gr_style)
        grDay = findViewById(R.id.gr_day)

        loadingEPG = findViewById(R.id.pc_loading_content)
        loading1 = findViewById(R.id.pc_loading_content_1)

        noEpgText = findViewById(R.id.tv_no_data_epg)
        rvTabDay = findViewById(R.id.rv_day)
        tvNoData1 = findViewById(R.id.tv_no_data_1)
        rvTabFollowDay = findViewById(R.id.rv_tab_follow_day)
        nsvChannelDay = findViewById(R.id.nsv_channel_day)

        rvContentDay = findViewById(R.id.rv_content_day)
        rvContentChannel = findViewById(R.id.rv_content_channel)
        playerView = findViewById(R.id.player_view)
        val packageName = applicationInfo.packageName
        playerView.setAppInfo("Demo TV", packageName)

        sackMessView = findViewById(R.id.snack_mess)

        // Gives the player view a reference back to this activity.
        playerView.activity = this
        tabChannelAdapter = TabChannelAdapter(channelTabTitles, this, this)
        rvTabChannel.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvTabChannel.adapter = tabChannelAdapter

        tabStyleAdapter = TabStyleAdapter(channelGroups, this, this)
        rvTabStyle.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvTabStyle.adapter = tabStyleAdapter

        itemContentChannel = ItemContentChannelAdapter(channels, this, this)
        rvContentChannel.layoutManager = GridLayoutManager(this, 2)
        rvContentChannel.adapter = itemContentChannel

        // Must run before the day tab adapter is built from dayDates, because it fills the five
        // dates that adapter shows.
        buildDateList()

        tabDayAdapter = TabDayAdapter(dayDates, this, this)
        rvTabDay.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvTabDay.adapter = tabDayAdapter
        tabDayAdapter.notifyDataSetChanged()

        itemContentDay = ItemContentDayAdapter(epgBroadcasts, this, this)
        rvContentDay.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvContentDay.adapter = itemContentDay

        // These observers only cache positions; focusDayContent reads them when the schedule list
        // takes focus.
        itemContentDay.livePosition.observe(this) {
            dayFocusPosition = it
        }

        itemContentDay.catchUpPosition.observe(this) {
            catchUpFocusPosition = it
        }

        playerDataWrapper = PlayerDataWrapper.INSTANCE

        // The bus subscription only logs each event's type; onDestroy disposes it.
        busDisposable = RxBus.listen(BusEvent::class.java)
            .applySchedulers()
            .subscribe { event ->
                logD { "bus event: ${event.type}" }
            }

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started; a successful login reloads the event and key through
        // initPlayerData.
        resultLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    initPlayerData()
                }
            }
        // The extra's key is the text of R.string.message; a non-empty value is shown as a snack
        // when the screen opens.
        val message = intent.getStringExtra(getString(R.string.message)).orEmpty()

        if (message.isNotEmpty()) {
            showSnack(findViewById(R.id.snack_mess), message)
        }
        relatedItemAdapter = ArrayObjectAdapter(RelatedItemPresenter(applicationContext))

        // Starts event loading and the key request; setupPlayer runs later, when the key reply
        // arrives.
        initPlayerData()

        // The list's long-lived collector of dayContents. loadDayBroadcasts shows the spinner and
        // sends the request, and each emitted list ends that state by showing the rows, or the
        // no-data text when the list is empty.
        lifecycleScope.launch {
            playerViewModel.dayContents.collect { list ->
                loading1.visibility = View.GONE
                rvContentDay.visibility = View.VISIBLE
                tvNoData1.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                epgBroadcasts.clear()
                epgBroadcasts.addAll(list)
                itemContentDay.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both strings must follow HH:mm:dd:MM:yyyy, the form getCurrentEventTime produces. It
     * compares their instants, so 09:05 against 08:55 on the same day gives true, equal times give
     * false, and text that does not parse throws.
     */
    fun isTimeAfter(first: String, second: String): Boolean {
        val firstDate = SimpleDateFormat("HH:mm:dd:MM:yyyy").parse(first)
        val secondDate = SimpleDateFormat("HH:mm:dd:MM:yyyy").parse(second)
        return firstDate!!.time > secondDate!!.time
    }

    /**
     * Does nothing until playerView is set. The panel sets FOCUS_BEFORE_DESCENDANTS while open and
     * hideChannelAndReset sets FOCUS_AFTER_DESCENDANTS when it closes.
     */
    fun setPlayerFocusability(focusability: Int) {
        if (::playerView.isInitialized) {
            playerView.descendantFocusability = focusability
        }
    }

    /**
     * Posts the change to the main thread, so background callers such as the initPlayerData
     * coroutine can use it.
     */
    fun showLoadingOnMain() {
        GlobalScope.launch(Dispatchers.Main) {
            loading.visibility = View.VISIBLE
        }
    }

    /**
     * Cancels the previous job, then fetches related content on the IO dispatcher; initPlayerData
     * calls it after each event load.
     */
    fun startLiveCheck() {
        liveCheckJob?.cancel()
        liveCheckJob = null
        liveCheckJob = GlobalScope.launch(Dispatchers.IO) {
            getRelatedContent()
        }
    }

    fun renewSignKeyOnIo() {
        GlobalScope.launch(Dispatchers.IO) {
            getSignKey()
        }
    }

    fun hideLoadingOnMain() {
        GlobalScope.launch(Dispatchers.Main) {
            loading.hide()
        }
    }

    /**
     * Empties the key and the match id in the shared wrapper, then shows the generic error snack
     * on the main thread. onError calls it on a 403 USER_BLOCKED, and other classes call it
     * through clearSignKeyAndRefresh.
     */
    fun clearSignKey() {
        playerDataWrapper.signKey = ""
        playerDataWrapper.match_id = ""
        GlobalScope.launch(Dispatchers.Main) {
            showSnack(sackMessView, getString(R.string.error))
        }
    }

    /**
     * An open player dialog is closed first. The first when loads data for selectedTab: the
     * channel tab sets hasStyleLoaded so onTabSwitched won't load the groups again, and the
     * schedule tab loads the catch-up day in catch-up mode, otherwise today (2). The second when
     * shows only that tab's rows.
     */
    private fun showChannelPanel() {
        if (playerView.isDialogShowing()) {
            playerView.hideDialog()
        }
        channel.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
        channel.startAnimation(animation)
        when (selectedTab) {
            0 -> {
                hasStyleLoaded = true
                initDataEPGChannel()
            }

            1 -> {
                val day = if (isCatchUpMode) selectedDay else 2
                loadDayBroadcasts(day, eventId)
            }
        }
        when (selectedTab) {
            0 -> {
                grDay.visibility = View.GONE
                rvTabFollowDay.visibility = View.GONE
                grStyle.visibility = View.VISIBLE
                rvTabStyle.visibility = View.VISIBLE
                selectedTab = 0
            }

            1 -> {
                grStyle.visibility = View.GONE
                rvTabStyle.visibility = View.GONE
                grDay.visibility = View.VISIBLE
                rvTabFollowDay.visibility = View.VISIBLE
                selectedTab = 1
            }
        }
    }

    /**
     * Called after a key reply succeeds, so signKey is set. It builds the ad tag and starts
     * playback with the wrapper's fields and the license endpoints. It also attaches the player
     * and related-content listeners and, for protected content and a signed-in user, starts the
     * key timer.
     */
    fun setupPlayer() {
        loading.visibility = View.GONE
        val timestamp = System.currentTimeMillis().toString()
        // A stored advertising id wins; an empty or missing one falls back to Settings.Secure
        // android_id.
        var advertisingId = sharedPref.getString("advertising_id", "")
        if (advertisingId.isNullOrEmpty()) {
            advertisingId = Settings.Secure.getString(contentResolver, "android_id")
        }
        // An ad tag exists only when skip_ads is exactly false: false gives the formatted
        // R.string.ad_tag_url, while true or null gives null and no ads.
        val adTagUrl = playerDataWrapper.skip_ads?.takeIf { !it }?.let {
            getString(R.string.ad_tag_url, timestamp, advertisingId)
        }
        playerView.preparePlayer()
        playerView.hideSystemBars()
        // The wrapper's subtitle must be non-null here or the !! throws; type 2 passes false for
        // the flag after the subtitle, and every other type passes true.
        playerView.play(
            playerDataWrapper.url,
            playerDataWrapper.id,
            ServerAddress.resolve("https://drm.example/license-api/v1/drm/licenses/widevine"),
            ServerAddress.resolve("https://drm-api.example/license-api/v1/drm/"),
            3,
            playerDataWrapper.content_id,
            signKey,
            playerDataWrapper.title,
            Utils.formatDate(playerDataWrapper.subtitle!!),
            playerDataWrapper.type != 2,
            playerDataWrapper.is_timeshift,
            adTagUrl,
            true,
            object : PlayerEventListener {
                override fun onStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    logD { "onStateChanged: state=$playbackState, playWhenReady=$playWhenReady" }
                    // 4: playback ended, move on to the next programme of the schedule
                    if (playbackState == 4) {
                        if (channel.visibility == View.VISIBLE) {
                            hideChannelAndReset()
                        }
                        // Past days, with selectedDay below 2: the playing id is looked up in
                        // liveSchedule and, unless it is the last entry, the next entry's catch-up
                        // link plays. With four entries and the third playing, the fourth starts;
                        // when the fourth ends nothing follows.
                        if (selectedDay < 2) {
                            for (i in 0 until liveSchedule.size) {
                                if (itemContentDay.playingId == liveSchedule[i].id && i != liveSchedule.size - 1) {
                                    isCatchUpMode = true
                                    playerView.playCatchUp(liveSchedule[i + 1].catch_up_link, false)
                                    playerView.setTitles(liveSchedule[i + 1].channel_title, liveSchedule[i + 1].title)
                                    itemContentDay.playingId = liveSchedule[i + 1].id
                                    return
                                }
                            }
                        } else {
                            // Today: the loop stops one short and the last entry counts as the
                            // programme on air. With five entries, finishing index 0 to 2 starts
                            // the next one, while finishing index 3 (size - 2) returns to live. An
                            // id not in the list leaves playback stopped.
                            for (i in 0 until liveSchedule.size - 1) {
                                if (itemContentDay.playingId == liveSchedule[i].id) {
                                    if (i != liveSchedule.size - 2) {
                                        isCatchUpMode = true
                                        playerView.playCatchUp(liveSchedule[i + 1].catch_up_link, false)
                                        playerView.setTitles(liveSchedule[i + 1].channel_title, liveSchedule[i + 1].title)
                                        itemContentDay.playingId = liveSchedule[i + 1].id
                                        return
                                    }
                                    // The next programme is the live one, go back to live playback
                                    playerView.releasePlayer()
                                    signKeyTimer?.cancel()
                                    Log.d("MediaPlayer", "check live again")
                                    isLiveAgain = true
                                    pendingSubTitle = liveSchedule[i + 1].title
                                    // initPlayerData reloads the event and sends a new key
                                    // request; the fields set after it mark live playback and
                                    // reset playingId and focusedIndex in the schedule adapter.
                                    initPlayerData()
                                    isCatchUpMode = false
                                    isLive = true
                                    itemContentDay.playingId = 1
                                    itemContentDay.focusedIndex = 0
                                    return
                                }
                            }
                        }
                    }
                }

                override fun onError(code: Int, message: String?) {
                    logD { "onError: code=$code, message=$message" }
                    // A 403 with USER_BLOCKED stops everything: the timer is cancelled, the player
                    // is released, the key and match id are cleared, and no backup is tried.
                    if (message == "USER_BLOCKED" && code == 403) {
                        cancelSignKeyTimer()
                        playerView.releasePlayer()
                        GlobalScope.launch(Dispatchers.Main) {
                            clearSignKey()
                        }
                    } else {
                        logD { "player error, try to recover" }
                        // Fall back to the next backup stream while playing live
                        if (urlPreventiveList.isNotEmpty() && isLive && !isCatchUpMode) {
                            logD { "switch to preventive url" }
                            // The head of the list plays and is removed, so two backups give two
                            // retries before the code below runs; catch-up playback never uses
                            // them.
                            playerView.playPreventiveUrl(urlPreventiveList.first())
                            urlPreventiveList.removeFirst()
                            return
                        }
                        logD { "no preventive url left" }
                        // With no backup left, or none applicable, the timer stops. A live event
                        // then gets the interruption dialog, whose first button opens the panel
                        // and whose second closes the screen; other content releases the player
                        // and shows the error snack.
                        signKeyTimer?.cancel()
                        if (isLiveEvent) {
                            if (channel.visibility == View.VISIBLE) {
                                hideChannelAndReset()
                            }
                            val title = if (isLive) playerDataWrapper.title else liveTitle
                            val subtitle = if (isLive) playerDataWrapper.subtitle else liveSubTitle
                            playerView.showMessageDialog(
                                title = "Thông báo",
                                message = "Chương trình đang gián đoạn. Mời bạn thưởng thức những nội dung hấp dẫn khác",
                                contentTitle = title,
                                contentSubtitle = Utils.formatDate(subtitle),
                                firstButton = DialogButton(
                                    text = "Chọn Kênh/Lịch phát sóng",
                                    style = ButtonStyle(isFocused = true),
                                    onClick = { showChannelPanel() }
                                ),
                                secondButton = DialogButton(
                                    text = "Quay lại",
                                    style = ButtonStyle(isFocused = true),
                                    onClick = { finish() }
                                ),
                                dialogType = 1
                            )
                        } else {
                            // A release failure is printed and ignored, so the snack is still
                            // shown.
                            try {
                                playerView.releasePlayer()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val error = getString(R.string.error)
                            GlobalScope.launch(Dispatchers.Main) {
                                showSnack(sackMessView, error)
                            }
                        }
                    }
                }

                override fun onRefreshSchedule() {
                    // Only live events keep liveSchedule refreshed.
                    if (!isLiveEvent) {
                        return
                    }
                    // Dates are rebuilt from the current clock first, so selectedDay indexes the
                    // right date in the request.
                    buildDateList()
                    val currentTime = getCurrentEventTime()
                    var isFirst = true
                    playerViewModel.refreshContentByDay(dayDates[selectedDay], eventId)
                    refreshCollectJob?.cancel()
                    // A fresh collector replaces the previous one. Only the first list it receives
                    // is copied into liveSchedule, and the time captured before the request
                    // becomes the adapter's current time; later lists are ignored until the next
                    // refresh.
                    refreshCollectJob = lifecycleScope.launch {
                        playerViewModel.dayContents.collect { list ->
                            if (isFirst) {
                                isFirst = false
                                liveSchedule.clear()
                                liveSchedule.addAll(list)
                                itemContentDay.currentTime = currentTime
                            }
                        }
                    }
                }
            },
            playerViewModel.sharedPref.getString("USER_ID", "").toString(),
            playerViewModel.sharedPref.getString("TOKEN", "").toString(),
            "pelvirex"
        )
        // Handles clicks in the related row and the player's panel, schedule and audio buttons.
        val relatedListener = object : RelatedItemListener {
            override fun onItemClicked(position: Int, item: Any?) {
                // Both branches stop the key timer, empty the stream lists and leave catch-up mode
                // before switching content.
                if (item is RelatedContentResponseData) {
                    logD { "related item clicked" }
                    cancelSignKeyTimer()
                    urlList.clear()
                    urlPreventiveList.clear()
                    isCatchUpMode = false
                    playerDataWrapper.is_protected = item.is_protected
                    val token = sharedPref.getString("TOKEN", "").toString()
                    // Protected content without a token: the wrapper is filled and checkLogin
                    // shows the login dialog. Nothing plays until a successful login returns
                    // through resultLoginLauncher, which calls initPlayerData with these fields.
                    if (item.is_protected && token.isEmpty()) {
                        playerDataWrapper.id = item.id
                        playerDataWrapper.title = item.name
                        playerDataWrapper.subtitle = item.created
                        playerDataWrapper.url = item.url
                        playerDataWrapper.seekable = true
                        playerDataWrapper.type = item.type
                        playerDataWrapper.thumbnail = item.thumbnail
                        playerDataWrapper.match_id = item.league_id
                        playerDataWrapper.content_id = item.content_id
                        checkLogin()
                    } else {
                        // Otherwise the wrapper is filled on the main thread and initPlayerData
                        // loads the new item; unlike the branch above, seekable and thumbnail keep
                        // their values.
                        GlobalScope.launch(Dispatchers.Main) {
                            playerDataWrapper.id = item.id
                            playerDataWrapper.title = item.name
                            playerDataWrapper.subtitle = item.created
                            playerDataWrapper.url = item.url
                            playerDataWrapper.type = item.type
                            playerDataWrapper.match_id = item.league_id
                            playerDataWrapper.content_id = item.content_id
                            initPlayerData()
                        }
                    }
                }
            }

            // Opens the panel on tab 0; player focusability stays FOCUS_BEFORE_DESCENDANTS until
            // hideChannelAndReset sets FOCUS_AFTER_DESCENDANTS again.
            override fun onChannelListClicked() {
                selectedTab = 0
                setPlayerFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
                showChannelPanel()
            }

            override fun onScheduleClicked() {
                selectedTab = 1
                setPlayerFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
                buildDateList()
                showChannelPanel()
            }

            override fun onAudioSelected() {
                showSnack(sackMessView, "Lựa chọn âm thanh thành công")
            }

            override fun onItemSelected(position: Int, item: Any?) {}
        }
        // disableRelated and disableSchedule are passed to the player as they stand.
        playerView.setupRelatedContent(relatedItemAdapter, relatedListener, disableRelated, disableSchedule)
        // checkLogin has a side effect: with no token it shows the login dialog and returns false,
        // so the timer is not started while playback continues.
        if (playerDataWrapper.is_protected && checkLogin()) {
            startSignKeyTimer()
        } else {
            logD { "sign key timer not started" }
        }
        setupTitle("", playerDataWrapper.title)
    }

    /**
     * Back closes the innermost layer first: the panel, then a player dialog, then whatever the
     * overlay handles; the activity's default back runs only when none applies. Up, left and right
     * are swallowed when Utils.isFastClick(150) returns true, while down and other keys always
     * pass on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        logD { "onKeyDown: $keyCode" }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (channel.visibility == View.VISIBLE) {
                hideChannelAndReset()
                return true
            }
            if (playerView.isDialogShowing()) {
                logD { "hide dialog on back" }
                playerView.hideDialog()
                return true
            }
            if (playerView.overlayView.handleBackPress()) {
                return true
            }
        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                    keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && Utils.isFastClick(150)
        ) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Closes the panel and resets what the next opening expects. The load flags, the first-focus
     * flags and the pending mark are cleared, and the channel tab row keeps selectedTab. The day
     * goes back to today (2), or to pendingDayIndex in catch-up mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun hideChannelAndReset() {
        hasStyleLoaded = false
        hasDayLoaded = false
        isFirstTabFocus = true
        isFirstDayFocus = true
        isFirstStyleFocus = true
        isDayRequestPending = false
        when (selectedTab) {
            0 -> tabChannelAdapter.selection.setCurrent(0)
            1 -> tabChannelAdapter.selection.setCurrent(1)
        }

        // In catch-up mode the day comes from pendingDayIndex, recorded by onCatchUpStarted.
        val day = if (isCatchUpMode) pendingDayIndex else 2
        selectedDay = day
        tabDayAdapter.selectedPosition = day
        itemContentDay.selectedDayIndex = day
        itemContentDay.focusDayIndex = day
        // The day tab selection moves only when all five day views are laid out.
        if (rvTabDay.childCount == 5) {
            tabDayAdapter.selection.setCurrent(selectedDay)
        }

        channel.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slide_out_right
            )
        )
        channel.visibility = View.GONE

        // Focus returns to the player before the lists are emptied. dayDates is cleared here, so
        // later code rebuilds it (loadDayBroadcasts calls buildDateList) before indexing it.
        playerView.requestPlayerFocus()
        channelGroups.clear()
        rvTabStyle.removeAllViewsInLayout()
        rvTabStyle.adapter?.notifyDataSetChanged()
        dayDates.clear()
        rvTabDay.removeAllViewsInLayout()
        rvTabDay.adapter?.notifyDataSetChanged()
        setPlayerFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)
    }

    override fun onRestart() {
        super.onRestart()
        // Session.code is emptied before any new key request, which sends Session.code. Protected
        // content gets a fresh key on return, and a login dialog that is still open is dismissed.
        Session.code = ""
        if (playerDataWrapper.is_protected) {
            GlobalScope.launch { getSignKey() }
        }
        checkLoginOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Static view references are dropped, the jobs and the bus subscription end and the timer
        // stops. Then the match id is cleared, a CHECKING event is published and the player is
        // released, with any release failure printed.
        releaseResources()
        liveCheckJob?.cancel()
        liveCheckJob = null
        busDisposable?.dispose()
        busDisposable = null
        cancelSignKeyTimer()
        playerDataWrapper.match_id = ""
        RxBus.publish(BusEvent().apply {
            this.type = "CHECKING"
        })
        try {
            playerView.releasePlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        println("Tester 123 check onpause player")
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause failures are printed rather than rethrown, so the lifecycle call still
        // completes.
        try {
            playerView.resumePlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        println("Tester 123 check onstop player")
        try {
            playerView.pausePlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats now as HH:mm:dd:MM:yyyy in the default locale, the form isTimeAfter parses; the
     * result becomes the schedule adapter's current time.
     */
    private fun getCurrentEventTime(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.AM_PM, 0)
        val sdf = SimpleDateFormat("HH:mm:dd:MM:yyyy", Locale.getDefault())
        return sdf.format(cal.time)
    }

    /**
     * Requests the channels of group topicId, shows the spinner and replaces the previous
     * collector, so switching groups quickly leaves one collector updating channels. Each emission
     * hides the spinner and shows the grid, or the empty text when the list is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initDataChannel(topicId: String, eventId: String) {
        playerViewModel.loadChannels(topicId, eventId)
        rvContentChannel.visibility = View.GONE
        loadingEPG.visibility = View.VISIBLE
        channelsCollectJob?.cancel()
        channelsCollectJob = lifecycleScope.launch {
            playerViewModel.epgChannels.collect { list ->
                loadingEPG.visibility = View.GONE
                rvContentChannel.visibility = View.VISIBLE
                noEpgText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                channels.clear()
                channels.addAll(list)
                itemContentChannel.notifyDataSetChanged()
            }
        }
    }

    /**
     * index must be 0 to 4 once buildDateList has run: 0 asks for two days before today and 2 for
     * today. Only the request and the spinner happen here; the collector set up in onCreate fills
     * the list when dayContents emits.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadDayBroadcasts(index: Int, eventId: String) {
        buildDateList()
        selectedDate = dayDates[index]
        itemContentDay.currentTime = getCurrentEventTime()
        tvNoData1.visibility = View.GONE
        playerViewModel.loadContentByDay(selectedDate, eventId)
        rvContentDay.visibility = View.INVISIBLE
        loading1.visibility = View.VISIBLE
    }

    /**
     * Loads the channel groups. The first non-empty list also loads the channels of the first
     * group, and later emissions only refresh the group tabs; isFirst is local, so each call
     * starts over with the first group.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initDataEPGChannel() {
        var isFirst = true
        playerViewModel.loadChannelGroups()
        groupsCollectJob?.cancel()
        groupsCollectJob = lifecycleScope.launch {
            playerViewModel.epgGroups.collect { groups ->
                loadingEPG.visibility = View.GONE
                channelGroups.clear()
                channelGroups.addAll(groups)
                tabStyleAdapter.notifyDataSetChanged()
                if (isFirst && groups.isNotEmpty()) {
                    isFirst = false
                    initDataChannel(groups[0].id, eventId)
                }
            }
        }
    }

    /**
     * Hides the loading view and shows, on the main thread, the same two-button dialog as
     * onError's live-event case, with a message taken from resources.
     */
    fun showDialogEPG() {
        GlobalScope.launch(Dispatchers.Main) {
            loading.hide()
            val title = if (isLive) playerDataWrapper.title else liveTitle
            val subtitle = if (isLive) playerDataWrapper.subtitle else liveSubTitle
            playerView.showMessageDialog(
                title = "Thông báo",
                message = getString(R.string.KplusError),
                contentTitle = title,
                contentSubtitle = Utils.formatDate(subtitle),
                firstButton = DialogButton(
                    text = "Chọn Kênh/Lịch phát sóng",
                    style = ButtonStyle(isFocused = true),
                    onClick = { showChannelPanel() }
                ),
                secondButton = DialogButton(
                    text = "Quay lại",
                    style = ButtonStyle(isFocused = true),
                    onClick = { finish() }
                ),
                dialogType = 1
            )
        }
    }

    /**
     * Tab 0 loads groups once per opening. Tab 1 loads selectedDay the first time and afterwards
     * reloads only when today (2) is selected, so today's list is refreshed on each return while
     * other days are kept.
     */
    override fun onTabSwitched(index: Int) {
        when (index) {
            0 -> {
                if (!hasStyleLoaded) {
                    initDataEPGChannel()
                    hasStyleLoaded = true
                }
                grDay.visibility = View.GONE
                rvTabFollowDay.visibility = View.GONE

                grStyle.visibility = View.VISIBLE
                rvTabStyle.visibility = View.VISIBLE

                selectedTab = 0
            }

            1 -> {
                if (!hasDayLoaded) {
                    buildDateList()
                    loadDayBroadcasts(selectedDay, eventId)
                    hasDayLoaded = true
                } else if (selectedDay == 2) {
                    buildDateList()
                    loadDayBroadcasts(2, eventId)
                }
                grStyle.visibility = View.GONE
                rvTabStyle.visibility = View.GONE

                grDay.visibility = View.VISIBLE
                rvTabFollowDay.visibility = View.VISIBLE

                selectedTab = 1
            }
        }
    }

    /**
     * Debounced: each call cancels the pending one and waits 300 ms, so moving across three day
     * tabs quickly loads only the last. selectedDay and the adapter's indexes change together with
     * that load.
     */
    override fun onSelectDay(index: Int) {
        selectDayJob?.cancel()
        selectDayJob = null
        selectDayJob = CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            loadDayBroadcasts(index, eventId)
            selectedDay = index
            itemContentDay.selectedDayIndex = index
            itemContentDay.focusDayIndex = index
        }
    }

    // Five dates: from two days back to two days ahead
    private fun buildDateList() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        dayDates.clear()
        calendar.add(Calendar.DATE, -2)
        // The loop adds four dates and the line after it adds the fifth, leaving today at index 2;
        // the list is cleared first, so repeated calls never grow it.
        for (i in 1 until 5) {
            dayDates.add(dateFormat.format(calendar.time))
            calendar.add(Calendar.DATE, 1)
        }
        dayDates.add(dateFormat.format(calendar.time))
    }

    /**
     * runBlocking makes the calling thread wait until the launched coroutine ends: event details
     * loaded, eventId taken from match_id, loading view shown and a key request sent. getSignKey
     * launches its own coroutine, so the wait does not include the key reply; startLiveCheck then
     * fetches related content.
     */
    fun initPlayerData() {
        runBlocking {
            GlobalScope.launch {
                EventDetailLoader.load(this@ActivityMediaPlayer)
                eventId = playerDataWrapper.match_id.orEmpty()
                showLoadingOnMain()
                getSignKey()
            }.join()
            startLiveCheck()
        }
    }

    /**
     * Runs in a new coroutine, and the reply goes through subscribeResult, which stores the key
     * first. ISRENEW chooses a renewal, whose success only restarts the timer, over a first
     * request, whose success hides the loading view and calls setupPlayer. isTv sends androidtv as
     * device name and manufacturer; match_id, type and content_id must be non-null.
     */
    fun getSignKey(isTv: Boolean = false) {
        GlobalScope.launch {
            val token = sharedPref.getString("TOKEN", "").toString()
            val deviceId = sharedPref.getString("deviceId", "").toString()
            val deviceName = if (isTv) {
                "androidtv"
            } else {
                sharedPref.getString("deviceName", "").toString().capitalize()
            }
            val version = Build.VERSION.RELEASE
            val manufacturer = if (isTv) "androidtv" else Build.MANUFACTURER.capitalize()
            if (sharedPref.getBoolean("ISRENEW", false)) {
                val service = RetrofitClient.getSubscriptionService()
                service.renewSignKey(
                    token,
                    playerDataWrapper.match_id!!,
                    playerDataWrapper.type!!,
                    playerDataWrapper.content_id!!,
                    deviceId,
                    deviceName,
                    version,
                    manufacturer,
                    Session.code
                ).applySchedulers().subscribeResult { response ->
                    signKey = response.signKey
                    playerDataWrapper.signKey = signKey
                    startSignKeyTimer()
                }
            } else {
                val service = RetrofitClient.getSubscriptionService()
                service.getSignKey(
                    token,
                    playerDataWrapper.match_id!!,
                    playerDataWrapper.type!!,
                    playerDataWrapper.content_id!!,
                    deviceId,
                    deviceName,
                    version,
                    manufacturer,
                    Session.code
                ).applySchedulers().subscribeResult { response ->
                    signKey = response.signKey
                    playerDataWrapper.signKey = signKey
                    hideLoadingOnMain()
                    setupPlayer()
                }
            }
        }
    }

    /**
     * The isInitialized check is needed because the dialog field is lateinit and exists only after
     * checkLogin has shown it once.
     */
    fun checkLoginOnResume() {
        if (::requireLoginDialogFragment.isInitialized) {
            if (requireLoginDialogFragment.isAdded) {
                requireLoginDialogFragment.dismiss()
            }
        }
    }

    /**
     * Returns true when a token is stored. With no token it shows the login dialog and returns
     * false, even when showing fails with an IllegalStateException, which is printed; the dialog's
     * negative button opens ActivityLogin through resultLoginLauncher.
     */
    fun checkLogin(): Boolean {
        if (sharedPref.getString("TOKEN", "").toString().isEmpty()) {
            try {
                val message = getString(R.string.require_login)
                val cancel = getString(R.string.cancel)
                val listener = object : ConfirmDialogListener {
                    override fun onNegativeClick() {
                        val intent = Intent(this@ActivityMediaPlayer, ActivityLogin::class.java)
                        resultLoginLauncher.launch(intent)
                        checkLoginOnResume()
                    }

                    override fun onPositiveClick() {}

                    override fun onDismiss() {}
                }
                requireLoginDialogFragment = RequireLoginDialogFragment(message, cancel, "Đăng nhập", listener)
                requireLoginDialogFragment.show(supportFragmentManager, "")
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            return false
        }
        return true
    }

    /**
     * SIGN_KEY_EXPIRED_TIME is in seconds: a stored 300 gives a 300000 ms countdown ticking each
     * second, and a missing value (0) finishes at once. When it finishes, it calls callApiTracking
     * and also requests a new key on IO.
     */
    fun startSignKeyTimer() {
        val expiredTime = sharedPref.getLong("SIGN_KEY_EXPIRED_TIME", 0L)
        cancelSignKeyTimer()
        signKeyTimer = object : CountDownTimer(expiredTime * 1000, 1000L) {
            override fun onFinish() {
                logD { "sign key expired" }
                callApiTracking()
                GlobalScope.launch(Dispatchers.IO) {
                    getSignKey()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                println("Tester check call api $millisUntilFinished && ${playerDataWrapper.match_id}")
            }
        }.start()
    }

    fun cancelSignKeyTimer() {
        signKeyTimer?.cancel()
        signKeyTimer = null
    }

    /**
     * Does nothing while the spinner shows. Outside catch-up, today focuses the live row and other
     * days the first row. In catch-up mode, the day where the catch-up began focuses the catch-up
     * row, today (when it is not that day) the live row, and any other day the first row.
     */
    fun focusDayContent() {
        if (loading1.visibility != View.VISIBLE) {
            val childAt: View? = if (isCatchUpMode) {
                if (selectedDay != pendingDayIndex && selectedDay != 2) {
                    rvContentDay.getChildAt(0)
                } else if (selectedDay == pendingDayIndex && selectedDay != 2) {
                    rvContentDay.layoutManager?.findViewByPosition(catchUpFocusPosition)
                } else if (selectedDay != pendingDayIndex && selectedDay == 2) {
                    rvContentDay.layoutManager?.findViewByPosition(dayFocusPosition)
                } else {
                    rvContentDay.layoutManager?.findViewByPosition(catchUpFocusPosition)
                }
            } else {
                if (selectedDay != 2) {
                    rvContentDay.getChildAt(0)
                } else {
                    rvContentDay.layoutManager?.findViewByPosition(dayFocusPosition)
                }
            }
            childAt?.requestFocus()
        }
    }

    fun focusChannelTab() {
        rvTabChannel.getChildAt(selectedTab).requestFocus()
    }

    /**
     * Uses selectedDay, 0 to 4, as the child index in the day tab row.
     */
    fun focusDayTab() {
        rvTabDay.getChildAt(selectedDay).requestFocus()
    }

    /**
     * The immediate counterpart of onSelectDay, which also marks a request pending; onReturnToTabs
     * and hideChannelAndReset clear that mark.
     */
    override fun onDaySelected(position: Int) {
        isDayRequestPending = true
        selectedDay = position
        tabDayAdapter.selection.setFocused(position)
        loadDayBroadcasts(position, eventId)
        itemContentDay.selectedDayIndex = position
        itemContentDay.focusDayIndex = position
    }

    override fun onDayFocused(position: Int) {
        tabDayAdapter.selection.setFocused(position)
    }

    /**
     * scrollToPositionWithOffset places the channel at 500 px from the grid's start.
     */
    override fun scrollChannelContent(position: Int) {
        (rvContentChannel.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, 500)
    }

    override fun scrollDayContent(position: Int) {
        // Posted to the view's queue so it runs after the work already queued, putting the row at
        // the top (offset 0).
        rvContentDay.post {
            (rvContentDay.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Scrolls the group tab row, rvTabStyle, placing the position 200 px from its start.
     */
    override fun onSelectedDateDelayed(position: Int) {
        (rvTabStyle.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 200)
    }

    /**
     * Returns to live: the player is released, the timer stopped, the event and key reloaded
     * through initPlayerData and catch-up state cleared. Closing the panel with catch-up off then
     * resets the day to today.
     */
    override fun onSubtitleSelected(subTitle: String) {
        playerView.releasePlayer()
        signKeyTimer?.cancel()
        isLiveAgain = true
        pendingSubTitle = subTitle
        initPlayerData()
        isCatchUpMode = false
        isLive = true
        itemContentDay.playingId = 1
        catchUpFocusPosition = 0
        pendingDayIndex = -1
        hideChannelAndReset()
    }

    /**
     * index matters only on the schedule tab, where it is the day index; on the channel tab,
     * topicId picks the group.
     */
    override fun onTopicSelected(topicId: String, index: Int) {
        println("DEBUG: topicId = $topicId, index =$index")
        when (selectedTab) {
            0 -> {
                initDataChannel(topicId, eventId)
            }

            1 -> {
                selectedDay = index
                loadDayBroadcasts(index, eventId)
                itemContentDay.selectedDayIndex = index
                itemContentDay.focusDayIndex = index
            }
        }
    }

    /**
     * Moves focus into the visible list only when it has child views; for the schedule list,
     * focusDayContent decides the row.
     */
    override fun focusContent() {
        when (selectedTab) {
            0 -> {
                if (rvContentChannel.childCount != 0) {
                    rvContentChannel.getChildAt(0).requestFocus()
                }
            }

            1 -> {
                if (rvContentDay.childCount != 0) {
                    focusDayContent()
                }
            }
        }
    }

    /**
     * Acts only while the panel is visible. The first time per opening, the group row's first view
     * or the selectedDay tab takes focus; later, the adapter's selected view does.
     */
    override fun focusSubTab() {
        when (selectedTab) {
            0 -> {
                if (channel.visibility == View.VISIBLE) {
                    if (isFirstStyleFocus) {
                        tabStyleAdapter.firstView?.requestFocus()
                        isFirstStyleFocus = false
                    } else {
                        tabStyleAdapter.selectedView?.requestFocus()
                    }
                }
            }

            1 -> {
                if (channel.visibility == View.VISIBLE) {
                    if (isFirstDayFocus) {
                        focusDayTab()
                        isFirstDayFocus = false
                    } else {
                        tabDayAdapter.selectedView?.requestFocus()
                    }
                }
            }
        }
    }

    override fun onReturnToTabs() {
        isDayRequestPending = false
        when (selectedTab) {
            0 -> tabStyleAdapter.selectedView?.requestFocus()
            1 -> tabDayAdapter.selectedView?.requestFocus()
        }
    }

    /**
     * Tab 0 (a channel) restarts live playback through initPlayerData. Tab 1 plays the catchUpLink
     * from setCatchUpInfo and drops the backups for a past programme. For tab 0 the catch-up state
     * is reset before hideChannelAndReset, because that method picks the day from isCatchUpMode;
     * focusedIndex is set after it.
     */
    override fun onContentSelected() {
        when (selectedTab) {
            0 -> {
                if (shouldResetDayTab) {
                    tabDayAdapter.selection.setCurrent(2)
                    shouldResetDayTab = false
                }
                isLiveAgain = false
                playerView.releasePlayer()
                playerView.hideDialog()
                isLive = true
                initPlayerData()
            }

            1 -> {
                shouldResetDayTab = true
                if (!isLive) {
                    logD { "play catch up, clear preventive urls" }
                    urlPreventiveList.clear()
                }
                playerView.playCatchUp(catchUpLink, isLive)
                playerView.setTitles(liveTitle, liveSubTitle)
                playerView.requestPlayerFocus()
            }
        }
        if (selectedTab == 0) {
            itemContentDay.playingId = 1
            catchUpFocusPosition = 0
            pendingDayIndex = -1
            isCatchUpMode = false
        }
        hideChannelAndReset()
        if (selectedTab == 0) {
            itemContentDay.focusedIndex = 0
        }
        if (playerView.isDialogShowing()) {
            playerView.hideDialog()
        }
    }

    /**
     * The day recorded here is where hideChannelAndReset and focusDayContent return while catch-up
     * lasts.
     */
    override fun onCatchUpStarted() {
        isCatchUpMode = true
        pendingDayIndex = selectedDay
    }

    override fun closeChannelPanel() {
        hideChannelAndReset()
    }

    override fun onNotStarted() {
        showSnackWarning(findViewById(R.id.snack_mess), "Nội dung chưa tới thời điểm phát")
    }

    override fun onNotSupported() {
        showSnackWarning(findViewById(R.id.snack_mess), "Nội dung không hỗ trợ phát lại")
    }

    /**
     * Plays the chosen item only when a token exists; otherwise checkLogin has already shown the
     * login dialog.
     */
    override fun onCheckLogin() {
        if (checkLogin()) {
            onContentSelected()
        }
    }

    override fun focusChannelTabs() {
        focusChannelTab()
    }

    /**
     * Must come before onContentSelected on the schedule tab: it plays and shows the link and
     * titles stored here, and isFromLive decides whether the backups are kept.
     */
    override fun setCatchUpInfo(
        catchUpLink: String,
        isFromLive: Boolean,
        title: String,
        subTitle: String
    ) {
        this.catchUpLink = catchUpLink
        isLive = isFromLive
        liveTitle = title
        liveSubTitle = subTitle
    }

    // The names the player's other classes use for this screen's state and steps: the sign-key,
    // can-watch and related-content coroutines and callbacks (app.media.player), the result
    // handlers and collectors of this package and the event-bus handler.

    /** The injected preferences. */
    val sharedPrefs: SharedPreferences
        get() = sharedPref

    /**
     * Set when a sign-key refusal has been shown; the next generic failure then asks once more
     * (as a TV device) before the key is dropped.
     */
    @JvmField
    var isInitialized = true

    /** The channel panel (the view `channel`). */
    @JvmField
    var channelPanel: ViewGroup? = null

    /** The related items the last related-content reply brought, in its order. */
    @JvmField
    var relatedItemList: MutableList<RelatedContentResponseData>? = null

    /** The empty-channel-list text. */
    val tvNoData: TextView
        get() = noEpgText

    /** The programmes the schedule list shows. */
    val dayBroadcasts: MutableList<BroadCastData>
        get() = epgBroadcasts

    /** Whether the top tab is still to take the focus once its list has loaded. */
    var shouldFocusChannel: Boolean
        get() = isFirstTabFocus
        set(value) {
            isFirstTabFocus = value
        }

    /** The channel group whose channels are shown. */
    var topicId = ""

    /** The backup stream addresses still to try. */
    val backupUrls: ArrayList<String>
        get() = urlPreventiveList

    /**
     * Lets go of the views the player's adapters keep in static fields (the focused tabs), which
     * would otherwise keep this screen reachable after it is gone.
     */
    fun releaseResources() {
        SnackViewHolder.snackView = null
        AppUtils.firstView = null
        AppUtils.secondView = null
    }

    fun loadChannelBroadcasts(topicId: String, eventId: String) = initDataChannel(topicId, eventId)

    fun isBeginAfter(first: String, second: String) = isTimeAfter(first, second)

    fun setTabFocusability(focusability: Int) = setPlayerFocusability(focusability)

    fun toggleChannelPanel() = showChannelPanel()

    fun hideChannelPanel() = hideChannelAndReset()

    fun reloadEpgData() = initDataEPGChannel()

    fun resetContentDays() = buildDateList()

    /** After a login, logout or registration announced on the event bus: the content is loaded again. */
    fun onAccountChanged() = initPlayerData()

    /** HTTP 402 (no package for this content): the player stops showing and the must-buy dialog opens. */
    fun refreshBroadcastFeed() {
        a0.e_2.n(GlobalScope, Dispatchers.Main, 0, MustBuyCoroutine(this, null), 2, null)
    }

    /** HTTP 411 (too many devices watch on this account): the full-user dialog opens. */
    fun refreshEpgInBackground() {
        a0.e_2.n(GlobalScope, Dispatchers.Main, 0, FullUserCoroutine(this, null), 2, null)
    }

    /** HTTP 400 (the programme is interrupted): the dialog offering the channel panel. */
    fun showEpgErrorDialog() = showDialogEPG()

    /** The key is dropped and the error shown. */
    fun clearSignKeyAndRefresh() = clearSignKey()

    /** Asks for the key again, after the access token was refreshed. */
    fun retryWithNewToken() = getSignKey()

    /** Asks for the key again; isSession sends the request as a TV device. */
    fun loadSignKey(isSession: Boolean) = getSignKey(isSession)

    /**
     * Asks the subscription API whether this match may still be watched (CallApiTrackingCoroutine);
     * TrackingCallback applies the answer: 200 restarts the key timer, 402 the must-buy dialog, any
     * other a new key (signed in) or the key dropped.
     */
    fun callApiTracking() {
        a0.e_2.n(GlobalScope, Dispatchers.IO, 0, CallApiTrackingCoroutine(this, null), 2, null)
    }

    /** Loads the related items of the content into relatedItemAdapter (RelatedContentLoader). */
    fun getRelatedContent() {
        a0.e_2.n(GlobalScope, Dispatchers.IO, 0, RelatedContentLoader(this, null), 2, null)
    }

    /**
     * Subscribes to a sign-key reply. A reply with a key has it stored first, with its expiry
     * interval (SIGN_KEY_EXPIRED_TIME, which startSignKeyTimer counts down) and its session id,
     * as SignKeyStorageLambda does, then onSuccess runs. A refusal goes through the sign-key rules
     * (ResultCallback: 402 must buy, 411 too many viewers, 400 interruption, a revoked token
     * refreshed and the key asked again, else one more try before the key is dropped); for a
     * renewal through ResultCallbackLogged, which leaves the stream playing on 402.
     */
    private fun Observable<DefaultResponse<SignKeyResponseData>>.subscribeResult(onSuccess: (SignKeyResponseData) -> Unit): Disposable {
        // The rules are chosen at subscription time, by the same ISRENEW flag getSignKey read.
        val rules: (ResultWrapper<*>) -> Unit = if (sharedPref.getBoolean("ISRENEW", false)) {
            ResultCallbackLogged(this@ActivityMediaPlayer)
        } else {
            ResultCallback(this@ActivityMediaPlayer)
        }
        return subscribe({ response ->
            val data = response.data
            // A reply without data is wrapped as an Error result, carrying the response and its
            // error message, and passed to the rules.
            if (data == null) {
                rules(ResultWrapper(ResultWrapper.Status.Error, response, response.error_message?.toString(), null, null, 0))
            } else {
                // Stored before onSuccess runs. On renewal, onSuccess calls startSignKeyTimer,
                // which reads SIGN_KEY_EXPIRED_TIME, and apply() updates the in-memory preferences
                // at once, so the timer counts the new interval.
                playerDataWrapper.signKey = data.sign_key
                sharedPref.edit().putString("SIGN_KEY", data.sign_key).apply()
                sharedPref.edit().putLong("SIGN_KEY_EXPIRED_TIME", data.time_interval).apply()
                AppConfig.saveSessionId(data.session_id)
                onSuccess(data)
            }
        }, { error -> rules(signKeyFailure(error)) })
    }

    companion object {
        /** The class's stability marker; nothing depends on its value. */
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun refreshBroadcastFeed(player: ActivityMediaPlayer) = player.refreshBroadcastFeed()

        @JvmStatic
        fun refreshEpgInBackground(player: ActivityMediaPlayer) = player.refreshEpgInBackground()

        @JvmStatic
        fun clearSignKeyAndRefresh(player: ActivityMediaPlayer) = player.clearSignKeyAndRefresh()

        /**
         * Gives other classes the private lazy loading view.
         */
        @JvmStatic
        fun getLoadingView(player: ActivityMediaPlayer): View = player.loading

        /** getSignKey with isTv, or its default (false) when bit 1 of mask is set. */
        @JvmStatic
        fun `retryLoad$default`(player: ActivityMediaPlayer, isTv: Boolean, mask: Int) =
            player.getSignKey(if (mask and 1 != 0) false else isTv)
    }
}
