package unnamed

import android.app.Fragment

/**
 * The match info page's binding and the fragment it belongs to.
 */
class FragmentMatchInfoBinding(@JvmField val fragment: Fragment)
