package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.galveno.FussballDE.ui.liveticker.LivetickerView

/**
 * One listener class for several owners; kind picks the branch. Kind 0: pulling the ticker view
 * reloads the ticker.
 */
class SelectorResultListener(val target: Any?, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> (target as LivetickerView).controller.requestTicker()
        }
    }
}
