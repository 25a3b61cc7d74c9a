package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils

/**
 * Hands each window insets pass to the callback with a copy of the view's padding as it was when
 * the listener was installed (AndroidUtils.doOnApplyWindowInsets), so the callback can add the
 * insets to the original padding each time.
 */
class PaddingInsetsListener(
    @JvmField val callback: ViewUtils.OnApplyWindowInsetsListener,
    @JvmField val initialPadding: ViewUtils.RelativePadding,
    @JvmField val kind: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        callback.onApplyWindowInsets(view, insets, ViewUtils.RelativePadding(initialPadding))
}

/**
 * Asks for insets once a view that was not attached yet is attached to its window.
 */
class InsetsAttachListener(@JvmField val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
