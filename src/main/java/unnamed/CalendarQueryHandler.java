package unnamed;

import android.app.AlertDialog;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

import de.galveno.FussballDE.service.CalendarSync;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppWamBase2;

/**
 * The calendar provider's queries of CalendarSync, run off the main thread. Kind 1 is the query of
 * the visible calendars: the listener is the AppSessionController (kind 9) holding context, base
 * data, matches and month; one calendar is used at once, several are offered for choice. Kind 0
 * (CalendarSync.DEFAULT_VALUE) is the look-up of one match's event: the listener is the
 * CalendarSyncListener, the cookie the event's values.
 */
public class CalendarQueryHandler extends AsyncQueryHandler {
    public final Object listener;
    public final int kind;

    public CalendarQueryHandler(ContentResolver cr, Object listener, int kind) {
        super(cr);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        if (kind == CalendarSync.DEFAULT_VALUE) {
            ((CalendarSyncListener) listener).onEventQueried(cookie, cursor);
            return;
        }
        AppSessionController request = (AppSessionController) listener;
        final Context context = (Context) request.primary;
        final AppWamBase2 wamBase = (AppWamBase2) request.secondary;
        @SuppressWarnings("unchecked")
        final ArrayList<AppMatch1> matches = (ArrayList<AppMatch1>) request.tertiary;
        final Date kickOffDate = (Date) request.extra;
        final ArrayList<Long> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
                String name = cursor.getString(1);
                names.add(name != null ? name : cursor.getString(2));
            }
            cursor.close();
        }
        if (ids.isEmpty()) {
            CodeTable.showToast(StringIds.no_calendar_app_found, context);
            return;
        }
        if (ids.size() == 1) {
            CalendarSync.addMatchesToCalendar(context, ids.get(0), wamBase, matches, kickOffDate);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(StringIds.calendar_choose_title)
                .setItems(names.toArray(new String[0]), (dialog, which) ->
                        CalendarSync.addMatchesToCalendar(context, ids.get(which), wamBase, matches, kickOffDate))
                .show();
    }

    @Override
    protected void onInsertComplete(int token, Object cookie, android.net.Uri uri) {
        if (kind == CalendarSync.DEFAULT_VALUE) {
            ((CalendarSyncListener) listener).onEventDone();
        }
    }
}
