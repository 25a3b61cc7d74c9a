package unnamed

import android.view.View

/**
 * Runs an action on a click (kind 1: a row of the ticker chooser).
 */
class DelayedClickListener(val action: Runnable, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        action.run()
    }
}
