package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Date;

import de.galveno.portal.service.vo.app.AppMatch1;

/**
 * Hears the look-up of each match's calendar event (CalendarSync.addMatchesToCalendar): a match
 * whose event is not in the calendar yet is inserted with the values it was queried with. When
 * every match of the month is done, a message says so.
 */
public class CalendarSyncListener {
    public final Context context;
    public final ArrayList<AppMatch1> matches;
    public final Date kickOffDate;
    public int done;

    public CalendarSyncListener(Context context, ArrayList<AppMatch1> matches, Date kickOffDate) {
        this.context = context;
        this.matches = matches;
        this.kickOffDate = kickOffDate;
    }

    public void onEventQueried(Object cookie, Cursor cursor) {
        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        if (exists) {
            onEventDone();
            return;
        }
        new CalendarQueryHandler(context.getContentResolver(), this, 0)
                .startInsert(1, null, CalendarContract.Events.CONTENT_URI, (ContentValues) cookie);
    }

    public void onEventDone() {
        done++;
        if (done == matches.size()) {
            CodeTable.showToast(StringIds.calendar_matches_added, context);
        }
    }
}
