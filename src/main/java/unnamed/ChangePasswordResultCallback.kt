package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Passes the password page's answer (its result code) back to the caller and closes the activity.
 */
class ChangePasswordResultCallback(private val activity: Activity) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        activity.setResult((result as ActivityResult).resultCode)
        activity.finish()
    }
}
