package unnamed

import android.view.View

/** Whether the view is shown (VISIBLE) or gone (GONE). */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
