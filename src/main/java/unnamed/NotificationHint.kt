package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

/**
 * Shown when a push permission was granted while notifications are switched off for the app: the
 * settings button opens the app's notification settings.
 */
class NotificationHint : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(activity)
            .setMessage(StringIds.missing_push_permission)
            .setPositiveButton(StringIds.permission_required_dialog_settings_button) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                )
            }
            .setNegativeButton(StringIds.cancel, null)
            .create()
}
