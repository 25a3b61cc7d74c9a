/*
 * Holds a context, a match list and a kick-off date until base data arrives, then hands all four
 * to CalendarSync.queryCalendars.
 */
package de.galveno.FussballDE.service;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppWamBase2;

/** The base data loaded for a calendar sync: the calendars are queried next. */
class CalendarBaseDataHandler extends ResponseHandler<AppWamBase2> {
    public final Context context;
    public final ArrayList<AppMatch1> matches;
    public final Date kickOffDate;

    public CalendarBaseDataHandler(Context context, ArrayList<AppMatch1> matches, Date kickOffDate) {
        this.context = context;
        this.matches = matches;
        this.kickOffDate = kickOffDate;
    }

    @Override
    public final void success(AppWamBase2 wamBase) {
        CalendarSync.queryCalendars(context, wamBase, matches, kickOffDate);
    }

    /**
     * A failed load is not reported and not retried, so no calendar query follows it.
     */
    @Override
    public final void error() {
    }
}
