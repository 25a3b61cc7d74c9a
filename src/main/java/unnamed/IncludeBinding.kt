package unnamed

import android.view.View

/**
 * An included layout and its title view: the action bar itself, or the text of a premium feature
 * row (layout premium_feature).
 */
class IncludeBinding(@JvmField val root: View, @JvmField val title: View) {
    companion object {
        @JvmStatic
        fun bind(view: View): IncludeBinding {
            val title = ViewFinder.findChildViewById(IdRes.tv_feature_text, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(IdRes.tv_feature_text))
            return IncludeBinding(view, title)
        }
    }
}
