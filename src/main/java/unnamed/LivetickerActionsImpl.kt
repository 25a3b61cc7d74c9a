package unnamed

import de.galveno.FussballDE.ui.match.MatchMainFragment

/** The match screen as host of its ticker tab. */
class LivetickerActionsImpl(@JvmField val fragment: MatchMainFragment) : LivetickerActions
