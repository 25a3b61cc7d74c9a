// Stand-in for the consent-management SDK (not rebuilt): its entry object
// (com.usercentrics.sdk.Usercentrics) under the name the app's start uses for it.
package unnamed

import com.usercentrics.sdk.Usercentrics

object ConsentSetup {
    @JvmStatic
    val instance: Usercentrics
        get() = Usercentrics
}
