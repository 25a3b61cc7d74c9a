package unnamed

import android.view.MenuItem

/**
 * A screen whose menu holds the toggle.
 */
interface ToggleHost {
    val toggle: MenuItem
}
