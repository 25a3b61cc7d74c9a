package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;
import unnamed.LivetickerReportFragment;
import unnamed.MatchTabFragment;
import unnamed.MatchTab;
import unnamed.ObjectWrapper;
import unnamed.ViewIds;

/**
 * Following a liveticker and cheering its entries, and the cheers' expiry at the
 * app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LivetickerTest {
    /**
     * Kept in a field so close() can end the activity even when an assertion fails part-way; the
     * cheer test closes and reassigns it when it opens the match a second time.
     */
    private ActivityController<MainActivityFlavored> controller;

    /**
     * Runs after every test, failed ones included; the field stays null in the expiry test, which
     * never starts a screen.
     */
    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
    }

    /** The row of the ticker entry with this text. */
    private static View row(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out are its children, so an entry scrolled off
        // screen is not found and the search ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView description = child.findViewById(R.id.ticker_cell_description);
            // Rows without the description view give null and are passed over; contentEquals
            // compares the view's CharSequence with the String without first converting it.
            if (description != null && text.contentEquals(description.getText())) {
                return child;
            }
        }
        // Failing here names the missing entry, where returning null would fail later with a
        // NullPointerException far from the cause.
        throw new AssertionError("no ticker row " + text);
    }

    @Test
    public void aCheerCountsAtTheStandInAndIsKeptForTheMatch() throws IOException {
        // The sign-in happens before the launcher starts, so the match screen opens with that
        // session in place.
        AppLauncher.signIn("felix@example.org", "felix1234");
        controller = MatchScreenTest.open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        // Waiting for the entry's text makes sure its row exists before row() searches the list.
        MatchScreenTest.tab(controller.get(), MatchTab.LIVETICKER, "Wieder Berger, 2:1!");
        RecyclerView list = controller.get().findViewById(ViewIds.liveticker_list);
        View row = row(list, "Wieder Berger, 2:1!");
        TextView counter = row.findViewById(R.id.ticker_cheer_counter);
        assertEquals("7", counter.getText().toString());

        // The counter changes only after the request is answered, so until() steps the looper
        // until it reads 8; the assertions after it report a timeout.
        row.findViewById(R.id.ticker_cheer_button).performClick();
        MatchScreenTest.until(() -> "8".contentEquals(counter.getText()));

        assertEquals("8", counter.getText().toString());
        assertTrue(StandInServer.dump("cheers").contains("\"E-4\""));
        assertEquals(Set.of("E-4"), ObjectWrapper.instance.getStringSet2("M-1"));
        assertTrue(ObjectWrapper.instance.getStringSet2("TICKER_CHEERED_MATCHES_PREFS_KEY").contains("M-1"));

        // the match opened again: the stand-in's answer does not count the fresh cheer yet, the app adds it once
        controller.close();
        controller = MatchScreenTest.open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        List<String> texts = MatchScreenTest.tab(controller.get(), MatchTab.LIVETICKER, "Wieder Berger, 2:1!");
        RecyclerView again = controller.get().findViewById(ViewIds.liveticker_list);
        assertEquals("8", ((TextView) row(again, "Wieder Berger, 2:1!").findViewById(R.id.ticker_cheer_counter)).getText().toString());
        // texts is the screen's text list that tab() returns; it also serves as the failure
        // message.
        assertTrue(texts.toString(), texts.contains("14 Jubel insgesamt"));
    }

    @Test
    public void aMatchsCheersAreForgottenADayAfterItsLastCheer() {
        // The default preferences file is named after the package followed by _preferences.
        // Writing it directly sets up the cheer state that an earlier run would have left.
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        // Worked numbers: M-1's last cheer lies 25 hours back (25 × 3,600,000 ms), more than a
        // day, so it has to go; M-3's lies one hour back, so it must stay.
        long now = System.currentTimeMillis();
        // commit() finishes the write before onCreate below reads the values.
        prefs.edit()
                .putStringSet("TICKER_CHEERED_MATCHES_PREFS_KEY", Set.of("M-1", "M-3"))
                .putStringSet("M-1", Set.of("E-4")).putLong("M-1_lastCheerTime", now - 25 * 3600_000L)
                .putStringSet("M-3", Set.of("E-9")).putLong("M-3_lastCheerTime", now - 3600_000L)
                .commit();

        // the app's start
        ((FBDEApp) app).onCreate();

        // Expiry removes M-1 from the cheered-matches set and deletes both its entry set and its
        // time key. M-3's entries stay untouched.
        assertEquals(Set.of("M-3"), prefs.getStringSet("TICKER_CHEERED_MATCHES_PREFS_KEY", null));
        assertFalse(prefs.contains("M-1"));
        assertFalse(prefs.contains("M-1_lastCheerTime"));
        assertEquals(Set.of("E-9"), prefs.getStringSet("M-3", null));
    }

    /**
     * Depth-first search of the view tree that returns the first CheckBox it finds, or null when
     * there is none; a null makes the caller's performClick throw.
     */
    private static CheckBox checkBox(View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = checkBox(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The match screen's more-menu entry "Liveticker melden" on the ticker tab, an entry ticked,
     * then "Melden": answers the report screen that opens.
     */
    private static LivetickerReportFragment reportScreen(Activity activity, String entry) {
        // The report entry in the more menu belongs to the ticker tab, so that tab is opened
        // first.
        MatchScreenTest.tab(activity, MatchTab.LIVETICKER, entry);
        View more = activity.findViewById(ViewIds.moreEntry3);
        // The entry becomes visible only once the tab has loaded, so the test waits for VISIBLE
        // before it reads the entry's label.
        MatchScreenTest.until(() -> more.getVisibility() == View.VISIBLE);
        assertEquals("Liveticker melden", ((TextView) activity.findViewById(ViewIds.moreEntry3Text)).getText().toString());
        // The more button opens the menu and its third entry is then tapped. idle() runs the
        // posted work so that the rows carry the check boxes searched next.
        activity.findViewById(ViewIds.moreButton).performClick();
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(ViewIds.liveticker_list);
        // Ticks the check box inside the row of the given entry text; the submit button then puts
        // the report screen into the frame.
        checkBox(row(list, entry)).performClick();
        activity.findViewById(R.id.ticker_flag_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the frame now holds the report fragment; it throws a ClassCastException
        // if another screen is there.
        return (LivetickerReportFragment) activity.getFragmentManager().findFragmentById(ViewIds.frame_container);
    }

    @Test
    public void aLivetickerReportReachesTheStandInAndIsNotOfferedAgain() throws IOException {
        controller = MatchScreenTest.open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        Activity activity = controller.get();
        LivetickerReportFragment report = reportScreen(activity, "Der Ausgleich für Rotbach.");
        View form = report.getView();
        // The reason and the comment chosen here become the reason and the message of the report
        // sent below.
        form.findViewById(R.id.ticker_report_reason_offensive).performClick();
        ((EditText) form.findViewById(R.id.ticker_flag_comment)).setText("Falscher Spielstand");
        form.findViewById(R.id.ticker_report_button).performClick();
        MatchScreenTest.until(() -> MatchScreenTest.dump("reports").contains("LT-1"));

        // Exactly one report is stored. Its message is the typed comment followed by the ticked
        // entry's id E-3 in brackets.
        assertEquals("[{\"type\":\"2\",\"id\":\"LT-1\",\"message\":\"Falscher Spielstand [E-3]\",\"reason\":\"2\"}]",
                MatchScreenTest.dump("reports"));
        MatchScreenTest.until(() -> ((SharedPreferences) ObjectWrapper.instance.value).getBoolean("TICKER_REPORT_SENT_LT-1", false));
        assertTrue(((SharedPreferences) ObjectWrapper.instance.value).getBoolean("TICKER_REPORT_SENT_LT-1", false));

        // back on the match: a second report of the ticker is not offered
        MatchScreenTest.until(() -> activity.getFragmentManager().findFragmentById(ViewIds.frame_container) instanceof MatchTabFragment);
        // Switching to another tab first means reportScreen's tab() call selects the ticker tab
        // anew, as it did the first time.
        MatchScreenTest.tab(activity, MatchTab.MATCH_INFO, "12'");
        View again = reportScreen(activity, "Der Ausgleich für Rotbach.").getView();
        // With the flag stored, the report screen still opens, but its send button is disabled and
        // the hint is shown instead.
        assertFalse(again.findViewById(R.id.ticker_report_button).isEnabled());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ticker_not_publish_hint).getVisibility());
    }
}
