package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The properties of a tracked competition page; kind is the page's kind (matchday or competition).
 */
object Dispatcher2 {
    @JvmStatic
    fun competitionPageParams(competition: CompetitionData, page: String, kind: String): HashMap<String, Any?> {
        val params = ParamMaps.pageParams("seitenname_kurz", page, "seitenname_lang", page)
        params["seitentyp"] = kind
        params["staffel_id"] = competition.staffelId
        return params
    }

    /** Hands the callback whether the app may show notifications (push for a match needs it). */
    @JvmStatic
    fun dispatch(context: Context, callback: PushPermissionCallback) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            callback.onPermissionGiven()
        } else {
            callback.onPermissionDenied()
        }
    }
}
