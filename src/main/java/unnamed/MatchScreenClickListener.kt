/*
 * Handles clicks for several views of a match screen, choosing its behavior from the action code
 * passed in at construction. The codes close the more menu and load the liveticker, open a
 * livestream or a chooser for several, ask for notification permission before push setup, open the
 * guest or home team page, start sharing, and by default track and load the liveticker. The
 * branches that track create the shared TrackingProvider singleton on first use and then read it
 * back from the same field. Every branch reads its data from the fragment at click time, not from
 * values captured at construction.
 */
package unnamed

import android.Manifest
import android.app.AlertDialog
import android.os.Handler
import android.view.View
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.match.MatchMainFragment
import de.galveno.FussballDE.ui.match.MatchPushListener
import de.galveno.FussballDE.ui.team.TeamPageFragment
import java.util.Locale

class MatchScreenClickListener(matchFragment: MatchMainFragment, action: Int) : View.OnClickListener {

    @JvmField
    val matchFragment: MatchMainFragment = matchFragment
    /**
     * Any value outside 0 to 5 takes the else branch.
     */
    val action: Int = action

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                matchFragment.actionBarButtons!!.getMoreMenu().close()
                matchFragment.liveticker?.let {
                    // Loading is started only when the adapter reports it is not loaded, so
                    // repeated clicks do not load again.
                    if (!it.livetickerAdapter.isLoaded) {
                        matchFragment.liveticker!!.livetickerAdapter.load(true)
                    }
                }
            }

            1 -> {
                matchFragment.videos.let {
                    // With no videos the click does nothing and nothing is tracked.
                    if (it.isNotEmpty()) {
                        if (TrackingProvider.instance == null) {
                            TrackingProvider.instance = TrackingProvider(22)
                        }
                        val trackingProvider = TrackingProvider.instance as TrackingProvider
                        trackingProvider.trackEvent(TrackingEvent.GAME_GAME_INFO_LIVESTREAM)
                        // A single video opens directly; two or more show a chooser dialog.
                        if (it.size == 1) {
                            MatchMainFragment.openVideo(it[0])
                        } else matchFragment.activity?.let { activity ->
                            val items = Array(it.size) { i ->
                                val type = it[i].type
                                // A null or blank type uses the fallback label; otherwise the
                                // first letter is uppercased with the default locale, so the first
                                // entry with type "hls" gets arguments 1 and "Hls".
                                val typeLabel = if (type == null || type.trim { it <= ' ' }.isEmpty())
                                    matchFragment.getString(StringIds.match_livestream_select_item_fallback)
                                else
                                    type.substring(0, 1).uppercase(Locale.getDefault()) + type.substring(1)
                                matchFragment.getString(
                                    StringIds.match_livestream_select_item,
                                    i + 1,
                                    typeLabel
                                )
                            }
                            // The chosen entry is handled by DialogClickListener2 built for this
                            // fragment.
                            AlertDialog.Builder(activity)
                                .setTitle(StringIds.match_livestream_select_title)
                                .setItems(items, DialogClickListener2(matchFragment, 3))
                                .show()
                        }
                    }
                }
            }

            2 -> {
                val current = MainActivity.instance
                // Nothing happens unless a main activity instance exists and the fragment has a
                // match loaded.
                if (current != null && matchFragment.match != null) {
                    val config = PermissionDialogConfig()
                    config.settingsButtonText = v.context.getString(StringIds.permission_required_dialog_settings_button)
                    config.title = v.context.getString(StringIds.permission_required_dialog_title)
                    // The result of the POST_NOTIFICATIONS request goes through the adapter to a
                    // dispatcher wrapping MatchPushListener, which receives this listener, the
                    // clicked view and the activity.
                    PermissionManager.requestPermissions(v.context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), null, config,
                        PermissionResultAdapter(ResponseDispatcher(v.context, MatchPushListener(this, v, current), 0, true), 1))
                }
            }

            // A null match, team or id, or an empty id, leaves the screen unchanged.
            3 -> matchFragment.match?.guestTeam?.teamPermanentId?.let { teamId ->
                if (teamId != "") {
                    MainActivity.instance.showFragment(
                        TeamPageFragment.newInstance(null, teamId, null)
                    )
                }
            }

            // Same as the guest branch, but for the home team.
            4 -> matchFragment.match?.homeTeam?.teamPermanentId?.let { teamId ->
                if (teamId != "") {
                    MainActivity.instance.showFragment(
                        TeamPageFragment.newInstance(null, teamId, null)
                    )
                }
            }

            5 -> {
                matchFragment.actionBarButtons!!.getMoreMenu().close()
                // The view stops taking clicks, so repeated taps are ignored; the runnable posted
                // one second later receives the same view.
                v.isClickable = false
                Handler().postDelayed(DispatchRunnable(v, 16), 1000)
                ShareNavigator.instance
                MainActivity.instance.runOnUiThread(DelayedRunnable(500))
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val trackingProvider = TrackingProvider.instance as TrackingProvider
                matchFragment.trackShareForCurrentTab()
                matchFragment.getMatchName()
                trackingProvider.trackEvent(null)
            }

            else -> {
                // Loading is delegated to the fragment, then the liveticker event is tracked with
                // the fragment's tracking parameters.
                MatchMainFragment.trackLivetickerAndLoad(matchFragment)
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val trackingProvider = TrackingProvider.instance as TrackingProvider
                trackingProvider.trackEventWithParams(
                    TrackingEvent.GAME_LIVETICKER_GAME_TICKER,
                    matchFragment.getTrackingParams()
                )
            }
        }
    }
}
