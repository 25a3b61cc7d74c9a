package unnamed

import androidx.viewbinding.ViewBinding

/**
 * A row whose venue can be shown on the map (ClickActionListener3 case 6).
 */
class EventTarget(@JvmField val binding: ViewBinding)
