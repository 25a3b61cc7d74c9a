package unnamed

import android.app.Dialog

/**
 * Keeps the dialog it shows, so its bound dismiss (DispatchingFunction case 5) can close it.
 */
class DialogPresenter {
    @JvmField
    var dialog: Dialog? = null
}
