package unnamed;

import android.content.Context;

import de.galveno.FussballDE.service.CalendarSync;

import java.util.ArrayList;
import java.util.Date;

public final class DateRangeTask extends ExpandState {
    public final Context context;
    public final ArrayList matches;
    public final Date date;

    public DateRangeTask(Context context, ArrayList matches, Date date) {
        this.context = context;
        this.matches = matches;
        this.date = date;
    }

    @Override
    public final void H() {
        // Writes the matches to the calendar for the date given at construction.
        CalendarSync.syncMatchesToCalendar(this.context, this.matches, this.date);
    }

    @Override
    public final boolean F(Context context, ArrayList data) {
        // Always false, and G does nothing, so the passed context and list are ignored.
        return false;
    }

    @Override
    public final void G(Context context, ArrayList data) {
    }
}
