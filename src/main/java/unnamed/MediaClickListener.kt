package unnamed

import android.view.View
import de.galveno.FussballDE.MediaViewerActivity

/**
 * Taps in the media viewer: 0 on a photo shows or hides the bar, 1 on the play button starts the
 * video.
 */
class MediaClickListener(val activity: MediaViewerActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.supportActionBar?.let { if (it.isShowing) it.hide() else it.show() }
            else -> activity.videoView?.start()
        }
    }
}
