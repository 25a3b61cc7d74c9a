/*
 * Reads a route's group member ids, control filters and allowed packages from its bundle. A
 * missing key gives a new, empty collection instead of null, and allowed packages drop duplicates.
 */
package unnamed

import android.content.IntentFilter
import android.os.Bundle

/** A media route, described by a bundle. */
class RouteDescriptor(@JvmField val bundle: Bundle) {
    fun getGroupMemberIds(): ArrayList<String> = bundle.getStringArrayList("groupMemberIds") ?: ArrayList()

    fun getControlFilters(): ArrayList<IntentFilter> =
        bundle.getParcelableArrayList<IntentFilter>("controlFilters") ?: ArrayList()

    fun getAllowedPackages(): HashSet<String> = HashSet(bundle.getStringArrayList("allowedPackages") ?: ArrayList())
}
