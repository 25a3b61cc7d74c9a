package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import de.galveno.FussballDE.service.util.ResponseHandler

/**
 * The properties of a tracked competition page (kind is the page's kind: matchday or competition);
 * the team profile request of the team screens; whether the app may show notifications; closing
 * the soft keyboard of the forms.
 */
object Dispatcher2 {
    /** Closes the soft keyboard of the activity's focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun competitionPageParams(competition: CompetitionData, page: String, kind: String): HashMap<String, Any?> {
        val params = ParamMaps.pageParams("seitenname_kurz", page, "seitenname_lang", page)
        params["seitentyp"] = kind
        params["staffel_id"] = competition.staffelId
        params["saison"] = competition.season
        params["verband"] = competition.associationName
        params["verband_id"] = competition.associationId
        params["wettbewerbstyp"] = competition.competitionTypeId
        params["mannschaftsart"] = competition.teamTypeName
        params["mannschaftsart_id"] = competition.teamTypeId
        params["spielklasse"] = competition.leagueLevelName
        params["spielklasse_id"] = competition.leagueLevelId
        params["gebiet"] = competition.playingAreaName
        params["gebiet_id"] = competition.playingAreaId
        params["wettbewerb"] = competition.competitionName
        return params
    }

    /** Loads a team's profile: actionUrl() + "/getTeamProfile/team-id/" + teamId. */
    @JvmStatic
    fun loadTeam(context: Context?, handler: ResponseHandler<*>, teamId: String) {
        val url = NetworkRequester.environment.actionUrl() + "/getTeamProfile/team-id/" + teamId
        NetworkRequester.getInstance(context).sendRequestOnce(context, url, handler, false, false, 2, 1)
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
