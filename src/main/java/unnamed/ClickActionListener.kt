package unnamed

import android.view.View
import android.widget.FrameLayout

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.search.SearchFragment
import de.galveno.FussballDE.util.UserLoginManager
import de.galveno.FussballDE.ui.start.StartFragment

class ClickActionListener(private val owner: StartFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            // Kind 0 toggles the drawer. Any other kind closes the teaser.
            0 ->{
                (owner.activity as MainActivity).toggleDrawer()
            }
            // Kinds 19 and 21 (the search icon and the teaser's "add favourites") open the search,
            // where clubs and teams are found and marked; kind 20 is the teaser's login button.
            19, 21 ->{
                MainActivity.instance.showFragment(SearchFragment())
            }
            20 ->{
                UserLoginManager.getInstance().login()
            }
            else ->{
                /**
                 * Hide the teaser once the user closed it and track the click
                 */
                PreferenceStore.getInstance(owner.activity).putBoolean("PREFERENZ_KEY_TEASER_CLOSED_BY_USER", true)
                (owner.binding!!.teaserContainer as FrameLayout).setVisibility(8)
                // 0 and 8 are View.VISIBLE and View.GONE.
                owner.binding!!.greenBackground.setVisibility(0)
                owner.updateTeaser()
                // The closed flag is stored before this check. If a teaser still qualifies, it is
                // shown again and the start content is hidden.
                if (owner.shouldShowTeaser()) {
                    owner.updateTeaser()
                    (owner.binding!!.teaserContainer as FrameLayout).setVisibility(0)
                    owner.binding!!.greenBackground.setVisibility(8)
                }
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.instance!!.trackEvent(TrackingEvent.STARTPAGE_X)
            }
        }
    }

}
