// Stand-in for the ExoPlayer media library's track selector (not served): it keeps the selection
// parameters it was last given.
package com.google.android.exoplayer2.trackselection

class DefaultTrackSelector {
    /** A chosen track: the group and the track within it. */
    data class SelectionOverride(val groupIndex: Int, val trackIndex: Int)

    /** Per renderer: the chosen tracks by track group, and whether the renderer is off. */
    class Parameters(
        @JvmField val overrides: Map<Int, Map<Any, SelectionOverride>>,
        @JvmField val disabledRenderers: Set<Int>
    )

    private var parameters = Parameters(emptyMap(), emptySet())

    fun currentParameters(): Parameters = parameters

    fun applyParameters(builder: unnamed.TrackParametersBuilder) {
        parameters = builder.build()
    }
}
