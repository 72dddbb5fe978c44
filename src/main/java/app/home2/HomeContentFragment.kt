/*
 * A leanback rows fragment that asks its view model for one section's content by id. It turns each
 * collected category into a ListRow of cards in rowsAdapter and keeps row ids, names and event
 * lists indexed by row position. Construction installs the adapter, the selection listener and an
 * Event2 subscription delivered on the main thread. onViewCreated resubscribes after disposing the
 * old subscription, and onDestroy disposes it. Once rows are added, selection moves to the
 * configured hot-banner row or row 0, and opening a card looks it up by id and runs the navigation
 * continuation on the IO dispatcher.
 */
package app.home2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.lifecycle.lifecycleScope
import app.events2.EventHandler
import app.home.cardpresenter.HomeCardPresenter as CardPresenter
import app.home.cardpresenter.SectionPresenter
import app.home.cardpresenter.TypedCardPresenter
import config.AppConfig
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.home_events.CategoryEventData
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer
import dialog.RegisterDialogFragment
import kotlinx.coroutines.launch
import androidx.leanback.widget.Presenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import events.Event2
import events.EventBus
import app.playerui.AppUtils.observeOnMainThread
import utils.DateTimeUtils
import callbacks.AnalyticsTracker
import callback.DialogCallback
import callbacks.NavigationMenuCallback
import callbacks.RequireLoginListener
import java.util.Locale

/**
 * id selects what onCreate and loadData load; callback is public and may be null.
 */
class HomeContentFragment(private var id : String , @JvmField var callback: NavigationMenuCallback?) : HiltRowsFragment(), AnalyticsTracker {
    /**
     * The outer adapter whose items are ListRows, each with its own card adapter built by
     * createRow.
     */
    @JvmField val rowsAdapter: ArrayObjectAdapter = ArrayObjectAdapter(SectionPresenter())
    private lateinit var intent: Intent
    lateinit var requireLoginListener: RequireLoginListener
    @JvmField var dialogFactory : RegisterDialogFragment? = null
    /**
     * Starts at 0; setRowFocus hands it to DelayedRowFocusRestorer.
     */
    internal var rowCount = 0
    /**
     * Counts rows added across every collected emission and is never reset, so singleRowLoaded is
     * true only while the running total is exactly 1.
     */
    private var currentRowCount = 0
    private var isHotBannerLoaded = false
    lateinit var playerData: PlayerDataWrapper
    private val viewModel : HomeContentFragmentViewModel by viewModels()
    /**
     * Together with categoryId and categoryName below, entry i of each list describes the i-th row
     * added.
     */
    @JvmField val categories = mutableListOf<List<CategoryEventData>>()
    private val categoryId = mutableListOf<String>()
    private val categoryName = mutableListOf<String>()
    /**
     * By default forwards row events to animationCallback; it can be replaced or set to null.
     */
    internal var listener : RowListener? = AnimationForwarder()
    /**
     * Holds the dispose action of the current Event2 subscription so the next subscription can
     * drop it first.
     */
    private var disposeEvents: (() -> Unit)? = null
    /**
     * Runs at construction, before onCreate, so the adapter, selection listener and subscription
     * exist before any view does.
     */
    init {
        adapter = rowsAdapter
        initData()
    }

    //define eventbus
    private fun initData() {
        onItemViewSelectedListener = ItemSelectedListener(this)
        // Disposes any earlier subscription first, so initData running in both init and
        // onViewCreated leaves a single active handler.
        disposeEvents?.invoke()
        // observeOnMainThread delivers events to EventHandler on the main thread; the 7 is passed
        // on unchanged.
        val subscription = EventBus.observe(Event2::class.java).observeOnMainThread().subscribe(
            EventHandler(this, 7)
        )
        disposeEvents = { subscription.dispose() }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading early; the results arrive through viewModel.categories, which
        // observeHotBanners collects once the view exists.
        viewModel.loadContent(id = id)
        playerData = PlayerDataWrapper.INSTANCE
        // Built once and reused by launchPlayer, so each launch overwrites the message extra on
        // this same intent.
        intent = Intent(context, ActivityMediaPlayer::class.java)
    }

    override fun onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so the subscription outlives view
        // recreation.
        disposeEvents?.invoke()
        disposeEvents = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    /**
     * In this class only onRowsLoaded is called, and only in the non-zero hot-banner branch;
     * AnimationForwarder implements the rest.
     */
    interface RowListener{
        fun onRowsLoading()
        fun onRowAdded(row : Any?)
        fun onRowsLoaded()
        fun onSelected(name : String)
        fun onReset()
        fun onDown()
    }
    private fun observeHotBanners(){
        // Collects only while the adapter is empty (DEFAULT_FLAG is 0), so a recreated view whose
        // rows survive adds no duplicates.
        if(rowsAdapter.size() == DEFAULT_FLAG){
            // Tied to the view lifecycle, the collection stops when the view is destroyed; each
            // emission appends rows after the existing ones.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.categories.collect { categories ->
                    try{

                        for (category in categories){
                            val name = category.name
                            val events = category.events
                            // Long categories get an extra "see all" card at the end
                            if (category.events.size >= 10){
                                val extraData = CategoryEventData(); extraData.id = getString(R.string.see_all_hot_subject_child)
                                (events as MutableList<CategoryEventData>).add(extraData)
                            }
                            val row = createRow(this@HomeContentFragment, name, events)
                            rowsAdapter.add(rowsAdapter.size(),row)
                            this@HomeContentFragment.categoryId.add(category.id)
                            this@HomeContentFragment.categoryName.add(category.name)
                            this@HomeContentFragment.categories.add(category.events)
                            currentRowCount++
                        }
                        if (currentRowCount == 1) AppConfig.singleRowLoaded = true
                        else AppConfig.singleRowLoaded = false
                        // Both hot-banner branches select AppConfig.hotBannerRow with a
                        // HotBannerCallback, and only a non-zero row also calls onRowsLoaded. With
                        // the banner disabled, row 0 is selected with DefaultRowCallback.
                        if (AppConfig.hotBannerEnabled) {
                            if (AppConfig.hotBannerRow == 0) setSelectedPosition(AppConfig.hotBannerRow, true,
                                HotBannerCallback(AppConfig.hotBannerStyle)
                            )
                            else {
                                setSelectedPosition(
                                    AppConfig.hotBannerRow, true,
                                    HotBannerCallback(AppConfig.hotBannerStyle)
                                )
                                listener?.onRowsLoaded()
                            }
                        } else {
                            setSelectedPosition(0, true, DefaultRowCallback())
                        }

                    }
                    catch(e : Exception){
                        Log.d("createHotBannerRow error", e.toString())
                    }
                }
            }
        }

    }
    companion object{
        /**
         * With no activity, the row adapter is built with a null presenter. Every entry of data,
         * null included, becomes a card item. The header is uppercased in the default locale, so
         * "football" becomes "FOOTBALL".
         */
        fun createRow(fragment: HomeContentFragment,header : String, data : List<CategoryEventData?>): ListRow {
            val context = fragment.activity?.baseContext
            val cardPresenter = if (context != null) CardPresenter(context, 7) else null
            val rowsAdapter = ArrayObjectAdapter(cardPresenter)
            for (d in data) {
                rowsAdapter.add(d)
            }
            val headerName = header.uppercase(Locale.getDefault())
            return TypedCardPresenter(
                HeaderItem(headerName),
                rowsAdapter
            )
        }
        /**
         * The row count that means nothing has been loaded yet.
         */
        val DEFAULT_FLAG = 0

        /** Read by the card-opening coroutine; the player returns no result to this screen. */
        const val REQUEST_CODE = 0

        /** Read by the event handler before a reload; the first row index. */
        const val INIT_FLAG = 0

    }
    /**
     * Uses the intent made in onCreate, so it must not run before onCreate.
     */
    fun launchPlayer(message : String){
        intent.putExtra(getString(R.string.message),message)
        startActivity(intent)
    }

    /**
     * The dialog text combines the event name with the start time formatted by formatTimeInDialog;
     * the dialog's callbacks do nothing.
     */
    override fun showEventNotStarted(name: String, startTime: String) {
        val registerDialogFragment = RegisterDialogFragment(
            text = getString(
                R.string.event_not_stated, name, DateTimeUtils.formatTimeInDialog(
                    startTime
                )
            ),
            noti = "",
            confirmText = "Đóng",
            DialogCallbacks()
        )
        registerDialogFragment.show(parentFragmentManager, "")
    }
    /**
     * Every button and the dismiss are no-ops, so closing the dialog has no further effect.
     */
    class DialogCallbacks : DialogCallback {
        override fun onNegativeClick() {
        }
        override fun onPositiveClick() {
        }
        override fun onDismiss() {
        }
    }

    /**
     * Empty here; calling it does nothing.
     */
    override fun checkLoginAndPlay() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts only on a fresh creation; a restored fragment does not collect again
        // here.
        if (savedInstanceState == null) {
            observeHotBanners()
        }
        // Resubscribes on every view creation, replacing the subscription made in init.
        initData()
    }

    /**
     * Moves the banner above this grid (ThumbBannerFragment sets it): the banner collapses while
     * the focus is below the first row and expands again at the first row.
     */
    interface AnimationCallback {
        fun onCollapse()
        fun onExpand()
        fun onItemChanged(item: Any?)
    }

    /**
     * While null, the collapse, expand and item-change events forwarded by AnimationForwarder are
     * dropped.
     */
    @JvmField var animationCallback: AnimationCallback? = null

    /** Set once a login was asked for from this screen (MainActivity plays the card after it). */
    @JvmField var isLoading = false

    /** Hands the row moves of the key and selection listeners on to animationCallback. */
    private inner class AnimationForwarder : RowListener {
        override fun onRowsLoading() {}
        override fun onRowAdded(row: Any?) {}
        override fun onRowsLoaded() {}
        override fun onSelected(name: String) { animationCallback?.onItemChanged(name) }
        override fun onReset() { animationCallback?.onExpand() }
        override fun onDown() { animationCallback?.onCollapse() }
    }

    /** Loads the section's categories again (the event handler, after the network came back). */
    fun loadData() { categoryId.clear(); categoryName.clear(); viewModel.loadContent(id = id) }

    /** After the login a protected card asked for: the card's content plays with message as its notice. */
    fun reloadWithMessage(message: String) = launchPlayer(message)

    /** The events of each row, row names and row ids, by row position (the key listener reads them). */
    internal val eventLists: List<List<CategoryEventData>> get() = categories
    internal val rowNames: List<String> get() = categoryName
    internal val rowIds: List<String> get() = categoryId

    /**
     * Public wrapper so callers outside the fragment can move the selection with their own
     * ViewHolderTask.
     */
    fun moveToRow(position: Int, smooth: Boolean, task: Presenter.ViewHolderTask) =
        setSelectedPosition(position, smooth, task)

    /** Focus into row 1 at the column rowCount last recorded there. */
    fun setRowFocus() = setSelectedPosition(1, true, DelayedRowFocusRestorer(rowCount))

    /** The top alignment of the selected row, in pixels. */
    fun setRowTopMargin(px: Int) = setAlignment(px)

    /** Opens the card whose id this is: its data go to PlayerDataWrapper, then the status checks run. */
    fun getEventInfo(id: String?) {
        // Searches every row in order and takes the first match. An unknown id returns without
        // doing anything, and a null id matches only an event whose id is also null.
        val event = categories.flatten().firstOrNull { it.id == id } ?: return
        // Runs the continuation on the IO dispatcher with this fragment and the found event; the
        // cast lets it serve as the launch block.
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.IO, block = NavigateSonsPlayerContinuation(this, event, null) as suspend CoroutineScope.() -> Unit)
    }
}
