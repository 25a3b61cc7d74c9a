package unnamed

import de.galveno.FussballDE.ui.match.MatchMainFragment

/** Applies a header collapse fraction to the match screen (posted by scheduleHeaderUpdate). */
class HeaderCollapseRunnable(val fragment: MatchMainFragment, val fraction: Float) : Runnable {
    override fun run() {
        fragment.applyHeaderCollapse(fraction)
    }
}
