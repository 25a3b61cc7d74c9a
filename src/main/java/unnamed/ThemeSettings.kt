package unnamed

import android.graphics.Typeface

/**
 * The consent layer's theme: its colours and fonts.
 */
class ThemeSettings(@JvmField val colors: ThemeColors, @JvmField val fonts: Fonts) {
    /** The fonts of the layer. */
    class Fonts(@JvmField val typeface: Typeface)
}
