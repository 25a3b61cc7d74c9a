package unnamed

import android.app.Activity
import android.content.pm.PackageManager

/**
 * What an activity is called on screen.
 */
object ActivityUtils {
    /**
     * The activity's label from the manifest, or null when the activity is not declared.
     */
    @JvmStatic
    fun screenName(activity: Activity): String? = try {
        val packageManager = activity.packageManager
        packageManager.getActivityInfo(activity.componentName, 0).loadLabel(packageManager).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
