package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Converts density-independent pixels to pixels of the context's display.
 */
object DimensionUtils {
    @JvmStatic
    fun dpToPxFloat(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = Math.round(dpToPxFloat(dp.toFloat(), context))
}
