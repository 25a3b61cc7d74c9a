package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;
import unnamed.DatabaseHelper;
import de.galveno.FussballDE.ui.amateurStatistics.filter.AmateurStatsFilterActivity;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import unnamed.ChooseMatchdayDialog;
import unnamed.MatchesFragment;
import unnamed.ShareNavigator;
import unnamed.ViewIds;

/**
 * The competitions: browse step by step, the competition screen, the matchday choice,
 * the top leagues and the amateur statistics, from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionsTest extends LauncherTest {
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

    /** Drawer, Wettbewerbe, the association, the competition type: its one team type, level and area follow. */
    private CompetitionFragment browseToCompetition() {
        start();
        AppLauncher.tapDrawerEntry(controller.get(), "Wettbewerbe");
        settle("Westdeutscher");
        tapRow(ViewIds.wamListView, "Westdeutscher Fußballverband");
        settle("Meisterschaften");
        tapRow(ViewIds.wamListView, "Meisterschaften");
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
        return buttonInList(competition.matchDayList, id);
    }

    private static View buttonInList(ListView list, int id) {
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

    /** The browse screen's history button lists the competition browsed to; a tap opens it again. */
    @Test
    public void theBrowseHistoryOpensAKeptCompetition() {
        browseToCompetition();
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        shown().getView().findViewById(ViewIds.headerSecondActionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView history = listIn(dialog.getWindow().getDecorView());
        List<String> kept = rows(history);
        assertTrue(kept.toString(), kept.containsAll(java.util.Arrays.asList("Kreisliga A Staffel 1", "Kreis Grünwiese")));

        tapPosition(history, 0);
        MatchScreenTest.waitFor(controller.get(), "KREISLIGA A STAFFEL 1");
        assertEquals("C-KL-A1", ((CompetitionFragment) shown()).competitionId);
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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

    private static final String KREISLIGA = "https://www.portal.example/spieltagsuebersicht/-/staffel/C-KL-A1/cbt/1/";

    /** Runs the main looper in step with the clock until the condition holds (10 s at most). */
    private static void until(BooleanSupplier condition) {
        MatchScreenTest.until(condition);
    }

    /** Starts the app with a competition link (the /staffel/ deep link) and waits for its title. */
    private CompetitionFragment openCompetition(String link, String title) {
        Context app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivityFlavored.class, AppLauncher.launchIntent(app, link, "")).setup();
        MatchScreenTest.waitFor(controller.get(), title);
        return (CompetitionFragment) shown();
    }

    /** Opens the stage chooser from the selector row of the list and returns the chooser's list. */
    private ListView chooser(ListView list) {
        buttonInList(list, de.galveno.FussballDE.R.id.selector_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChooseMatchdayDialog dialog = (ChooseMatchdayDialog) controller.get().getFragmentManager().findFragmentByTag("selector");
        return dialog.getDialog().findViewById(android.R.id.list);
    }

    private static void tapPosition(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(String sql, String... args) {
        try (Cursor cursor = DatabaseHelper.database.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static boolean subscribed(String matchId) {
        try {
            return StandInServer.dump("pushSubscriptions").contains("\"" + matchId + "\"");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Drawer, Live-Spiele: the top leagues of the season; a tap opens that competition. */
    @Test
    public void theTopLeaguesOpenTheTappedCompetition() {
        start();
        AppLauncher.tapDrawerEntry(controller.get(), "Live-Spiele");
        MatchScreenTest.waitFor(controller.get(), "Bezirksliga Nord");
        assertTrue(shown() instanceof MatchesFragment);
        // one season only: no season tabs
        assertEquals(View.GONE, controller.get().findViewById(ViewIds.top_leagues_tab_bar).getVisibility());

        tapRow(ViewIds.topLeaguesListView, "Bezirksliga Nord");
        MatchScreenTest.waitFor(controller.get(), "BEZIRKSLIGA NORD");
        CompetitionFragment competition = (CompetitionFragment) shown();
        assertEquals("C-BL-N", competition.competitionId);
        until(() -> rows(competition.matchDayList).contains("SpVgg Talheim"));
        assertTrue(rows(competition.matchDayList).containsAll(java.util.Arrays.asList("SpVgg Talheim", "1:1", "DJK Bergdorf")));
    }

    /**
     * The scorers (most goals first) and the fair-play table, whose quotient shows with a decimal
     * comma and two places.
     */
    @Test
    public void theScorerAndFairPlayTabsShowTheirTables() {
        CompetitionFragment competition = openCompetition(KREISLIGA, "KREISLIGA A STAFFEL 1");

        competition.pageController.selectPage(competition.scorerPage);
        until(() -> competition.scorerList.getAdapter() != null && rows(competition.scorerList).contains("Jonas Berger"));
        List<String> scorers = rows(competition.scorerList);
        assertTrue(scorers.toString(), scorers.indexOf("Jonas Berger") < scorers.indexOf("Timo Krause"));
        assertTrue(scorers.toString(), scorers.indexOf("Timo Krause") < scorers.indexOf("Felix Wagner"));
        assertEquals(scorers.toString(), "5", scorers.get(scorers.indexOf("Jonas Berger") + 2));

        competition.pageController.selectPage(competition.fairplayPage);
        until(() -> competition.fairplayList.getAdapter() != null && rows(competition.fairplayList).contains("TuS Eichenfeld"));
        List<String> fairPlay = rows(competition.fairplayList);
        // FC Rotbach: a yellow card in two matches; TuS Eichenfeld: a red card in two
        assertTrue(fairPlay.toString(), fairPlay.containsAll(java.util.Arrays.asList("0,50", "2,50")));
        assertTrue(fairPlay.toString(), fairPlay.indexOf("FC Rotbach") < fairPlay.indexOf("TuS Eichenfeld"));

        // a competition of an earlier season: its teams are those that played it then
        controller.get().showFragment(CompetitionFragment.newInstance(0, "C-KL-B2-2526", "1"));
        CompetitionFragment earlier = (CompetitionFragment) shown();
        until(() -> earlier.pageController != null);
        earlier.pageController.selectPage(earlier.fairplayPage);
        until(() -> earlier.fairplayList.getAdapter() != null && rows(earlier.fairplayList).contains("TuS Eichenfeld"));
        assertTrue(rows(earlier.fairplayList).contains("SV Grünwiese 1921"));
        earlier.pageController.selectPage(earlier.tablePage);
        until(() -> earlier.tableList.getAdapter() != null && rows(earlier.tableList).contains("TuS Eichenfeld"));
        List<String> table = rows(earlier.tableList);
        assertEquals(table.toString(), table.indexOf("1.") + 1, table.indexOf("SV Grünwiese 1921"));
    }

    /**
     * The table's matchday chooser lists the matchdays; a choice closes it and shows that matchday:
     * its matches, and the table up to it.
     */
    @Test
    public void theMatchdayChooserLoadsTheChosenMatchday() {
        CompetitionFragment competition = openCompetition(KREISLIGA, "KREISLIGA A STAFFEL 1");
        competition.pageController.selectPage(competition.tablePage);
        until(() -> competition.tableList.getAdapter() != null && rows(competition.tableList).contains("Pkt."));
        // after two matchdays FC Rotbach stands at 4:4
        assertTrue(rows(competition.tableList).contains("4:4"));

        ListView choices = chooser(competition.tableList);
        assertEquals(java.util.Arrays.asList("1. Spieltag", "2. Spieltag", "3. Spieltag"), rows(choices));
        tapPosition(choices, 0);
        assertEquals(null, controller.get().getFragmentManager().findFragmentByTag("selector"));

        // after the first: FC Rotbach lost 1:2
        until(() -> rows(competition.tableList).contains("1:2"));
        assertFalse(rows(competition.tableList).contains("4:4"));
        until(() -> Integer.valueOf(1).equals(competition.matchesAndMatchDays.getCurrentMatchDay()));
        List<String> first = rows(competition.matchDayList);
        assertTrue(first.toString(), first.containsAll(java.util.Arrays.asList("1. SPIELTAG", "2:1", "0:0")));
    }

    /**
     * A tournament's group link shows that group's matches; the chooser lists the round with its
     * groups under it (the round itself cannot be chosen) and loads the chosen stage.
     */
    @Test
    public void aTournamentShowsTheChosenGroupOrRound() {
        CompetitionFragment competition = openCompetition(
                "https://www.portal.example/spieltagsuebersicht/-/staffel/C-TU-A/cbt/3/", "VORRUNDE GRUPPE A");
        until(() -> rows(competition.matchDayList).contains("SC Waldsee"));
        List<String> groupA = rows(competition.matchDayList);
        assertTrue(groupA.toString(), groupA.containsAll(java.util.Arrays.asList("GRUPPE A", "SC Waldsee", "3:1", "VfB Mühlental")));
        assertFalse(groupA.toString(), groupA.contains("FC Birkenau"));
        // before group A there is only the round's heading: no way back
        assertEquals(View.GONE, selectorButton(competition, de.galveno.FussballDE.R.id.prev_button).getVisibility());

        ListView choices = chooser(competition.matchDayList);
        assertEquals(java.util.Arrays.asList("Vorrunde", "       Gruppe A", "       Gruppe B", "Finale"), rows(choices));
        tapPosition(choices, 0);
        assertTrue(controller.get().getFragmentManager().findFragmentByTag("selector").isAdded());

        tapPosition(choices, 3);
        MatchScreenTest.waitFor(controller.get(), "FINALE");
        until(() -> rows(competition.matchDayList).contains("2:2"));
        assertTrue(rows(competition.matchDayList).containsAll(java.util.Arrays.asList("SC Waldsee", "2:2", "SG Lindenhof")));

        // no goal scorers recorded in the tournament
        competition.pageController.selectPage(competition.scorerPage);
        until(() -> competition.scorerList.getAdapter() != null && rows(competition.scorerList).contains("Noch keine Torschützen"));
        assertTrue(rows(competition.scorerList).contains("Noch keine Torschützen"));
    }

    /**
     * The star keeps the competition as a favourite; again removes it (the account's sync queue
     * takes it only when signed in, the path ClubTeamTest follows for a team).
     */
    @Test
    public void theStarKeepsTheCompetitionAsFavourite() {
        CompetitionFragment competition = openCompetition(KREISLIGA, "KREISLIGA A STAFFEL 1");

        competition.favoriteButton.performClick();
        assertEquals(1, count("SELECT COUNT(*) FROM favorite_competition WHERE objectRef = ? AND competitionName = ? AND competitionBasicType = ?",
                "C-KL-A1", "Kreisliga A Staffel 1", "1"));

        competition.favoriteButton.performClick();
        assertEquals(0, count("SELECT COUNT(*) FROM favorite_competition WHERE objectRef = ?", "C-KL-A1"));
    }

    /**
     * A link opens the tab it names; share hands on the competition's link naming the shown tab,
     * and that link opens the competition on that tab again.
     */
    @Test
    public void theSharedLinkOpensTheCompetition() {
        CompetitionFragment competition = openCompetition(KREISLIGA + "tab/scorers/", "KREISLIGA A STAFFEL 1");
        assertEquals(CompetitionFragment.Tab.SCORE, competition.getTabAt(competition.pageController.viewPager.getCurrentItem()));
        competition.pageController.selectPage(competition.teamsPage);
        competition.shareButton.performClick();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.contains("/staffel/C-KL-A1/") && link.contains("/tab/teams/"));

        controller.get().showFragment(ShareNavigator.fragmentForUri(controller.get(), Uri.parse(link)));
        shadowOf(Looper.getMainLooper()).idle();
        CompetitionFragment again = (CompetitionFragment) shown();
        assertTrue(again != competition);
        until(() -> again.pageController != null);
        assertEquals(CompetitionFragment.Tab.TEAMS, again.getTabAt(again.pageController.viewPager.getCurrentItem()));
        until(() -> again.matchDayList != null && rows(again.matchDayList).contains("2. SPIELTAG"));
        assertTrue(rows(again.matchDayList).containsAll(java.util.Arrays.asList("FC Rotbach", "3:2", "TuS Eichenfeld")));
    }

    /** The push bell of a coming match in the match list subscribes it at the server; again ends it. */
    @Test
    public void thePushBellOfAComingMatchSubscribesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        CompetitionFragment competition = openCompetition(KREISLIGA, "KREISLIGA A STAFFEL 1");
        until(() -> rows(competition.matchDayList).contains("2. SPIELTAG"));
        selectorButton(competition, de.galveno.FussballDE.R.id.next_button).performClick();
        until(() -> Integer.valueOf(3).equals(competition.matchesAndMatchDays.getCurrentMatchDay()));

        View bell = pushBell(competition, "TuS Eichenfeld");
        bell.performClick();
        until(() -> subscribed("M-5"));
        assertTrue(subscribed("M-5"));

        until(bell::isEnabled);
        bell.performClick();
        until(() -> !subscribed("M-5"));
        assertFalse(subscribed("M-5"));
    }

    /** A kids' festival (a play afternoon's group link) lists its matches with the festival's ribbon. */
    @Test
    public void aKidsFestivalMarksItsMatches() {
        CompetitionFragment competition = openCompetition(
                "https://www.portal.example/spieltagsuebersicht/-/staffel/C-SN-1/cbt/9/", "HERBSTRUNDE SPIELFEST 1");
        until(() -> rows(competition.matchDayList).contains("VfB Mühlental F1"));
        View ribbon = null;
        ListView list = competition.matchDayList;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row != null && withText(row, "SC Waldsee F1") != null) {
                ribbon = row.findViewById(de.galveno.FussballDE.R.id.kid_festival_ribbon);
            }
        }
        assertEquals(View.VISIBLE, ribbon.getVisibility());
    }

    /**
     * The statistics filter's choice dialog, rebuilt after a rotation without its choices and
     * listener, is closed instead of staying open empty.
     */
    @Test
    public void aFilterChoiceDialogIsNotRebuiltEmpty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AmateurStatsFilterActivity.class)
                .putExtra("AMATEUR_STATS_FILTER_ACT_FILTERS_ARG",
                        "{\"stats\":[{\"id\":\"S\",\"name\":\"Tore\",\"periods\":[{\"id\":\"P\",\"value\":\"Saison\"}]}]}")
                .putExtra("AMATEUR_STATS_FILTER_STAT_ID_ARG", "S")
                .putExtra("AMATEUR_STATS_FILTER_ACT_PERIOD_ID_ARG", "P");
        ActivityController<AmateurStatsFilterActivity> filter = Robolectric.buildActivity(AmateurStatsFilterActivity.class, intent).setup();
        filter.get().binding.periodLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(filter.get().getSupportFragmentManager().findFragmentByTag("filter_dialog_tag") != null);

        filter.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, filter.get().getSupportFragmentManager().findFragmentByTag("filter_dialog_tag"));
        filter.close();
    }

    /** The push indicator of the match row that shows the given team. */
    private static View pushBell(CompetitionFragment competition, String team) {
        ListView list = competition.matchDayList;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View bell = row == null ? null : row.findViewById(de.galveno.FussballDE.R.id.matchPushIndicator);
            if (bell != null && bell.getVisibility() == View.VISIBLE && withText(row, team) != null) {
                return bell;
            }
        }
        throw new AssertionError("no push bell for " + team);
    }
}
