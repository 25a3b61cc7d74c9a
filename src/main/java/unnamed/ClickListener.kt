package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View

/**
 * A touch on the favourite banner (ResponseDispatcher.showFavoriteBanner) dismisses it at once
 * instead of after the delay.
 */
class ClickListener(@JvmField val dispatcher: ResponseDispatcher) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val handler = dispatcher.primary as Handler?
        val pending = dispatcher.secondary as DispatchRunnable?
        if (handler != null && pending != null) {
            handler.removeCallbacks(pending)
            pending.run()
        }
        return true
    }
}
