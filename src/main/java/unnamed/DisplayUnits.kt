package unnamed

import android.content.res.Resources
import android.util.TypedValue

/** This many density-independent pixels in pixels, by the display's density. */
fun Float.toPixels(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
