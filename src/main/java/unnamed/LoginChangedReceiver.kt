package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.galveno.FussballDE.push.FCMNotificationManager

/**
 * Told when the user logs in or out (kind 0: the match push manager): the device's match
 * subscriptions are read again from the push service.
 */
class LoginChangedReceiver(val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        FCMNotificationManager.instance?.getSubscribedMatches(false)
    }
}
