package unnamed

import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * The player's track list (ClickActionListener3 case 8): the player controls it belongs to, the
 * renderers it lists and their track groups, and which settings row (type 0: the audio track) it
 * updates.
 */
class TrackSelectionViewHolder(
    @JvmField val controlView: ControlView,
    @JvmField val rendererIndices: List<Int>,
    @JvmField val type: Int,
    @JvmField val settingsOwner: SettingsOwner
) {
    @JvmField
    var mappedTrackInfo: MappedTrackInfo? = null

    /** The track groups of each renderer. */
    class MappedTrackInfo(@JvmField val rendererTrackGroups: Array<Any>)

    /** The player controls: their track selector (E0) and the open settings popup (B0). */
    class ControlView(@JvmField val B0: PopupWindow) {
        @JvmField
        var E0: DefaultTrackSelector? = null

        /** The settings popup's list, and the lists of its sub-menus: speeds and audio tracks. */
        @JvmField
        var settingsView: RecyclerView? = null
        @JvmField
        var playbackSpeedAdapter: RecyclerView.Adapter<*>? = null
        @JvmField
        var audioTrackSelectionAdapter: RecyclerView.Adapter<*>? = null

        /** The settings popup shows [adapter]'s list in place of the menu. */
        fun displaySettingsWindow(adapter: RecyclerView.Adapter<*>?) {
            settingsView?.adapter = adapter
        }
    }

    /** The settings list whose rows show the current choices. */
    class SettingsOwner(@JvmField val settingsAdapter: SettingsAdapter)

    /** The settings rows' texts. */
    class SettingsAdapter(@JvmField val subTexts: Array<String?>)
}
