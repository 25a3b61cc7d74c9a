package unnamed

import androidx.fragment.app.Fragment

/**
 * A screen that asks for a list of permissions from a button (ClickActionListener2, action 2);
 * its handler hears whether they were granted.
 */
abstract class PermissionFragment : Fragment() {
    abstract fun permissionCallback(): PermissionResultHandler
}
