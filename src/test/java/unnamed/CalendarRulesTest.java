/*
 * Checks how matches reach the device calendar. The single-match action refuses cancelled and past
 * matches with a toast and otherwise starts an insert intent. The bulk sync skips an event already
 * present, writes a new one with the device time zone, and writes nothing without a calendar.
 * Matches are built from JSON in the server's shape with a kickoff relative to now, and a shared
 * base object supplies the venue type names. The sync tests fake the provider's query answer with
 * Rows and then pump the main looper, where the query answers arrive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;

import com.google.gson.Gson;

import de.galveno.FussballDE.service.CalendarSync;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppWamBase2;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The rules the calendar entries rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Venue type id 1 maps to "Rasen", which the single-match insert shows as the event
     * description.
     */
    private final AppWamBase2 base = new Gson().fromJson("{\"venueTypes\":[{\"id\":\"1\",\"value\":\"Rasen\"}]}", AppWamBase2.class);

    /** A match in the shape the server sends it, kicking off in the given number of days. */
    private static AppMatch1 match(long days, boolean cancelled) {
        // The kickoff is now plus the given days, so negative days lie in the past; it is cut to
        // whole seconds before being formatted as an ISO-8601 instant.
        String kickoff = Instant.now().plus(days, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString();
        // Play of 90 minutes, a 15-minute break and no extra time add up to the 105 minutes the
        // insert test expects before the event ends.
        return new Gson().fromJson("{\"id\":\"M-9\",\"kickoff\":\"" + kickoff + "\","
                + "\"homeTeam\":{\"name\":\"SV Grünwiese 1921\"},\"guestTeam\":{\"name\":\"TuS Eichenfeld\"},"
                + "\"teamType\":{\"value\":\"Herren\"},\"venue\":{\"address\":\"Am Sportplatz 1\",\"appVenueTypeId\":\"1\"},"
                + "\"matchDuration\":90,\"intermissionDuration\":15,\"extraTimeDuration\":0,"
                + "\"appMatchStatus\":{\"cancelled\":" + cancelled + "}}", AppMatch1.class);
    }

    @Test
    public void theSingleMatchIsOfferedToTheCalendarOnlyWhenItIsAheadAndNotCancelled() {
        // A cancelled match is refused even though it lies three days ahead.
        new AddMatchToCalendar().invoke(match(3, true), app, base);
        assertEquals("Das Spiel wurde abgesagt.", ShadowToast.getTextOfLatestToast());
        // A refusal starts nothing, so no activity is queued on the application.
        assertNull(shadowOf(app).getNextStartedActivity());

        new AddMatchToCalendar().invoke(match(-3, false), app, base);
        assertEquals("Das Spiel hat schon stattgefunden.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        AppMatch1 ahead = match(3, false);
        // The accepted case uses an activity context, and the insert intent is read from that
        // activity's shadow.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new AddMatchToCalendar().invoke(ahead, activity, base);
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("SV Grünwiese 1921 - TuS Eichenfeld (Herren)", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Rasen", insert.getStringExtra(CalendarContract.Events.DESCRIPTION));
        // The end time is kickoff plus (90 + 15 + 0) minutes, so 105 × 60,000 ms = 6,300,000 ms
        // after kickoff.
        assertEquals(ahead.getKickoff().getTime() + 105 * 60_000L,
                insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }

    @Test
    public void aMatchWhoseEventIsInTheCalendarAlreadyIsNotWrittenTwice() {
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // The fake cursor holds one row whose last column equals the title this match gets.
        resolver.setCursor(CalendarContract.Events.CONTENT_URI,
                new Rows(new Object[] {7L, 1L, 0, "SV Grünwiese 1921 - TuS Eichenfeld (Herren)"}));

        ArrayList<AppMatch1> matches = new ArrayList<>(List.of(match(3, false)));
        CalendarSync.addMatchesToCalendar(app, 1L, base, matches, matches.get(0).getKickoff());
        // The sync's query answers are posted to the main looper, so the looper must be pumped
        // before asserting.
        waitForQueries();

        // No insert is made for the existing event, yet the success toast still appears.
        assertEquals(0, resolver.getInsertStatements().size());
        assertEquals("Spiele zum Kalender hinzugefügt", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewEventIsWrittenWithItsTimeZonesId() {
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // An empty cursor means no matching event exists, so exactly one insert is expected.
        resolver.setCursor(CalendarContract.Events.CONTENT_URI, new Rows());

        ArrayList<AppMatch1> matches = new ArrayList<>(List.of(match(3, false)));
        CalendarSync.addMatchesToCalendar(app, 1L, base, matches, matches.get(0).getKickoff());
        waitForQueries();

        assertEquals(1, resolver.getInsertStatements().size());
        // The expected zone is the JVM default, so the check holds in whatever zone the test
        // machine runs.
        assertEquals(TimeZone.getDefault().getID(),
                resolver.getInsertStatements().get(0).getContentValues().getAsString(CalendarContract.Events.EVENT_TIMEZONE));
    }

    @Test
    public void withoutAVisibleCalendarNothingIsWritten() {
        ArrayList<AppMatch1> matches = new ArrayList<>(List.of(match(3, false)));
        // No cursor is registered here, so no calendar is found and the sync ends with a toast.
        CalendarSync.queryCalendars(app, base, matches, matches.get(0).getKickoff());
        waitForQueries();

        assertEquals(0, shadowOf(app.getContentResolver()).getInsertStatements().size());
        assertEquals("Keine Kalender-App gefunden", ShadowToast.getTextOfLatestToast());
    }

    /** The AsyncQueryHandler's worker answers on the main looper. */
    static void waitForQueries() {
        // Up to 100 rounds of idling and 20 ms sleeps, about 2 s in all, give the worker thread
        // time to post; an interrupt ends the wait early.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        // A last idle runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The calendar provider's answer to a query: these rows. */
    public static final class Rows extends BaseCursor {
        /**
         * Each inner array is one row, indexed by column number.
         */
        private final Object[][] rows;
        /**
         * The cursor starts before the first row, so the first moveToNext lands on row 0.
         */
        private int position = -1;

        public Rows(Object[]... rows) {
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.length;
        }

        @Override
        public boolean moveToNext() {
            // The pre-increment moves first, then reports whether the new position is still
            // inside; after the last row it stays past the end.
            return ++position < rows.length;
        }

        @Override
        public long getLong(int column) {
            // Reading through Number lets both Integer and Long cells come back as long, such as
            // the int 0 in the fake row.
            return ((Number) rows[position][column]).longValue();
        }

        @Override
        public String getString(int column) {
            // The cell is cast with no conversion, so a cell that is not a String throws
            // ClassCastException.
            return (String) rows[position][column];
        }

        @Override
        public void close() {
        }
    }
}
