package unnamed;

import android.content.Context;

import de.galveno.FussballDE.service.CalendarSync;

import java.util.ArrayList;
import java.util.Date;

/** Once the calendar permissions are granted, the matches go to the calendar. */
public final class DateRangeTask extends PermissionResultHandler {
    public final Context context;
    public final ArrayList matches;
    public final Date date;

    public DateRangeTask(Context context, ArrayList matches, Date date) {
        this.context = context;
        this.matches = matches;
        this.date = date;
    }

    @Override
    public final void onPermissionsGranted() {
        // Writes the matches to the calendar for the date given at construction.
        CalendarSync.syncMatchesToCalendar(this.context, this.matches, this.date);
    }

    @Override
    public final boolean onPermissionsBlocked(Context context, ArrayList data) {
        // Always false, and onPermissionsDenied does nothing, so the passed context and list are ignored.
        return false;
    }

    @Override
    public final void onPermissionsDenied(Context context, ArrayList data) {
    }
}
