/*
 * Drives a leanback row that shows the player's seek bar, the elapsed and total time, a live label
 * and up to three action buttons with labels. createRowViewHolder inflates the layout, caches the
 * views in fields, offsets the spacer views by the screen padding, and pins each enabled button's
 * label to a slot. The slot depends on which buttons come before it. setDuration then either pins
 * a live stream's bar at its end or starts a one-second loop that copies the player's position and
 * buffer into the text and bar, fires nearEndCallback once near the end, and stops at the end or
 * when scrubbing starts. The player field is set from outside; while it is null, the loop reads
 * position 0.
 */
package app.playback.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.leanback.widget.RowPresenter
import profile.DispatchingFocusListener
import app.login.DispatchingFocusListener as ButtonFocusListener
import app.login.ClickListener
import app.login.FocusChangeListener
import app.login.MultiFocusListener
import app.login.MultiFocusStyleListener
import app.player.PlayerActionListener
import app.timer.PeriodicLaunchCoroutine
import extensions.gone
import app.util.logDebug
import extensions.show
import com.google.android.exoplayer2.Player as b0_2
import dialog.DialogActionClickListener
import dialog.DialogClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.util.Util
import vn.pelvirex.playertv.ui.CustomDefaultTimeBar
import java.util.Formatter
import java.util.Locale

/**
 * isLiveInitial seeds isLive. channelListEnabled and castScheduleEnabled decide, in
 * createRowViewHolder, which buttons appear and which label slots they take. nearEndCallback may
 * be null, in which case entering the near-end window only sets nearEndNotified.
 */
class TimeBarPresenter(
    isLiveInitial: Boolean,
    @Suppress("UNUSED_PARAMETER") previousChannelUrl: Boolean, // không dùng
    val channelListEnabled: Boolean,
    val castScheduleEnabled: Boolean,
    @JvmField val listener: PlayerActionListener,
    val nearEndCallback: (() -> Unit)?
) : RowPresenter(), CustomDefaultTimeBar.ScrubListener {

    companion object {
        /**
         * Remaining time in ms at or below which updatePosition fires nearEndCallback; with
         * endDuration 600 000 the callback fires once position reaches 585 000.
         */
        private const val NEAR_END_THRESHOLD_MS = 15 * 1000L
        /**
         * Step in ms handed to the time bar's setKeyTimeIncrement each time setDuration runs on an
         * existing bar.
         */
        private const val KEY_TIME_INCREMENT = 10 * 1000L
        /**
         * Initial delay and interval in ms given to PeriodicLaunchCoroutine in startUpdates.
         */
        private const val AUTO_UPDATE_INITIAL_DELAY = 0L
        private const val AUTO_UPDATE_INTERVAL = 1_000L
    }

    init {
        // Turns off leanback's row select effect for rows from this presenter.
        selectEffectEnabled = false
    }

    /**
     * Inflated layout, assigned only in createRowViewHolder, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: View

    // player
    var player: b0_2? = null
    /**
     * Total length in ms from the last setDuration; updatePosition measures the near-end window
     * against it and stops the loop once the position reaches it.
     */
    var endDuration = 0L
    /**
     * Chooses between the live layout (bar pinned at the end, no time text, no adjustment) and the
     * timed one; after changing it, updateLiveState must run for the views to follow.
     */
    var isLive = isLiveInitial
    /**
     * While true, loop ticks skip updatePosition so the bar is not moved under the user.
     */
    var dragging = false

    // update loop job
    var updateJob: Job? = null

    /**
     * Set in createRowViewHolder from the enabled flags; they decide the label slots and where
     * requestInitialFocus sends focus.
     */
    var channelListVisible = false
    var castScheduleVisible = false
    /**
     * Makes nearEndCallback fire once per entry into the near-end window; cleared when the
     * remaining time rises above the threshold again, for example after seeking back.
     */
    var nearEndNotified = false

    // view refs
    var positionText: AppCompatTextView? = null
    var durationText: AppCompatTextView? = null
    var liveLabel: AppCompatTextView? = null
    @JvmField var timeBar: CustomDefaultTimeBar? = null
    @JvmField var goLiveLabel: AppCompatTextView? = null
    var btnGoLive: AppCompatImageButton? = null
    @JvmField var channelListLabel: AppCompatTextView? = null
    var btnChannelList: AppCompatImageButton? = null
    @JvmField var castScheduleLabel: AppCompatTextView? = null
    var btnCastSchedule: AppCompatImageButton? = null
    @JvmField var multiTrackingLabel: AppCompatTextView? = null
    var btnMultiTracking: AppCompatImageButton? = null
    var layoutEpg: LinearLayoutCompat? = null
    var layoutTimeBar: LinearLayoutCompat? = null
    var viewFirst: View? = null
    var viewSecond: View? = null
    var viewThird: View? = null
    var viewFourth: View? = null
    /**
     * Slot each label is anchored to, resolved by getViewIdForIndex; -1 means the button is hidden
     * and its label is not placed.
     */
    var channelListIndex = -1
    var castScheduleIndex = -1
    @JvmField var multiTrackingIndex = -1
    /**
     * Pixel size of oppScreenPaddingHor, read in createRowViewHolder; -1 until then.
     */
    var horizontalPadding = -1
    @JvmField var spareIndex = -1

    // builder cho format time
    val builder by lazy { StringBuilder() }
    /**
     * Writes into builder; Util.getStringForTime resets builder and formats through this pair, so
     * every time string shares one buffer.
     */
    val formatter by lazy { Formatter(builder, Locale.getDefault()) }

    // --- khởi tạo view ---
    override fun createRowViewHolder(parent: ViewGroup?): RowPresenter.ViewHolder {
        logDebug { "createRowViewHolder is call" }
        // Inflation needs the parent's context, so a null parent is rejected with an exception
        // instead of yielding a holder.
        if (parent == null) {
            throw IllegalAccessException("null context")
        }

        // Inflated with attachToRoot false; the view reaches the row only through the returned
        // ViewHolder.
        root = LayoutInflater.from(parent.context)
            .inflate(com.norsato.onsportstv.R.layout.view_player_timebar, parent, false)
        horizontalPadding = root.context.resources.getDimensionPixelSize(com.norsato.onsportstv.R.dimen.oppScreenPaddingHor)

        positionText = root.findViewById(com.norsato.onsportstv.R.id.exo_position)
        durationText = root.findViewById(com.norsato.onsportstv.R.id.exo_duration)
        timeBar = root.findViewById(com.norsato.onsportstv.R.id.exo_progress)
        liveLabel = root.findViewById(com.norsato.onsportstv.R.id.exo_live_label)
        goLiveLabel = root.findViewById(com.norsato.onsportstv.R.id.tv_label_go_live)
        btnGoLive = root.findViewById(com.norsato.onsportstv.R.id.iv_go_live)
        channelListLabel = root.findViewById(com.norsato.onsportstv.R.id.tv_label_channel_list)
        btnChannelList = root.findViewById(com.norsato.onsportstv.R.id.iv_channel_list)
        castScheduleLabel = root.findViewById(com.norsato.onsportstv.R.id.tv_label_cast_schedule)
        btnCastSchedule = root.findViewById(com.norsato.onsportstv.R.id.iv_cast_schedule)
        multiTrackingLabel = root.findViewById(com.norsato.onsportstv.R.id.tv_label_multi_tracking)
        btnMultiTracking = root.findViewById(com.norsato.onsportstv.R.id.iv_multi_tracking)
        layoutEpg = root.findViewById(com.norsato.onsportstv.R.id.layout_epg)
        layoutTimeBar = root.findViewById(com.norsato.onsportstv.R.id.layout_time_bar)
        viewFirst = root.findViewById(com.norsato.onsportstv.R.id.view_1)
        viewSecond = root.findViewById(com.norsato.onsportstv.R.id.view_2)
        viewThird = root.findViewById(com.norsato.onsportstv.R.id.view_3)
        viewFourth = root.findViewById(com.norsato.onsportstv.R.id.view_4)
        // Sets the EPG layout's left margin to 20 px and its right and bottom margins to 0,
        // keeping its top margin; params without margins are left untouched.
        layoutEpg?.let { epgLayout ->
            val topDp = (epgLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            if (epgLayout.layoutParams is ViewGroup.MarginLayoutParams) {
                (epgLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    20, topDp, 0, 0
                )
                epgLayout.requestLayout()
            }
        }
        // The first spacer is shifted in by horizontalPadding plus 20 px, the other three by
        // horizontalPadding alone, so a padding of 48 gives left margins of 68, 48, 48 and 48; top
        // and bottom margins are kept and the right one is set to 0.
        viewFirst?.let { firstView ->
            val leftDp = horizontalPadding + 20
            val topDp = (firstView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val bottomDp = (firstView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            if (firstView.layoutParams is ViewGroup.MarginLayoutParams) {
                (firstView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(leftDp, topDp, 0, bottomDp)
                firstView.requestLayout()
            }
        }
        viewSecond?.let { secondView ->
            val leftDp = horizontalPadding
            val topDp =
                (secondView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val bottomDp =
                (secondView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            if (secondView.layoutParams is ViewGroup.MarginLayoutParams) {
                (secondView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(leftDp, topDp, 0, bottomDp)
                secondView.requestLayout()
            }
        }

        viewThird?.let { thirdView ->
            val leftDp = horizontalPadding
            val topDp = (thirdView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val bottomDp =
                (thirdView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            if (thirdView.layoutParams is ViewGroup.MarginLayoutParams) {
                (thirdView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(leftDp, topDp, 0, bottomDp)
                thirdView.requestLayout()
            }
        }

        viewFourth?.let { fourthView ->
            val leftDp = horizontalPadding
            val topDp =
                (fourthView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val bottomDp =
                (fourthView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            if (fourthView.layoutParams is ViewGroup.MarginLayoutParams) {
                (fourthView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(leftDp, topDp, 0, bottomDp)
                fourthView.requestLayout()
            }
        }
        // The go-live button starts hidden, and no method here shows it again.
        btnGoLive?.visibility = View.GONE

        // anchor each label to the slot of its button
        if (channelListEnabled) {
            channelListVisible = true
            // When enabled, the channel list always takes the first slot.
            channelListIndex = 0
            btnChannelList?.apply {
                show()
                setOnClickListener(DialogClickListener(this@TimeBarPresenter, 3))
            }
            channelListLabel?.let { labelView ->
                (root as? ConstraintLayout)?.let { layout ->
                    val targetId = getViewIdForIndex(channelListIndex)
                    if (targetId != -1) {
                        val set = ConstraintSet().apply {
                            clone(layout)
                            clear(labelView.id, ConstraintSet.TOP)
                            // The label's start and end both attach to the slot's end, and its
                            // bottom to the slot's bottom. The existing top constraint is handled
                            // by clear().
                            connect(labelView.id, ConstraintSet.BOTTOM, targetId, ConstraintSet.BOTTOM)
                            connect(labelView.id, ConstraintSet.END, targetId, ConstraintSet.END)
                            connect(labelView.id, ConstraintSet.START, targetId, ConstraintSet.END)
                        }
                        // applyTo writes the cloned and edited constraints back onto the
                        // children's layout params before a new layout pass is requested.
                        set.applyTo(layout)
                        layout.setConstraintSet(null)
                        layout.requestLayout()
                    }
                }
            }
        } else {
            // Marked hidden with index -1 so that the later slot counts and requestInitialFocus
            // pass over it.
            channelListVisible = false
            channelListIndex = -1
            btnChannelList?.gone()
        }
        if (castScheduleEnabled) {
            castScheduleVisible = true
            // Cast schedule takes slot 0, or slot 1 when the channel list already holds slot 0.
            castScheduleIndex = 0
            if (channelListVisible) {
                castScheduleIndex = 1
            }
            btnCastSchedule?.apply {
                show()
                setOnClickListener(ClickListener(this@TimeBarPresenter, 4))
            }
            castScheduleLabel?.let { labelView ->
                (root as? ConstraintLayout)?.let { layout ->
                    val targetId = getViewIdForIndex(castScheduleIndex)
                    if (targetId != -1) {
                        // Same anchoring as the channel list label: with start and end both tied
                        // to the slot's end edge, the label is centred on that edge and rests on
                        // the slot's bottom.
                        val set = ConstraintSet().apply {
                            clone(layout)
                            clear(labelView.id, ConstraintSet.TOP)
                            connect(labelView.id, ConstraintSet.BOTTOM, targetId, ConstraintSet.BOTTOM)
                            connect(labelView.id, ConstraintSet.END, targetId, ConstraintSet.END)
                            connect(labelView.id, ConstraintSet.START, targetId, ConstraintSet.END)
                        }
                        set.applyTo(layout)
                        layout.setConstraintSet(null)
                        layout.requestLayout()
                    }
                }
            }
        } else {
            castScheduleVisible = false
            castScheduleIndex = -1
            btnCastSchedule?.gone()
        }

        // Multi-tracking goes after whichever buttons are visible, giving slot 0, 1 or 2; with
        // both others enabled it is 2, so its label anchors to viewThird.
        multiTrackingIndex = 0
        if (channelListVisible) {
            multiTrackingIndex++
        }
        if (castScheduleVisible) {
            multiTrackingIndex++
        }
        // Shown and wired here, but updateMultiTrackingVisibility below hides it again, so the
        // button leaves this method gone with its click listener still attached.
        btnMultiTracking?.apply {
            show()
            setOnClickListener(DialogActionClickListener(this@TimeBarPresenter, 4))
        }
        multiTrackingLabel?.let { labelView ->
            (root as? ConstraintLayout)?.let { layout ->
                val targetId = getViewIdForIndex(multiTrackingIndex)
                if (targetId != -1) {
                    val set = ConstraintSet().apply {
                        clone(layout)
                        clear(labelView.id, ConstraintSet.TOP)
                        connect(labelView.id, ConstraintSet.BOTTOM, targetId, ConstraintSet.BOTTOM)
                        connect(labelView.id, ConstraintSet.END, targetId, ConstraintSet.END)
                        connect(labelView.id, ConstraintSet.START, targetId, ConstraintSet.END)
                    }
                    set.applyTo(layout)
                    layout.setConstraintSet(null)
                    layout.requestLayout()
                }
            }
        }
        updateMultiTrackingVisibility()
        // Scrub events from the bar arrive at onScrubStart and onScrubbingChanged in this
        // presenter.
        timeBar?.scrubListener = this

        // focus listeners
        timeBar?.setOnFocusChangeListener(DispatchingFocusListener(this, root, 2))
        btnGoLive?.setOnFocusChangeListener(MultiFocusListener(this, 2))
        btnChannelList?.setOnFocusChangeListener(FocusChangeListener(this, 4))
        btnCastSchedule?.setOnFocusChangeListener(MultiFocusStyleListener(this, 4))
        btnMultiTracking?.setOnFocusChangeListener(ButtonFocusListener(this, 1))
        // The time bar and EPG rows are inset by the same padding on both sides, matching the
        // spacer offsets above.
        layoutTimeBar?.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        layoutEpg?.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // Applies isLive to the new views; if player is still null here, only the visibility and
        // adjustment change and the null case is logged.
        updateLiveState()
        return ViewHolder(root)
    }

    // slot index -> id of the spacer view a label is anchored to
    fun getViewIdForIndex(index: Int): Int {
        // Maps a slot to its spacer's view id; returns -1 for an index outside 0..3 or a spacer
        // not found in the layout, and callers then skip re-anchoring.
        return when (index) {
            0 -> viewFirst?.id ?: -1
            1 -> viewSecond?.id ?: -1
            2 -> viewThird?.id ?: -1
            3 -> viewFourth?.id ?: -1
            else -> -1
        }
    }

    // --- xử lý live state ---
    fun updateLiveState() {
        // Seeking is allowed only for content that is not live.
        timeBar?.setAllowTimeAdjustment(!isLive)
        if (isLive) {
            durationText?.gone()
            positionText?.gone()
            liveLabel?.show()
            // live mode: đồng bộ duration với player nếu có
            player?.let {
                logDebug { "player is not null" }
                // Duration and position get the same value so the live bar is drawn full; this
                // only happens when player is already set.
                val response = it.duration
                timeBar?.setDuration(response)
                timeBar?.setPosition(response)
            } ?: logDebug { "player is null" }
        } else {
            durationText?.show()
            positionText?.show()
            liveLabel?.gone()
        }
    }

    // --- gán dữ liệu mới ---
    fun setDuration(newDuration: Long) {
        logDebug { "devtrace: start endDuration = $newDuration" }
        logDebug { "devtrace: start exoDuration !+ null: ${durationText != null}" }
        // Stored first so the loop started below compares positions against the new length.
        endDuration = newDuration

        durationText?.text = Util.getStringForTime(builder, formatter, newDuration)

        // Runs only once the views exist; before createRowViewHolder, only endDuration is stored
        // and no loop starts.
        timeBar?.let {
            it.setDuration(newDuration)
            it.setKeyTimeIncrement(KEY_TIME_INCREMENT)
            if (isLive) {
                // Live content has no moving position, so the bar is pinned at its end.
                it.setPosition(newDuration)
            } else {
                logDebug { "devtrace: startWork" }
                startUpdates()
            }
        }
    }

    fun startUpdates() {
        // Any running job is cancelled first so that only one loop writes to the views.
        if (updateJob != null) {
            stopUpdates(false)
        }

        // refresh the position every second on the main thread
        updateJob = CoroutineScope(Dispatchers.Main).launch(
            block = PeriodicLaunchCoroutine(AUTO_UPDATE_INITIAL_DELAY, AUTO_UPDATE_INTERVAL, {
                // Ticks during a drag are skipped, but the loop itself keeps running.
                if (!dragging) {
                    updatePosition()
                }
            }, null)
        )
    }

    fun updatePosition() {
        // Live content is handled by updateLiveState and setDuration, so ticks do nothing here.
        if (isLive) return
        // Without a player the position counts as 0, so remaining equals endDuration.
        val position = player?.let { it.currentPosition } ?: 0L

        val remaining = endDuration - position
        // With endDuration 600 000 and position 590 000, remaining is 10 000, inside the 15 000
        // window, so the callback fires on this tick and not again until remaining exceeds 15 000.
        if (remaining <= NEAR_END_THRESHOLD_MS) {
            if (!nearEndNotified) {
                logDebug { "onCallbackStateNearEnd is call" }
                nearEndCallback?.invoke()
                nearEndNotified = true
            }
        } else {
            nearEndNotified = false
        }

        // Reaching or passing the end snaps the text and bar to endDuration and ends the loop;
        // startUpdates or setDuration must run again to resume it.
        if (position >= endDuration) {
            positionText?.text = Util.getStringForTime(builder, formatter, endDuration)
            timeBar?.setPosition(endDuration)
            stopUpdates(false)
            return
        }
        // A null player gives 0 buffered, so the buffered mark then equals the position.
        val bufferDura = player?.let { it.totalBufferedDuration } ?: 0L
        positionText?.text = Util.getStringForTime(builder, formatter, position)
        timeBar?.setPosition(position)
        // The buffered mark is the position plus the player's totalBufferedDuration. For example, 30 000 + 5 000
        // draws it at 35 000.
        timeBar?.setBufferedPosition(position + bufferDura)
        logDebug { "devtrace: work currentPosition = $position, setBufferedPosition = ${position + bufferDura}, endDura = $endDuration" }
    }

    /**
     * with makes the current job the receiver: cancel is skipped when no job runs, and the field
     * is cleared either way so startUpdates and onScrubStart see no loop. Passing true also snaps
     * the display to endDuration.
     */
    fun stopUpdates(updateDisplay: Boolean) = with(updateJob) {
        this?.cancel()
        updateJob = null
        if (updateDisplay) {
            positionText?.text = Util.getStringForTime(builder, formatter, endDuration)
            timeBar?.setPosition(endDuration)
        }
    }

    override fun onScrubbingChanged(scrubbing: Boolean) {
        // no-op
    }

    /**
     * Scrubbing stops the position loop so ticks do not move the bar during the drag; it stays
     * stopped until startUpdates or setDuration runs again.
     */
    override fun onScrubStart() {
        if (updateJob != null) {
            stopUpdates(false)
        }
    }

    // --- helpers ---
    fun updateMultiTrackingVisibility() {
        // Hides the multi-tracking button whatever its state; createRowViewHolder calls this right
        // after showing and wiring it.
        btnMultiTracking?.gone()
    }

    fun requestInitialFocus() {
        // Focus goes to the first visible button in slot order, channel list before cast schedule,
        // and only that button's label is shown; with neither visible, nothing changes.
        if (channelListVisible) {
            btnChannelList?.requestFocus()
            channelListLabel?.show()
        } else if (castScheduleVisible) {
            btnCastSchedule?.requestFocus()
            castScheduleLabel?.show()
        }
    }

    // --- view holder ---
    class ViewHolder(view: View) : RowPresenter.ViewHolder(view)

}
