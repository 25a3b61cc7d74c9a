package unnamed

import android.content.Context

/**
 * Toasts for Kotlin callers: a string resource, or a text with a toast length (0 short, 1 long).
 */
fun Context.showToast(messageRes: Int) {
    ToastUtils.show(messageRes, this)
}

fun Context.showToast(duration: Int, message: CharSequence?) {
    ToastUtils.show(this, duration, message)
}

fun showToast(messageRes: Int, context: Context) {
    ToastUtils.show(messageRes, context)
}
