package app.util

import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.norsato.onsportstv.R
import app.chanel.SettingsHolder
import app.league.PendingChannel
import app.league.StateHolder
import java.io.BufferedReader
import java.io.Reader
import java.util.Arrays
import java.util.Objects
import kotlin.math.hypot
import kotlin.math.sqrt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import q7.q2_2
import rf.t
import app.timer.c_2
import yb.NavigationMenuCallback
import yb.PendingCallback

object CommonUtils {
    var pendingCallback: PendingCallback? = null

    var callbackHolder: PendingCallback? = null

    var settingsHolder: SettingsHolder? = null

    var pendingChannel: PendingChannel? = null

    var flowChannel: PendingChannel? = null

    var stateHolder: StateHolder? = null

    lateinit var navigationMenuCallback: NavigationMenuCallback

    lateinit var navigationMenuCallbackChanel: NavigationMenuCallback

    val NO_VALUE = t("NO_VALUE")

    val CLOSED = t("CLOSED")

    fun <T> mutableSharedFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): MutableSharedFlow<T> {
        require(replay >= 0) { "replay cannot be negative, but was $replay" }
        require(extraBufferCapacity >= 0) {
            "extraBufferCapacity cannot be negative, but was $extraBufferCapacity"
        }
        // With no replay and no extra buffer there is nothing to drop, so only SUSPEND is allowed.
        require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
        }
        return MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
    }

    fun readLineSequence(reader: BufferedReader): Sequence<String> {
        return reader.lineSequence()
    }

    fun readLines(reader: Reader): List<String> {
        val list = ArrayList<String>()
        (reader as BufferedReader).use { bufferedReader ->
            for (line in readLineSequence(bufferedReader)) {
                list.add(line)
            }
        }
        return list
    }

    // Number of combinations choosing k out of n
    fun binomial(n: Int, k: Int): Int {
        var minK = n - k
        var maxK = k
        if (minK > maxK) {
            val swap = minK
            minK = maxK
            maxK = swap
        }
        var nToK = 1
        var a = n
        var i = 1
        // Dividing by i at each step keeps the result exact and the product smaller. For
        // binomial(5, 2): 5/1=5, 20/2=10.
        while (a > maxK) {
            // The running product is Int and wraps silently if it grows too large.
            nToK *= a
            if (i <= minK) {
                nToK /= i
                i++
            }
            a--
        }
        while (i <= minK) {
            nToK = nToK / i
            i++
        }
        return nToK
    }

    // Value of a sequence of element widths among all width combinations
    fun countCombinations(
        track: IntArray,
        index: Int,
        isReverse: Boolean
    ): Int {
        var trackSum = track.sum();

        var combCnt = 0;
        var filledIndex = 0

        // The last element is never iterated, because its width is fixed by what remains of the
        // sum.
        for (currentTrackIndex in 0..<track.size - 1) {
            val trackBit = 1.shl(currentTrackIndex)
            filledIndex = filledIndex.or(trackBit)
            var currentTrackValue = 1
            while (currentTrackValue < track[currentTrackIndex]) {
                val currentPos = trackSum - currentTrackValue
                val trackCountIndex = track.size - currentTrackIndex
                val trackCountPos = trackCountIndex - 2
                // Counts the ways to split currentPos into trackCountIndex - 1 positive widths.
                // For example, 5 into 2 parts gives binomial(4, 1) = 4.
                var comb = binomial(currentPos - 1, trackCountPos)

//                    reduce first track section combinations case
                if (isReverse && filledIndex == 0) {
                    val remaining = trackCountIndex - 1
                    if (currentPos - remaining >= remaining) {
                        comb -= binomial(currentPos - trackCountIndex, trackCountPos)
                    }
                }

//                    remove combinations whose following sections exceed the index
                if (trackCountIndex - 1 > 1) {
                    var n = 0
                    var maxNextTrackValue = currentPos - trackCountPos
                    while (maxNextTrackValue > index) {
                        n += binomial(currentPos - maxNextTrackValue - 1, trackCountIndex - 3)
                        maxNextTrackValue--
                    }
                    comb -= (track.size - 1 - currentTrackIndex) * n
                } else if (currentPos > index) {
                    comb -= 1
                }
                combCnt += comb
                currentTrackValue++
                filledIndex = filledIndex.and(trackBit.inv())
            }
            // The inner loop ends with currentTrackValue at max(track[i], 1), so this element's
            // width leaves the sum.
            trackSum -= currentTrackValue
        }

        return combCnt
    }

    inline fun View.show() {
        visibility = View.VISIBLE
    }

    inline fun View.hide() {
        visibility = View.GONE
    }

    inline fun View.invisible() {
        visibility = View.INVISIBLE
    }

    inline fun Boolean?.isTrue(): Boolean {
        return this == true
    }

    fun roundToInt(value: Float): Int {
        // Rounds half away from zero: 2.5 gives 3, and -2.5 gives -3. toInt() then truncates
        // toward zero.
        val offset = if (value < 0) -0.5f else 0.5f
        return value.plus(offset).toInt()
    }

    fun arraySum(values: IntArray): Int {
        var total = 0
        for (value in values) {
            total += value
        }
        return total
    }

    inline fun lerp(start: Float, stop: Float, fraction: Float): Float {
        // The fraction is not clamped. lerp(10, 20, 0.25) = 12.5.
        return (1 - fraction) * start + fraction * stop
    }

    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    fun Any.log(message: String? = null, block: (() -> Any?)? = null) {
        val logger = c_2.a
    }

    fun checkMainThread() {
        // myLooper() is null on threads without a looper, so the check fails there.
        check(Looper.getMainLooper() === Looper.myLooper()) {
            "Must be called from the main thread."
        }
    }

    fun hypotDistance(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ): Float {
        return hypot((x2 - x1).toDouble(), (y2 - y1).toDouble())
            .toFloat()
    }

    fun floatDistance(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ): Float {
        val xDiff = (x1 - x2).toDouble()
        val yDiff = (y1 - y2).toDouble()
        return sqrt(yDiff * yDiff + xDiff * xDiff).toFloat()
    }

    fun intDistance(
        x1: Int,
        y1: Int,
        x2: Int,
        y2: Int
    ): Float {
        val xDiff = (x1 - x2).toDouble()
        val yDiff = (y1 - y2).toDouble()
        return sqrt(yDiff * yDiff + xDiff * xDiff).toFloat()
    }

    // Decodes the payload (second part) of a JWT
    fun String?.parseJwtPayload(): JSONObject? {
        if (this == null) {
            return null
        }
        return try {
            val payload = StringBuilder()
            // Only the second dot-separated segment is decoded. A string with no dot leaves the
            // payload empty, so JSONObject throws and null is returned.
            val parts = split(".").toTypedArray()
            try {
                var counter = 0
                for (part in parts) {
                    if (++counter == 1) {
                        continue
                    }
                    if (counter >= 3) {
                        break
                    }
                    val decoded = Base64.decode(part.toByteArray(Charsets.UTF_8), Base64.URL_SAFE)
                    payload.append(String(decoded, Charsets.UTF_8))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                return null
            }
            JSONObject(payload.toString())
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    fun Int.getSkipAdsLabel(context: Context): String {
        // Zero and negative counts fall back to the default label.
        val value = if (this > 0) {
            context.resources.getString(R.string.skip_ads, this)
        } else {
            context.resources.getString(R.string.skip_ads_default)
        }

        return value.trim()
    }

    fun List<Float>.toSortedMicros(): b6.a_2 {
        // Empty input still yields one 0L entry.
        if (isEmpty()) return b6.a_2(0L)

        val list = LongArray(size)

        var notNullIndex = 0

        for (t in this.indices) {
            val value = this[t].toDouble()
            // Every -1 writes Long.MIN_VALUE to the same last slot. Other values are packed from
            // index 0, so they never reach that slot.
            if (value == -1.0) {
                list[size - 1] = Long.MIN_VALUE
            } else {
                list[notNullIndex++] = Math.round(value * 1.0E6)
            }
        }

        // Only the packed values are sorted. For example, [2.5, -1, 1.0] gives [1000000, 2500000,
        // MIN_VALUE].
        Arrays.sort(list, 0, notNullIndex)

        return b6.a_2(*list)
    }

    fun getGoogleAppId(
        context: Context,
        defaultValue: String?,
        name: String?
    ): String? {
        var name = name
        Objects.requireNonNull<Any>(context, "null reference")

        val resources = context.getResources()
        if (TextUtils.isEmpty(name)) {
            name = q2_2.a(context)
        }

        // getIdentifier returns 0 when the resource is not found.
        val resourceId = resources.getIdentifier("google_app_id", "string", name)
        return if (resourceId == 0) {
            null
        } else try {
            resources.getString(resourceId)
        } catch (e: Resources.NotFoundException) {
            null
        }

    }

    fun mapLookup(value: String?, keys: Array<String?>, values: Array<String?>): String? {
        val minSize = minOf(keys.size, values.size)
        for (i in 0..<minSize) {
            val key = keys[i]
            // The first match wins, and a null value matches a null key. Entries past the shorter
            // array are ignored.
            if ((value != null && (value == key)) || (value == null && key == null)) {
                return values[i]
            }
        }
        return null
    }
}
