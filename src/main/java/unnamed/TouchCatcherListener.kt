package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import de.galveno.FussballDE.MediaViewerActivity

/**
 * Touches over the media viewer's video (kind 2): a tap shows the player controls, or hides them
 * and brings the bar back while the video is paused.
 */
class TouchCatcherListener(val activity: MediaViewerActivity, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return true
        }
        val controller = activity.mediaController ?: return false
        if (controller.isShowing) {
            activity.hideMediaController()
            activity.showChrome(false)
        } else {
            activity.showMediaController(true)
        }
        return true
    }
}
