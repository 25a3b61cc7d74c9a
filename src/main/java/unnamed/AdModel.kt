package unnamed

import android.app.Fragment
import android.view.View
import de.galveno.FussballDE.global.views.advertising.AdLocation

/** One loaded animated ad: the screen it is for, its location, overlay layout, callback and view. */
class AdModel(
    @JvmField val fragment: Fragment,
    @JvmField val location: AdLocation,
    @JvmField val layoutRes: Int,
    @JvmField val callback: AdPresenter.Callback?,
    @JvmField val adView: View?
)
