package mathutils

import kotlin.math.roundToInt

/** Pixel sizes from the floating values TypedValue.applyDimension gives. */
object PixelUtils {
    /** The nearest whole pixel count. */
    @JvmStatic
    fun toPixels(value: Float): Int = value.roundToInt()
}
