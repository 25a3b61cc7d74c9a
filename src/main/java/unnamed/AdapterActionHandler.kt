package unnamed

import de.galveno.FussballDE.ui.liveticker.LivetickerView

/**
 * Pending action of the ticker adapter (kind 0): once the rows are rebuilt, the screen hosting the
 * ticker updates its action bar (the report entry needs loaded ticker data).
 */
class AdapterActionHandler(val view: LivetickerView, val kind: Int) : Runnable {
    override fun run() {
        val actions = view.livetickerActions as? LivetickerActionsImpl ?: return
        if (actions.fragment.binding != null) {
            actions.fragment.updateActionBarButtons()
        }
    }
}
