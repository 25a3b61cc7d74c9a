package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

import de.galveno.FussballDE.service.CalendarSync;
import de.galveno.portal.service.vo.app.AppMatch1;

/** Once the calendar permissions are granted, the month's matches go to the calendar. */
public class CalendarPermissionCallback extends PermissionResultHandler {
    public final Context context;
    public final ArrayList<AppMatch1> matches;
    public final Date date;

    public CalendarPermissionCallback(Context context, ArrayList<AppMatch1> matches, Date date) {
        this.context = context;
        this.matches = matches;
        this.date = date;
    }

    @Override
    public void onPermissionsGranted() {
        CalendarSync.syncMatchesToCalendar(context, matches, date);
    }
}
