package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The sign-out page's answer. Kind 29 (KeyCloakLogoutActivity's): passes its result code back to
 * the caller and closes the activity. Kind 0 (MainActivity's, which started the logout activity):
 * the provider's session has ended or the page was left, so the local login ends too.
 */
class LogoutResultCallback(private val activity: Activity, private val kind: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        if (kind == 0) {
            DataStoreSerializer.logoutUser(null, false)
            return
        }
        activity.setResult((result as ActivityResult).resultCode)
        activity.finish()
    }
}
