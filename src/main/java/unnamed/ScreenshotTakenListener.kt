package unnamed

import de.galveno.FussballDE.ui.match.MatchMainFragment
import java.io.File

/**
 * A screenshot was taken on the match screen: it is offered for sharing with the match's name.
 */
class ScreenshotTakenListener(val fragment: MatchMainFragment) {
    fun onScreenshotTaken(file: File, shareListener: ScreenshotShareListener?) {
        if (fragment.isAdded) {
            shareListener?.share(file)
        }
    }
}
