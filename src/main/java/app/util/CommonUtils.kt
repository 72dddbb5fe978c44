/*
 * Gathers app-wide mutable fields for screen fragments and callbacks together with stateless
 * helpers for shared flows, debug logging, view visibility, distances, rounding, width-sequence
 * ranking, JWT payload decoding and ExoPlayer ad cues. The Java-facing entry points
 * (createSharedFlow and its $default form, the log overload and the ignoreWith aliases) decode a
 * bit mask of defaulted arguments and then defer to the Kotlin versions. As a result, the argument
 * checks and log formatting live in one place. The navigation getters throw until their field has
 * been assigned, so assignment must come first. countCombinations calls binomial for every term it
 * sums.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.norsato.onsportstv.R
import androidx.fragment.app.Fragment
import app.league.LeagueCallback
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import java.io.BufferedReader
import java.io.Reader
import java.util.Arrays
import java.util.Objects
import kotlin.math.hypot
import kotlin.math.sqrt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import rf.t
import logcat.LogPriority
import logcat.logcat
import callbacks.NavigationMenuCallback
import callbacks.RequireLoginListener

object CommonUtils {
    // The league screen (app.league) and the channel screen (app.chanel) each keep their content
    // fragment and callbacks here; each package reads them as CommonUtils.mCurrentFragment,
    // onChangeFragment and iRequireLogin through its own extension properties.
    @JvmField var pendingCallback: RequireLoginListener? = null

    @JvmField var callbackHolder: RequireLoginListener? = null

    @JvmField var currentChannelFragment: Fragment? = null

    var pendingChannel: LeagueCallback? = null

    var flowChannel: LeagueCallback? = null

    @JvmField var currentLeagueFragment: Fragment? = null

    @JvmField var navigationMenuCallback: NavigationMenuCallback? = null

    @JvmField var navigationChannel: NavigationMenuCallback? = null

    /**
     * Fails with UninitializedPropertyAccessException, like an unset lateinit, until
     * navigationMenuCallback is assigned; Java calls it as a static method.
     */
    @JvmStatic fun getNavigationMenuCallback(): NavigationMenuCallback =
        navigationMenuCallback ?: throw UninitializedPropertyAccessException("navigationMenuCallback")

    /**
     * Has the same contract for navigationChannel; the thrown message reads
     * navigationMenuCallbackChanel.
     */
    @JvmStatic fun getNavigationMenuChannel(): NavigationMenuCallback =
        navigationChannel ?: throw UninitializedPropertyAccessException("navigationMenuCallbackChanel")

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
        // Each check throws IllegalArgumentException with its message. For example, replay 0 and
        // extraBufferCapacity 0 with DROP_OLDEST fail this third check, because with no buffer
        // there is nothing to drop.
        require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
        }
        return MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
    }

    /**
     * mutableSharedFlow for the Java view models, in the form of Kotlin's default-argument call:
     * [mask] & 1 takes the default replay (0), & 2 the default extra buffer capacity (0) and & 4
     * the default overflow strategy (SUSPEND).
     */
    @JvmStatic
    fun <T> createSharedFlow(
        replay: Int,
        extraBufferCapacity: Int,
        onBufferOverflow: BufferOverflow?,
        mask: Int
    ): MutableSharedFlow<T> = mutableSharedFlow(
        if (mask and 1 != 0) 0 else replay,
        if (mask and 2 != 0) 0 else extraBufferCapacity,
        if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
    )

    /**
     * Forwards all four arguments unchanged, so the mask is applied once, in createSharedFlow.
     * There a null strategy also means SUSPEND even when bit 4 is clear. For example, mask 3 with
     * replay 5 and DROP_OLDEST gives replay 0 and capacity 0, which then fails the overflow check.
     */
    @JvmStatic
    fun <T> `createSharedFlow$default`(
        replay: Int,
        extraBufferCapacity: Int,
        onBufferOverflow: BufferOverflow?,
        mask: Int
    ): MutableSharedFlow<T> = createSharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    /** The HTTP clients' log level: bodies (tokens, passwords) are logged on a debuggable build only. */
    @JvmStatic
    fun httpLogLevel(context: Context): HttpLoggingInterceptor.Level =
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY
        else HttpLoggingInterceptor.Level.NONE

    /** The digits with a dot before every group of three from the right: "15000000" gives "15.000.000". */
    @JvmStatic
    fun groupThousands(digits: String): String = digits.reversed().chunked(3).joinToString(".").reversed()

    /**
     * lineSequence reads lazily and can be iterated only once, so the reader must stay open until
     * the sequence is consumed.
     */
    fun readLineSequence(reader: BufferedReader): Sequence<String> {
        return reader.lineSequence()
    }

    /**
     * use closes the buffered wrapper, and with it the caller's reader, once every line is copied.
     * Line terminators are dropped, and an empty reader gives an empty list.
     */
    fun readLines(reader: Reader): List<String> {
        val list = ArrayList<String>()
        reader.buffered().use { bufferedReader ->
            for (line in readLineSequence(bufferedReader)) {
                list.add(line)
            }
        }
        return list
    }

    // Number of combinations choosing k out of n
    fun binomial(n: Int, k: Int): Int {
        // Multiplies n down to max(k, n - k) + 1 while dividing by 1, 2, … as it goes. Each
        // division is exact because a product of j consecutive integers is divisible by j!.
        // Example n = 5, k = 2: minK 2, maxK 3, then 5/1 = 5 and 5*4/2 = 10.
        var minK = n - k
        var maxK = k
        if (minK > maxK) {
            val swap = minK
            minK = maxK
            maxK = swap
        }
        // With k = 0 or k = n the multiply loop never runs, so the result stays 1.
        var nToK = 1
        var a = n
        var i = 1
        while (a > maxK) {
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
        // Ranks a width sequence. For each element but the last, and for each smaller width that
        // element could have taken, it counts the sequences with the same total that fill the
        // remaining elements, then sums those counts. [2, 1] with a large index gives 1, since
        // only [1, 2] precedes it; [1, 2] gives 0.
        var trackSum = track.sum();

        var combCnt = 0;
        var filledIndex = 0

        // The last element is never visited, because its width is fixed by what remains of the
        // total.
        for (currentTrackIndex in 0..<track.size - 1) {
            // filledIndex gains this element's bit on entry and loses it after the first width is
            // counted. It is therefore zero only when no earlier element had width 1 and this one
            // is past width 1, which is when isReverse excludes sequences with no width-1 element.
            val trackBit = 1.shl(currentTrackIndex)
            filledIndex = filledIndex.or(trackBit)
            var currentTrackValue = 1
            while (currentTrackValue < track[currentTrackIndex]) {
                // currentPos is the width left for the trackCountIndex - 1 later elements.
                // binomial(currentPos - 1, trackCountPos) counts the ways to split it into that
                // many positive widths.
                val currentPos = trackSum - currentTrackValue
                val trackCountIndex = track.size - currentTrackIndex
                val trackCountPos = trackCountIndex - 2
                var comb = binomial(currentPos - 1, trackCountPos)

//                    reduce first track section combinations case
                if (isReverse && filledIndex == 0) {
                    val remaining = trackCountIndex - 1
                    // This applies only when every later element can be at least 2 wide; the
                    // subtracted term counts exactly those splits.
                    if (currentPos - remaining >= remaining) {
                        comb -= binomial(currentPos - trackCountIndex, trackCountPos)
                    }
                }

//                    remove combinations whose following sections exceed the index
                if (trackCountIndex - 1 > 1) {
                    // With two or more elements still to come, n counts the splits in which one
                    // given later element is wider than index, starting from the widest it could
                    // be. The multiplier applies that count to each later element.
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
            // After the inner loop, currentTrackValue equals this element's width when that width
            // is at least 1, so trackSum becomes the width left for the elements after it.
            trackSum -= currentTrackValue
        }

        return combCnt
    }

    @JvmStatic inline fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     * GONE frees the view's layout space, whereas INVISIBLE in invisible() keeps it.
     */
    @JvmStatic inline fun View.hide() {
        visibility = View.GONE
    }

    @JvmStatic inline fun View.invisible() {
        visibility = View.INVISIBLE
    }

    /**
     * A null Boolean counts as false.
     */
    @JvmStatic inline fun Boolean?.isTrue(): Boolean {
        return this == true
    }

    fun roundToInt(value: Float): Int {
        // toInt truncates toward zero, so the offset takes the value's sign to round halves away
        // from zero: 2.5f gives 3, -2.5f gives -3 and -2.4f gives -2. NaN gives 0.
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
        // fraction is not clamped: 0 gives start and 1 gives stop. Between 10 and 20, a fraction
        // of 0.25 gives 12.5 and 2 extrapolates to 30.
        return (1 - fraction) * start + fraction * stop
    }

    fun checkArgument(expression: Boolean) {
        // Throws with no message when expression is false; true returns without effect.
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Debug log through the app's logcat logger (installed on debuggable builds only): [message]
     * is the tag, by default the receiver's outer class name, and [block] gives the text.
     */
    fun Any.log(message: String? = null, block: (() -> Any?)? = null) {
        // block is evaluated only inside logcat's message lambda, so it runs only when logcat
        // emits. A null block or a null result logs an empty string.
        logcat(LogPriority.DEBUG, message) { block?.invoke()?.toString() ?: "" }
    }

    /**
     * [log] for Java callers, in the form of Kotlin's default-argument call: [mask] & 1 drops
     * [message] (default tag), & 2 drops [block]. [block] is a Function0 giving the text, or any
     * other value, whose string is logged.
     */
    @JvmStatic
    fun log(receiver: Any?, message: String?, block: Any?, mask: Int) {
        // A Function0 is wrapped so it still runs lazily inside log; any other non-null block is
        // logged through its toString. A null receiver logs with CommonUtils as the receiver. For
        // example, mask 1 with message "Tag" and block "hi" logs "hi" under the default tag.
        val text: (() -> Any?)? = when {
            mask and 2 != 0 || block == null -> null
            block is Function0<*> -> { -> block.invoke() }
            else -> { -> block }
        }
        (receiver ?: this).log(if (mask and 1 != 0) null else message, text)
    }

    /**
     * This and the two functions below pass every argument, mask included, to log unchanged.
     */
    @JvmStatic
    fun ignoreWithDefault(receiver: Any?, message: String?, block: Any?, mask: Int = 0) =
        log(receiver, message, block, mask)

    @JvmStatic
    fun `ignoreWithDefault$default`(receiver: Any?, message: String?, block: Any?, mask: Int) =
        log(receiver, message, block, mask)

    @JvmStatic
    fun ignoreWith(receiver: Any?, message: String?, block: Any?, mask: Int) =
        log(receiver, message, block, mask)

    fun checkMainThread() {
        // Compares looper identity. A thread without a looper has a null myLooper(), so it fails
        // too, with IllegalStateException.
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
        // Math.hypot avoids intermediate overflow and underflow, while the two functions below
        // square the differences directly in double.
        return hypot((x2 - x1).toDouble(), (y2 - y1).toDouble())
            .toFloat()
    }

    fun floatDistance(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ): Float {
        // For example, (0, 0) to (3, 4) gives 5.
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
        // The subtraction happens in Int before the conversion to double.
        val xDiff = (x1 - x2).toDouble()
        val yDiff = (y1 - y2).toDouble()
        return sqrt(yDiff * yDiff + xDiff * xDiff).toFloat()
    }

    // Decodes the payload (second part) of a JWT
    fun String?.parseJwtPayload(): JSONObject? {
        // Null input gives null; any exception while decoding or parsing prints its stack trace
        // and gives null.
        if (this == null) {
            return null
        }
        return try {
            val payload = StringBuilder()
            val parts = split(".").toTypedArray()
            try {
                var counter = 0
                // Counter 1 is the header and is skipped, counter 2 is decoded, and counter 3
                // stops the loop, so only the second dot-separated part is read. A token with no
                // dot leaves payload empty, and JSONObject("") then throws, so the result is null.
                for (part in parts) {
                    if (++counter == 1) {
                        continue
                    }
                    if (counter >= 3) {
                        break
                    }
                    // URL_SAFE decodes the alphabet with - and _ that JWT parts use.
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

    @JvmStatic fun Int.getSkipAdsLabel(context: Context): String {
        // Positive counts are formatted into R.string.skip_ads; zero and negatives use
        // R.string.skip_ads_default. The result is trimmed either way.
        val value = if (this > 0) {
            context.resources.getString(R.string.skip_ads, this)
        } else {
            context.resources.getString(R.string.skip_ads_default)
        }

        return value.trim()
    }

    fun List<Float>.toSortedMicros(adsId: Any = this): AdPlaybackState {
        // Each value is multiplied by 1e6 and rounded. -1 becomes Long.MIN_VALUE in the last slot,
        // which ExoPlayer reads as C.TIME_END_OF_SOURCE, an ad group at the end. The other values
        // fill from the front. For example, [30, -1, 10] gives [10000000, 30000000,
        // Long.MIN_VALUE]. An empty list gives a state with no ad groups, and adsId defaults to
        // the list itself.
        if (isEmpty()) return AdPlaybackState(adsId, 0L)

        val list = LongArray(size)

        var notNullIndex = 0

        for (t in this.indices) {
            val value = this[t].toDouble()
            if (value == -1.0) {
                list[size - 1] = Long.MIN_VALUE
            } else {
                list[notNullIndex++] = Math.round(value * 1.0E6)
            }
        }

        // Only the first notNullIndex entries are sorted, so the Long.MIN_VALUE in the last slot
        // stays last instead of sorting to the front.
        Arrays.sort(list, 0, notNullIndex)

        return AdPlaybackState(adsId, *list)
    }

    fun getGoogleAppId(
        context: Context,
        defaultValue: String?,
        name: String?
    ): String? {
        var name = name
        Objects.requireNonNull<Any>(context, "null reference")

        val resources = context.getResources()
        // An empty or null name falls back to this app's own package.
        if (TextUtils.isEmpty(name)) {
            name = context.packageName
        }

        // getIdentifier returns 0 when that package has no string named google_app_id, and that
        // case gives null.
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
        // keys and values are parallel arrays: entries past the shorter one are ignored, and the
        // first matching key wins. A null value matches a null key, so mapLookup(null, [null],
        // ["x"]) gives "x". No match gives null, as does a match whose value is null.
        val minSize = minOf(keys.size, values.size)
        for (i in 0..<minSize) {
            val key = keys[i]
            if ((value != null && (value == key)) || (value == null && key == null)) {
                return values[i]
            }
        }
        return null
    }
}

/** Debug log of the receiver, as [CommonUtils.log]; called as ignoreWithDefault(block = ...). */
fun Any.ignoreWithDefault(message: String? = null, block: Any? = null) {
    // Mask 0 keeps both arguments as given; a null block logs an empty string.
    CommonUtils.log(this, message, block, 0)
}

/** Debug log of the receiver with a lazily built message. */
fun Any.logDebug(message: () -> String) {
    // The lambda is a Function0, so log invokes it only when logcat emits.
    CommonUtils.log(this, null, message, 0)
}
