/*
 * Copies the track selector's overrides and disabled renderers into mutable collections and lets
 * callers change them per renderer. build then packs further copies into new Parameters.
 */
package unnamed

import android.util.SparseArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * Changes a copy of the track selector's parameters: the chosen track per renderer and track
 * group, and which renderers are off.
 */
class TrackParametersBuilder(parameters: DefaultTrackSelector.Parameters) {
    @JvmField
    val overrides = SparseArray<MutableMap<Any, DefaultTrackSelector.SelectionOverride>>()

    private val disabled = HashSet(parameters.disabledRenderers)

    init {
        for ((renderer, map) in parameters.overrides) {
            // Each renderer's map is copied, so edits here leave the source parameters unchanged.
            overrides.put(renderer, HashMap(map))
        }
    }

    fun setRendererDisabled(rendererIndex: Int, disabled: Boolean) {
        if (disabled) this.disabled.add(rendererIndex) else this.disabled.remove(rendererIndex)
    }

    fun clearOverrides(rendererIndex: Int) {
        overrides.remove(rendererIndex)
    }

    fun build(): DefaultTrackSelector.Parameters {
        val map = HashMap<Int, Map<Any, DefaultTrackSelector.SelectionOverride>>()
        for (i in 0 until overrides.size()) {
            // Inner maps are copied again, so edits made to the builder after build do not change
            // the maps handed over.
            map[overrides.keyAt(i)] = HashMap(overrides.valueAt(i))
        }
        return DefaultTrackSelector.Parameters(map, HashSet(disabled))
    }
}
