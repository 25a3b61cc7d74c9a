package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import de.galveno.FussballDE.MediaViewerActivity

/**
 * One listener class for several owners; kind picks the branch. Kind 13: the media viewer's
 * toolbar menu (share, report, delete) is handled like its options menu.
 */
class OrientationListenerFactory(val target: Any?, val kind: Int) : ActionMenuView.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (kind) {
            13 -> (target as MediaViewerActivity).onOptionsItemSelected(item)
            else -> false
        }
    }
}
