/*
 * Tracks a request to add a match to the calendar, then hands the match to a calendar app through
 * an insert intent. Tracking runs before any check, so cancelled or already started matches are
 * still tracked. A cancelled status or a kickoff that has already passed ends the call with a
 * toast and no intent. Otherwise the kickoff, the computed end time, a title, the matching venue
 * type's value as description and the venue address go into the intent.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import de.galveno.portal.service.vo.app.AppItem
import de.galveno.portal.service.vo.app.AppMatch1
import de.galveno.portal.service.vo.app.AppWamBase2
import java.util.Calendar

internal class AddMatchToCalendar : Function3<AppMatch1, Context, AppWamBase2, Unit> {
    override operator fun invoke(mbi: AppMatch1, context: Context, wamBase: AppWamBase2) {
        // Creates the shared provider only on first use; later calls reuse that instance.
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        val trackingProvider = TrackingProvider.instance as TrackingProvider
        val trackingData = HashMap<String, String>()
        val id: String? = mbi.getId()
        if (id != null) trackingData.put("spiel_id", id)
        var value: String? = null
        val homeName: String? = mbi.getHomeTeam()?.getName()
        val guestName: String? = mbi.getGuestTeam()?.getName()
        // The name is tracked only when both teams have names, e.g. "Home vs. Guest".
        if (homeName != null && guestName != null) value = "$homeName vs. $guestName"
        if (value != null) trackingData.put("spiel_name", value)
        trackingProvider.trackEventWithParams(TrackingEvent.GAME_GAME_INFO_ICAL, trackingData)
        val now = Calendar.getInstance()
        val kickoff = Calendar.getInstance()
        kickoff.setTime(mbi.getKickoff())
        // Cancellation is checked first, so a cancelled match in the past shows the cancelled
        // message.
        if (mbi.getAppMatchStatus()?.isCancelled() == true
            || mbi.getAppMatchStatus()?.isCancelledByManager() == true
        ) {
            CodeTable.showToast(
                StringIds.match_info_kickoff_cancelled_message,
                context
            )
            return
        }
        if (now.after(kickoff)) {
            CodeTable.showToast(
                StringIds.match_info_kickoff_in_past_message,
                context
            )
            return
        }
        val endTime = Calendar.getInstance()
        var item: AppItem? = null
        endTime.setTime(mbi.getKickoff())
        // End of the event: kickoff plus match, intermission and extra time in minutes
        endTime.add(
            Calendar.MINUTE,
            mbi.getMatchDuration() + mbi.getIntermissionDuration()
                .toInt() + mbi.getExtraTimeDuration().toInt()
        )
        if (mbi.getVenue() != null) {
            // The loop has no break, so if several venue types share the id, the last one wins.
            for (i in wamBase.venueTypes!!) {
                if (i.id == mbi.getVenue().appVenueTypeId) {
                    item = i
                }
            }
        }
        // The title reads e.g. "Home - Guest (type value)"; description and location fall back to
        // empty strings.
        val intent: Intent = Intent(Intent.ACTION_INSERT).setData(Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, kickoff.getTimeInMillis())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
            .putExtra(
                Events.TITLE, "${mbi.getHomeTeam().getName()} - " +
                        "${mbi.getGuestTeam().getName()} (" +
                        "${mbi.getTeamType().getValue()})"
            ).putExtra(
                Events.DESCRIPTION, if (item != null) item.value else ""
            ).putExtra(
                Events.EVENT_LOCATION,
                if (mbi.getVenue() != null) mbi.getVenue().address else ""
            )
        // Without an app that handles the insert, a toast is shown instead of a crash.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CodeTable.showToast(StringIds.no_calendar_app_found, context)
        }
    }
}
