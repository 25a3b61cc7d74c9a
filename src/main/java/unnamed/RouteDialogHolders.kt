package unnamed

import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.RecyclerView

/**
 * The cast dialog's route list, as ButtonClickAction's route cases (15-17) act on it: the rows'
 * holders, their adapter and the dialog.
 */

/**
 * The dialog: its list, the handler that sends volume changes (message 2), the route whose volume
 * change is pending, each route's volume before it was muted, the volume rows by route id, and
 * whether a group's volume can be set.
 */
class RouteControllerDialog(@JvmField val recyclerView: RecyclerView, @JvmField val handler: Handler) {
    @JvmField
    var pendingVolumeRoute: MediaRouter.RouteInfo? = null

    @JvmField
    val unmutedVolumes: MutableMap<String, Int> = HashMap()

    @JvmField
    val volumeHolders: MutableMap<String, RouteVolumeHolder> = HashMap()

    @JvmField
    var groupVolumeEnabled = false

    val selectedRoute: MediaRouter.RouteInfo
        get() = MediaRouter.getInstance(recyclerView.context).selectedRoute
}

/**
 * A row with a route's mute button and volume slider (case 15).
 */
open class RouteVolumeHolder(
    itemView: View,
    @JvmField val dialog: RouteControllerDialog,
    @JvmField val route: MediaRouter.RouteInfo,
    @JvmField val muteButton: View,
    @JvmField val volumeSlider: SeekBar
) : RecyclerView.ViewHolder(itemView) {
    fun updateMuteButton(muted: Boolean) {
        muteButton.isActivated = muted
    }
}

/**
 * A route row whose check box adds the route to the selected group or takes it out (case 17).
 */
class RouteItemHolder(
    itemView: View,
    @JvmField val adapter: RouteListAdapter,
    route: MediaRouter.RouteInfo,
    muteButton: View,
    volumeSlider: SeekBar,
    @JvmField val checkBox: CheckBox
) : RouteVolumeHolder(itemView, adapter.dialog, route, muteButton, volumeSlider) {
    /**
     * A route is checked while it is selected or a member of the selected group.
     */
    fun isSelected(route: MediaRouter.RouteInfo): Boolean =
        route.isSelected || adapter.dialog.selectedRoute.memberRoutes.contains(route)

    /**
     * Shows the new checked state; the volume slider is shown for a checked route when
     * showVolume is set.
     */
    fun updateChecked(checked: Boolean, showVolume: Boolean) {
        checkBox.isChecked = checked
        volumeSlider.visibility = if (checked && showVolume) View.VISIBLE else View.GONE
    }
}

/**
 * The list's first row, the group volume, which is expandedHeight tall while shown.
 */
class RouteGroupHolder(itemView: View, @JvmField val expandedHeight: Int) : RecyclerView.ViewHolder(itemView)

/**
 * The rows' adapter, with the dialog they belong to.
 */
class RouteListAdapter(@JvmField val dialog: RouteControllerDialog) {
    /**
     * Gives the row the new height.
     */
    fun animateHeight(height: Int, view: View) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }
}

/**
 * A route row that takes the playback over to its route when clicked (case 16), then shows its
 * progress view in place of its action.
 */
class RouteTransferHolder(
    @JvmField val controller: MediaRouter.RouteInfo?,
    @JvmField val actionView: View,
    @JvmField val progressView: View
)
