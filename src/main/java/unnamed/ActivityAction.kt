package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import de.galveno.FussballDE.MainActivity

/**
 * Something the main activity does for a caller that has no activity of its own, posted through
 * MainActivity.performAction. Kind 0 opens the app's page in the system settings, where
 * permissions the user blocked can be granted again.
 */
class ActivityAction(@JvmField val kind: Int) : Runnable {
    override fun run() {
        val activity = MainActivity.instance
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
