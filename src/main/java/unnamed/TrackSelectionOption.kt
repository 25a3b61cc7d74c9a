package unnamed

/**
 * One track offered in the player's track list: its renderer, group and index, and its name.
 */
class TrackSelectionOption(
    @JvmField val rendererIndex: Int,
    @JvmField val groupIndex: Int,
    @JvmField val trackIndex: Int,
    @JvmField val trackName: String
)
