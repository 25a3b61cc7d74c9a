package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A list of the consent layer: it scrolls to a row, or is emptied (its adapter is dropped).
 */
class ListController(@JvmField val list: RecyclerView) {
    companion object {
        @JvmStatic
        fun scrollToPosition(controller: ListController, position: Int) {
            controller.list.scrollToPosition(position)
        }

        @JvmStatic
        fun clear(controller: ListController) {
            controller.list.adapter = null
        }
    }
}
