package unnamed

import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment

/**
 * The fan/player profile screen as the app opens it (FanProfileBaseFragment.createEntry); it adds
 * no tab mode of its own to the base.
 */
class ProfileEntry(@JvmField val kind: Int) : FanProfileBaseFragment() {

    constructor() : this(0)

    override fun applyTabMode(mode: Int) {}
}
