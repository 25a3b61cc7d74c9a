package unnamed

/**
 * The consent layer's colours; a null text or background colour leaves the default.
 */
class ThemeColors(@JvmField val textColor: Int?, @JvmField val backgroundColor: Int?, @JvmField val borderColor: Int)
