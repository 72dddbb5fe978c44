/*
 * Draws a seek bar as layered rectangles (unplayed, buffered, played, ad markers) with a playhead,
 * and turns D-pad keys and touches into scrub callbacks. The player pushes state through
 * setPosition, setBufferedPosition, setDuration and setAdGroupTimesMs. On a change, each calls
 * update, which maps times to pixel edges of bufferedBar and scrubberBar inside the progressBar
 * that onLayout derives from the view size; onDraw only paints those rectangles. All input goes
 * through startScrubbing, updateScrubbing and stopScrubbing, which keep the scrubbing flag and
 * scrubPosition and notify the single ScrubListener and every registered TimeBar.OnScrubListener.
 * A key scrub commits itself one second after the last step, or at once on center or enter.
 */
package vn.pelvirex.playertv.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Util
import com.norsato.onsportstv.R
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The player's seek bar (id exo_progress in view_player_timebar). It draws and scrubs like
 * ExoPlayer's DefaultTimeBar, reads the attributes of the CustomDefaultTimeBar styleable, lets the
 * scrubber drawable be swapped at run time (j) and can refuse seeking (setAllowTimeAdjustment, used
 * for live streams) while still taking focus.
 */
class CustomDefaultTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), TimeBar {

    /** Told when the user starts scrubbing and when scrubbing starts or ends. */
    interface ScrubListener {
        /**
         * Called only from startScrubbing, once per scrub and just before
         * onScrubbingChanged(true).
         */
        fun onScrubStart()
        /**
         * False comes from every stopScrubbing, whether committed, canceled or ended by the key
         * timeout.
         */
        fun onScrubbingChanged(scrubbing: Boolean)
    }

    /**
     * Kept apart from the TimeBar listener set, and told before those listeners on start and stop.
     */
    var scrubListener: ScrubListener? = null

    /**
     * Copy-on-write, so a listener may add or remove listeners while a notification loop iterates
     * the set.
     */
    private val listeners = CopyOnWriteArraySet<TimeBar.OnScrubListener>()
    /**
     * Touch band: full width between paddings, touchTargetHeight tall and vertically centred. It
     * is set in onLayout, hit-tested on ACTION_DOWN and used as the only redraw region in update.
     */
    private val seekBounds = Rect()
    /**
     * The drawn track, inset by scrubberPadding on both sides so the playhead fits at either end.
     */
    private val progressBar = Rect()
    /**
     * Runs from progressBar.left to the buffered position's pixel; rebuilt by update.
     */
    private val bufferedBar = Rect()
    /**
     * Played part, whose right edge is the playhead x: taken from position or scrubPosition in
     * update, or straight from the finger in positionScrubber.
     */
    private val scrubberBar = Rect()
    private val playedPaint = Paint()
    private val bufferedPaint = Paint()
    private val unplayedPaint = Paint()
    private val adMarkerPaint = Paint()
    private val playedAdMarkerPaint = Paint()
    private val scrubberPaint = Paint().apply { isAntiAlias = true }

    /**
     * When non-null it is drawn instead of the circle playhead, and its minimum size also feeds
     * scrubberPadding.
     */
    private var scrubberDrawable: Drawable? = null
    private val barHeight: Int
    private val touchTargetHeight: Int
    private val adMarkerWidth: Int
    private val scrubberEnabledSize: Int
    private val scrubberDisabledSize: Int
    private val scrubberDraggedSize: Int
    private val scrubberPadding: Int

    /**
     * False blocks keys and touches, and makes drawPlayhead use the disabled size when the bar is
     * not focused.
     */
    private var allowTimeAdjustment = true
    /**
     * Only one of keyCountIncrement and keyTimeIncrement is in effect; each setter puts the other
     * to its unset value.
     */
    private var keyCountIncrement = DEFAULT_INCREMENT_COUNT
    private var keyTimeIncrement = C.TIME_UNSET
    /**
     * While true the playhead follows scrubPosition instead of position.
     */
    private var scrubbing = false
    private var scrubPosition = 0L
    /**
     * While unset or not positive, touch scrubbing, key scrubbing and the playhead are all off.
     */
    private var duration = C.TIME_UNSET
    private var position = 0L
    private var bufferedPosition = 0L
    private var adGroupCount = 0
    /**
     * Read for indices below adGroupCount; a null playedAdGroups paints every marker with the
     * unplayed-marker paint.
     */
    private var adGroupTimesMs: LongArray? = null
    private var playedAdGroups: BooleanArray? = null

    /**
     * One instance, so removeCallbacks can cancel the pending timeout before each new key step; it
     * commits rather than cancels.
     */
    private val stopScrubbingRunnable = Runnable { stopScrubbing(false) }

    init {
        val density = resources.displayMetrics.density
        // Rounds to the nearest pixel: at density 1.5, 26 dp gives 39 + 0.5, which truncates to
        // 39.
        fun dp(value: Int) = (value * density + 0.5f).toInt()
        var barHeight = dp(DEFAULT_BAR_HEIGHT_DP)
        var touchTargetHeight = dp(DEFAULT_TOUCH_TARGET_HEIGHT_DP)
        var adMarkerWidth = dp(DEFAULT_AD_MARKER_WIDTH_DP)
        var enabledSize = dp(DEFAULT_SCRUBBER_ENABLED_SIZE_DP)
        var disabledSize = dp(DEFAULT_SCRUBBER_DISABLED_SIZE_DP)
        var draggedSize = dp(DEFAULT_SCRUBBER_DRAGGED_SIZE_DP)
        var playedColor = DEFAULT_PLAYED_COLOR
        var scrubberColor = DEFAULT_PLAYED_COLOR
        var bufferedColor = DEFAULT_BUFFERED_COLOR
        var unplayedColor = DEFAULT_UNPLAYED_COLOR
        var adMarkerColor = DEFAULT_AD_MARKER_COLOR
        var playedAdMarkerColor = DEFAULT_PLAYED_AD_MARKER_COLOR
        // Without attributes the dp defaults and default colors stay.
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomDefaultTimeBar, defStyleAttr, 0)
            try {
                scrubberDrawable = a.getDrawable(R.styleable.CustomDefaultTimeBar_scrubber_drawable)
                barHeight = a.getDimensionPixelSize(R.styleable.CustomDefaultTimeBar_bar_height, barHeight)
                touchTargetHeight = a.getDimensionPixelSize(R.styleable.CustomDefaultTimeBar_touch_target_height, touchTargetHeight)
                adMarkerWidth = a.getDimensionPixelSize(R.styleable.CustomDefaultTimeBar_ad_marker_width, adMarkerWidth)
                enabledSize = a.getDimensionPixelSize(R.styleable.CustomDefaultTimeBar_scrubber_enabled_size, enabledSize)
                disabledSize = a.getDimensionPixelSize(R.styleable.CustomDefaultTimeBar_scrubber_disabled_size, disabledSize)
                draggedSize = a.getDimensionPixelSize(R.styleable.CustomDefaultTimeBar_scrubber_dragged_size, draggedSize)
                playedColor = a.getInt(R.styleable.CustomDefaultTimeBar_played_color, playedColor)
                // Falls back to the played color just read, so a layout that sets only
                // played_color colours the scrubber too.
                scrubberColor = a.getInt(R.styleable.CustomDefaultTimeBar_scrubber_color, playedColor)
                bufferedColor = a.getInt(R.styleable.CustomDefaultTimeBar_buffered_color, bufferedColor)
                unplayedColor = a.getInt(R.styleable.CustomDefaultTimeBar_unplayed_color, unplayedColor)
                adMarkerColor = a.getInt(R.styleable.CustomDefaultTimeBar_ad_marker_color, adMarkerColor)
                playedAdMarkerColor = a.getInt(R.styleable.CustomDefaultTimeBar_played_ad_marker_color, playedAdMarkerColor)
            } finally {
                // Recycled in finally so the typed array is released even if a lookup throws.
                a.recycle()
            }
        }
        this.barHeight = barHeight
        this.touchTargetHeight = touchTargetHeight
        this.adMarkerWidth = adMarkerWidth
        scrubberEnabledSize = enabledSize
        scrubberDisabledSize = disabledSize
        scrubberDraggedSize = draggedSize
        playedPaint.color = playedColor
        scrubberPaint.color = scrubberColor
        bufferedPaint.color = bufferedColor
        unplayedPaint.color = unplayedColor
        adMarkerPaint.color = adMarkerColor
        playedAdMarkerPaint.color = playedAdMarkerColor
        // Half the drawable's larger minimum dimension, rounded up: a 24 x 30 drawable gives (30 +
        // 1) / 2 = 15.
        val drawableSize = scrubberDrawable?.let { (maxOf(it.minimumWidth, it.minimumHeight) + 1) / 2 } ?: 0
        // With default sizes at density 2 (24, 0 and 32 px), the circle part is (32 + 1) / 2 = 16,
        // so scrubberPadding is 16 when there is no drawable.
        scrubberPadding = maxOf(drawableSize, (maxOf(disabledSize, maxOf(enabledSize, draggedSize)) + 1) / 2)
        // Focusable, so the D-pad can reach the bar even while adjustment is refused.
        isFocusable = true
    }

    /** Replaces the scrubber drawable, for example a visible thumb while focused and an empty one otherwise. */
    fun j(drawable: Drawable?) {
        scrubberDrawable = drawable
        // Takes on the current focus and press state at once, instead of waiting for the next
        // drawableStateChanged.
        drawable?.setState(drawableState)
        invalidate()
    }

    /** With false the bar still shows progress and takes focus, but neither keys nor touches move it. */
    fun setAllowTimeAdjustment(allow: Boolean) {
        allowTimeAdjustment = allow
        // An open scrub ends as canceled, so listeners get onScrubStop with canceled = true.
        if (!allow && scrubbing) {
            stopScrubbing(true)
        }
        invalidate()
    }

    override fun addListener(listener: TimeBar.OnScrubListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: TimeBar.OnScrubListener) {
        listeners.remove(listener)
    }

    override fun setKeyTimeIncrement(time: Long) {
        // require throws IllegalArgumentException for a zero or negative step.
        require(time > 0)
        // Fixed-time steps, which positionIncrement uses whatever the duration.
        keyCountIncrement = C.INDEX_UNSET
        keyTimeIncrement = time
    }

    override fun setKeyCountIncrement(count: Int) {
        require(count > 0)
        keyCountIncrement = count
        // Each key step becomes duration / count; for example, 20 steps over 600000 ms are 30000
        // ms each.
        keyTimeIncrement = C.TIME_UNSET
    }

    override fun setPosition(position: Long) {
        // An unchanged value skips update and its invalidate.
        if (this.position == position) return
        this.position = position
        update()
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        if (this.bufferedPosition == bufferedPosition) return
        this.bufferedPosition = bufferedPosition
        update()
    }

    override fun setDuration(duration: Long) {
        if (this.duration == duration) return
        this.duration = duration
        // Losing the duration mid-scrub cancels it, because no pixel can then be mapped to a time.
        if (scrubbing && duration == C.TIME_UNSET) {
            stopScrubbing(true)
        }
        update()
    }

    override fun getPreferredUpdateDelay(): Long {
        val timeBarWidthDp = (progressBar.width() / resources.displayMetrics.density).toLong()
        // One update per dp of track: 600000 ms on a 300 dp bar asks every 2000 ms. With no width
        // or no duration it returns Long.MAX_VALUE.
        return if (timeBarWidthDp == 0L || duration == 0L || duration == C.TIME_UNSET) Long.MAX_VALUE else duration / timeBarWidthDp
    }

    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) {
        // adGroupCount bounds the loop in drawTimeBar, so both arrays must be at least that long
        // when they are non-null.
        this.adGroupCount = adGroupCount
        this.adGroupTimesMs = adGroupTimesMs
        this.playedAdGroups = playedAdGroups
        update()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling the bar mid-scrub cancels the scrub.
        if (scrubbing && !enabled) {
            stopScrubbing(true)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Redraws only when setState reports that the drawable's look changed.
        scrubberDrawable?.let { if (it.isStateful && it.setState(drawableState)) invalidate() }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        drawTimeBar(canvas)
        drawPlayhead(canvas)
        canvas.restore()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Blocked or disabled, the key goes to View.onKeyDown untouched.
        if (isEnabled && allowTimeAdjustment) {
            var increment = positionIncrement
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) increment = -increment
                    // Each successful step restarts the 1000 ms timeout, so repeated presses
                    // extend one scrub. A step that cannot move (at either end) falls through to
                    // super.
                    if (scrubIncrementally(increment)) {
                        removeCallbacks(stopScrubbingRunnable)
                        postDelayed(stopScrubbingRunnable, STOP_SCRUBBING_TIMEOUT_MS)
                        return true
                    }
                }
                // Commits the scrub at once; with no scrub open the key falls through to super.
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> if (scrubbing) {
                    stopScrubbing(false)
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the whole gesture to other views.
        if (!isEnabled || !allowTimeAdjustment || duration <= 0) {
            return false
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            // Only a press inside seekBounds starts a scrub, and the scrubber jumps to the finger
            // first so the first reported time matches it.
            MotionEvent.ACTION_DOWN -> if (seekBounds.contains(x, y)) {
                positionScrubber(x.toFloat())
                startScrubbing(scrubberPositionFromBar())
                update()
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> if (scrubbing) {
                positionScrubber(x.toFloat())
                updateScrubbing(scrubberPositionFromBar())
                update()
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scrubbing) {
                // UP commits and CANCEL reports the scrub as canceled.
                stopScrubbing(event.action == MotionEvent.ACTION_CANCEL)
                return true
            }
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // EXACTLY takes the given height, AT_MOST caps the touch target height at the limit, and
        // UNSPECIFIED uses the touch target height; the width is always the offered size.
        val height = when (heightMode) {
            MeasureSpec.UNSPECIFIED -> touchTargetHeight
            MeasureSpec.EXACTLY -> heightSize
            else -> minOf(touchTargetHeight, heightSize)
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        val seekLeft = paddingLeft
        val seekRight = width - paddingRight
        // In a view shorter than touchTargetHeight this goes negative and the band reaches past
        // the view's edges.
        val seekBoundsY = (height - touchTargetHeight) / 2
        seekBounds.set(seekLeft, seekBoundsY, seekRight, seekBoundsY + touchTargetHeight)
        // Centres the bar in the band: a 52 px band and an 8 px bar give 22 px below
        // seekBounds.top.
        val progressY = seekBounds.top + (touchTargetHeight - barHeight) / 2
        progressBar.set(seekBounds.left + scrubberPadding, progressY, seekBounds.right - scrubberPadding, progressY + barHeight)
        update()
    }

    private val positionIncrement: Long
        get() = if (keyTimeIncrement == C.TIME_UNSET) {
            // No key step until a duration is known.
            if (duration == C.TIME_UNSET) 0 else duration / keyCountIncrement
        } else {
            keyTimeIncrement
        }

    private fun startScrubbing(scrubPosition: Long) {
        this.scrubPosition = scrubPosition
        scrubbing = true
        isPressed = true
        // Keeps the parent from taking over the touch stream while dragging.
        parent?.requestDisallowInterceptTouchEvent(true)
        scrubListener?.onScrubStart()
        scrubListener?.onScrubbingChanged(true)
        for (listener in listeners) {
            listener.onScrubStart(this, scrubPosition)
        }
    }

    private fun updateScrubbing(scrubPosition: Long) {
        // Repeated times are not reported again to listeners.
        if (this.scrubPosition == scrubPosition) return
        this.scrubPosition = scrubPosition
        for (listener in listeners) {
            listener.onScrubMove(this, scrubPosition)
        }
    }

    private fun stopScrubbing(canceled: Boolean) {
        // Cancels any pending key timeout so it cannot fire a second stop.
        removeCallbacks(stopScrubbingRunnable)
        scrubbing = false
        isPressed = false
        parent?.requestDisallowInterceptTouchEvent(false)
        invalidate()
        scrubListener?.onScrubbingChanged(false)
        for (listener in listeners) {
            listener.onScrubStop(this, scrubPosition, canceled)
        }
    }

    /** Moves the scrubber by the given time; false when there is nothing to move. */
    private fun scrubIncrementally(delta: Long): Boolean {
        if (duration <= 0) return false
        // A key scrub continues from its own position, otherwise it starts from playback.
        val previousPosition = if (scrubbing) scrubPosition else position
        // Clamped to 0..duration: stepping 30000 back from 10000 gives 0, and a further step
        // returns false because nothing changed.
        val newPosition = Util.constrainValue(previousPosition + delta, 0, duration)
        if (newPosition == previousPosition) return false
        if (!scrubbing) startScrubbing(newPosition) else updateScrubbing(newPosition)
        update()
        return true
    }

    private fun update() {
        bufferedBar.set(progressBar)
        scrubberBar.set(progressBar)
        val newScrubberTime = if (scrubbing) scrubPosition else position
        if (duration > 0) {
            // In Long arithmetic: a 600 px track with 450000 of 600000 ms buffered gives 450 px;
            // minOf keeps overshooting values inside the track.
            val bufferedPixelWidth = (progressBar.width() * bufferedPosition / duration).toInt()
            bufferedBar.right = minOf(progressBar.left + bufferedPixelWidth, progressBar.right)
            val scrubberPixelPosition = (progressBar.width() * newScrubberTime / duration).toInt()
            scrubberBar.right = minOf(progressBar.left + scrubberPixelPosition, progressBar.right)
        } else {
            bufferedBar.right = progressBar.left
            scrubberBar.right = progressBar.left
        }
        invalidate(seekBounds)
    }

    private fun positionScrubber(xPosition: Float) {
        // Clamps the finger's x to the track; the time is then read back from this edge by
        // scrubberPositionFromBar.
        scrubberBar.right = Util.constrainValue(xPosition.toInt(), progressBar.left, progressBar.right)
    }

    private fun scrubberPositionFromBar(): Long {
        if (progressBar.width() <= 0 || duration == C.TIME_UNSET) return 0
        // Inverse of update's mapping: 300 px of a 600 px track over 600000 ms gives 300000 ms.
        return scrubberBar.width() * duration / progressBar.width()
    }

    private fun drawTimeBar(canvas: Canvas) {
        val progressBarHeight = progressBar.height()
        val barTop = progressBar.centerY() - progressBarHeight / 2
        val barBottom = barTop + progressBarHeight
        if (duration <= 0) {
            canvas.drawRect(progressBar.left.toFloat(), barTop.toFloat(), progressBar.right.toFloat(), barBottom.toFloat(), unplayedPaint)
            return
        }
        var bufferedLeft = bufferedBar.left
        val bufferedRight = bufferedBar.right
        // Unplayed starts after whichever edge lies further right, buffered or played, so the
        // layers never overlap.
        val progressLeft = maxOf(maxOf(progressBar.left, bufferedRight), scrubberBar.right)
        if (progressLeft < progressBar.right) {
            canvas.drawRect(progressLeft.toFloat(), barTop.toFloat(), progressBar.right.toFloat(), barBottom.toFloat(), unplayedPaint)
        }
        // The buffered part is drawn only beyond the playhead.
        bufferedLeft = maxOf(bufferedLeft, scrubberBar.right)
        if (bufferedRight > bufferedLeft) {
            canvas.drawRect(bufferedLeft.toFloat(), barTop.toFloat(), bufferedRight.toFloat(), barBottom.toFloat(), bufferedPaint)
        }
        if (scrubberBar.width() > 0) {
            canvas.drawRect(scrubberBar.left.toFloat(), barTop.toFloat(), scrubberBar.right.toFloat(), barBottom.toFloat(), playedPaint)
        }
        val times = adGroupTimesMs ?: return
        val played = playedAdGroups
        val adMarkerOffset = adMarkerWidth / 2
        for (i in 0 until adGroupCount) {
            val adGroupTimeMs = Util.constrainValue(times[i], 0, duration)
            // Centres each marker on its time, then clamps it to stay whole inside the track: on a
            // 600 px track with 8 px markers, time 0 gives -4, clamped to 0.
            val markerPositionOffset = (progressBar.width() * adGroupTimeMs / duration).toInt() - adMarkerOffset
            val markerLeft = progressBar.left + minOf(progressBar.width() - adMarkerWidth, maxOf(0, markerPositionOffset))
            val paint = if (played != null && played[i]) playedAdMarkerPaint else adMarkerPaint
            canvas.drawRect(markerLeft.toFloat(), barTop.toFloat(), (markerLeft + adMarkerWidth).toFloat(), barBottom.toFloat(), paint)
        }
    }

    private fun drawPlayhead(canvas: Canvas) {
        if (duration <= 0) return
        // Keeps the playhead inside the track.
        val playheadX = Util.constrainValue(scrubberBar.right, scrubberBar.left, progressBar.right)
        val playheadY = scrubberBar.centerY()
        val drawable = scrubberDrawable
        if (drawable == null) {
            // Dragged size while scrubbing or focused; otherwise the enabled size when adjustment
            // is allowed, else the disabled size.
            val scrubberSize = if (scrubbing || isFocused) scrubberDraggedSize
            else if (isEnabled && allowTimeAdjustment) scrubberEnabledSize else scrubberDisabledSize
            canvas.drawCircle(playheadX.toFloat(), playheadY.toFloat(), (scrubberSize / 2).toFloat(), scrubberPaint)
        } else {
            // The drawable is centred on the playhead at its intrinsic size; the circle sizes do
            // not apply to it.
            val halfWidth = drawable.intrinsicWidth / 2
            val halfHeight = drawable.intrinsicHeight / 2
            drawable.setBounds(playheadX - halfWidth, playheadY - halfHeight, playheadX + halfWidth, playheadY + halfHeight)
            drawable.draw(canvas)
        }
    }

    companion object {
        private const val DEFAULT_BAR_HEIGHT_DP = 4
        private const val DEFAULT_TOUCH_TARGET_HEIGHT_DP = 26
        private const val DEFAULT_AD_MARKER_WIDTH_DP = 4
        private const val DEFAULT_SCRUBBER_ENABLED_SIZE_DP = 12
        private const val DEFAULT_SCRUBBER_DISABLED_SIZE_DP = 0
        private const val DEFAULT_SCRUBBER_DRAGGED_SIZE_DP = 16
        private const val DEFAULT_PLAYED_COLOR = -0x1
        private const val DEFAULT_UNPLAYED_COLOR = 0x33FFFFFF
        private const val DEFAULT_BUFFERED_COLOR = -0x33000001
        private const val DEFAULT_AD_MARKER_COLOR = -0x4d000100
        private const val DEFAULT_PLAYED_AD_MARKER_COLOR = 0x33FFFF00
        /**
         * Count mode by default: the whole duration in this many key steps.
         */
        private const val DEFAULT_INCREMENT_COUNT = 20
        /**
         * Idle time after the last D-pad step before a key scrub commits.
         */
        private const val STOP_SCRUBBING_TIMEOUT_MS = 1000L
    }
}
