/*
 * Routes the results of a permission request by actionId. Action 0 starts an image upload for the
 * match of a MatchMediaAdapter. Any other action forwards grant and denial to an optional
 * PermissionResultListener. When permissions are blocked, action 0 just returns false; any other
 * action returns true and, given a non-null context, first performs ActivityAction(0) on
 * MainActivity.instance.
 */
package unnamed

import android.content.Context
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.tracking.FlavoredTrackingProvider
import java.util.ArrayList

class PermissionCallback(
    private val internalVal: Any?,
    private val actionId: Int,
) : PermissionResultHandler() {

    override fun onPermissionsBlocked(context: Context?, blockedPermissions: ArrayList<String>?): Boolean {
        when (actionId) {
            0 -> {
                return false
            }
            else -> {
                if (context != null) {
                    MainActivity.instance.performAction(ActivityAction(0))
                }
                return true
            }
        }
    }

    override fun onPermissionsDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
        when (actionId) {
            // A denial for action 0 is ignored.
            0 -> {
            }
            else -> (internalVal as PermissionResultListener?)?.onPermissionDenied()
        }
    }

    /**
     * For action 0, internalVal must be a MatchMediaAdapter or the cast throws; other actions treat
     * it as a PermissionResultListener and skip the callback when it is null.
     */
    override fun onPermissionsGranted() {
        when (actionId) {
            0 -> {
                val screen = internalVal as MatchMediaAdapter
                // The shared TrackingProvider is created on first use; the cast below requires
                // that instance to be a FlavoredTrackingProvider.
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val trackingProvider = TrackingProvider.instance as FlavoredTrackingProvider
                trackingProvider.trackEvent(TrackingEvent.GAME_MEDIA_UPLOAD_IMAGE)
                // The upload request carries the match id, IMAGE_REQUEST_CODE, the adapter itself
                // and both team names taken from the adapter's match.
                MainActivity.instance.requestMediaPermissions(
                    screen.match.id,
                    MainActivity.IMAGE_REQUEST_CODE,
                    screen,
                    screen.match.homeTeam.name,
                    screen.match.guestTeam.name
                )
            }
            else -> (internalVal as PermissionResultListener?)?.onPermissionGranted()
        }
    }
}
