package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import unnamed.ViewIds;

/**
 * The competitions (issue 5): browse step by step, the competition screen, the matchday choice,
 * the top leagues and the amateur statistics, from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionsTest {
    private Set<Thread> before;
    private ActivityController<MainActivityFlavored> controller;

    /** Before the Application: the app picks its environment (the stand-in's address) there. */
    @Before
    public void threads() {
        before = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
    }

    private MainActivityFlavored start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = AppLauncher.launchIntent(app, "", "");
        controller = Robolectric.buildActivity(MainActivityFlavored.class, intent).setup();
        settle("");
        return controller.get();
    }

    private List<String> settle(String waitFor) {
        AppLauncher.settle(controller.get(), before, Duration.ofSeconds(8), Duration.ofMillis(200), waitFor);
        return AppLauncher.screenTexts(controller.get());
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getFragmentManager().findFragmentById(ViewIds.frame_container);
    }

    /** Opens the drawer and taps the item with the given title. */
    private void drawer(String title) {
        MainActivityFlavored activity = controller.get();
        activity.toggleDrawer();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = activity.findViewById(ViewIds.list_slidermenu);
        for (int i = 0; i < menu.getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            TextView text = row.findViewById(ViewIds.title);
            if (text != null && title.contentEquals(text.getText())) {
                menu.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** Taps the row of the shown list whose texts hold the given text. */
    private void tapRow(int listId, String text) {
        ListView list = controller.get().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            List<String> texts = new java.util.ArrayList<>();
            collect(row, texts);
            if (texts.contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row " + text + " in list");
    }

    private static void collect(View v, List<String> into) {
        if (v instanceof TextView) {
            into.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), into);
            }
        }
    }

    /** Texts of all rows of a list (not only the shown ones). */
    private static List<String> rows(ListView list) {
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row != null) {
                collect(row, texts);
            }
        }
        return texts;
    }

    /** Drawer, Wettbewerbe, the association: its one type, team type, level and area follow. */
    private CompetitionFragment browseToCompetition() {
        start();
        drawer("Wettbewerbe");
        settle("Westdeutscher");
        tapRow(ViewIds.wamListView, "Westdeutscher Fußballverband");
        settle("KREISLIGA A STAFFEL 1");
        return (CompetitionFragment) shown();
    }

    /** Clicks the view with the given text inside the list's row at that position. */
    private void clickInRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View target = row == null ? null : withText(row, text);
            if (target != null) {
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in list");
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The matchday selector row's button (prev_button / next_button), as the list shows it. */
    private View selectorButton(CompetitionFragment competition, int id) {
        ListView list = competition.matchDayList;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View button = row == null ? null : row.findViewById(id);
            if (button != null) {
                return button;
            }
        }
        throw new AssertionError("no matchday selector");
    }

    @Test
    public void browseStepByStepOpensTheCompetition() {
        CompetitionFragment competition = browseToCompetition();

        // the current matchday (the last with results) and its matches from the stand-in
        List<String> matches = rows(competition.matchDayList);
        assertTrue(matches.toString(), matches.contains("2. SPIELTAG"));
        assertTrue(matches.toString(), matches.containsAll(java.util.Arrays.asList("FC Rotbach", "3:2", "TuS Eichenfeld")));
        assertTrue(matches.toString(), matches.containsAll(java.util.Arrays.asList("SV Grünwiese 1921 II", "1:4", "SV Grünwiese 1921")));
    }

    /** The table tab: overall, then only home and only away matches (computed from the results). */
    @Test
    public void theTableSwitchesBetweenOverallHomeAndAway() {
        CompetitionFragment competition = browseToCompetition();
        competition.pageController.viewPager.setCurrentItem(1);
        settle("Pkt.");
        List<String> overall = rows(competition.tableList);
        assertTrue(overall.toString(), overall.indexOf("SV Grünwiese 1921") == overall.indexOf("1.") + 1);

        // at home: FC Rotbach 3:2 before SV Grünwiese 1921 2:1 (same points and difference, more goals)
        clickInRow(competition.tableList, "Heim");
        settle("");
        List<String> home = rows(competition.tableList);
        assertTrue(home.toString(), home.indexOf("FC Rotbach") == home.indexOf("1.") + 1);
        assertTrue(home.toString(), home.contains("3:2"));

        // away: SV Grünwiese 1921 won 4:1 at its second team
        clickInRow(competition.tableList, "Auswärts");
        settle("");
        List<String> away = rows(competition.tableList);
        assertTrue(away.toString(), away.indexOf("SV Grünwiese 1921") == away.indexOf("1.") + 1);
        assertTrue(away.toString(), away.contains("4:1"));
    }

    /** Next and previous matchday load that matchday; the first and last have no way further. */
    @Test
    public void theMatchdayChoiceStopsAtTheFirstAndLastMatchday() {
        CompetitionFragment competition = browseToCompetition();

        selectorButton(competition, de.galveno.FussballDE.R.id.next_button).performClick();
        settle("3. SPIELTAG");
        List<String> third = rows(competition.matchDayList);
        assertTrue(third.toString(), third.contains("3. SPIELTAG"));
        assertTrue(third.toString(), third.contains("SV Grünwiese 1921 II"));
        assertEquals(View.GONE, selectorButton(competition, de.galveno.FussballDE.R.id.next_button).getVisibility());

        selectorButton(competition, de.galveno.FussballDE.R.id.prev_button).performClick();
        settle("2. SPIELTAG");
        selectorButton(competition, de.galveno.FussballDE.R.id.prev_button).performClick();
        settle("1. SPIELTAG");
        List<String> first = rows(competition.matchDayList);
        assertTrue(first.toString(), first.containsAll(java.util.Arrays.asList("1. SPIELTAG", "2:1", "0:0")));
        assertEquals(View.GONE, selectorButton(competition, de.galveno.FussballDE.R.id.prev_button).getVisibility());
    }
}
