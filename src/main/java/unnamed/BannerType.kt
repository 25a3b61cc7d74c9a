package unnamed

import android.content.Context

/**
 * A partner banner in the liveticker and the address a tap on it opens.
 */
enum class BannerType(@JvmField val urlProvider: (Context) -> Any?) {
    KRASNIQI(CaseDispatcher(24))
}
