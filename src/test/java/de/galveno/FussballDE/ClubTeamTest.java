package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.team.TeamEditFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowContentResolver;


import stubs.server.StandInServer;
import unnamed.DatabaseHelper;
import unnamed.ViewIds;

/**
 * Clubs and teams (issue 6): the club page, the team page with its favourite, a month's matches
 * to the device calendar and the team admin's profile, each from the app's start (a portal link)
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubTeamTest {
    private Set<Thread> before;
    private ActivityController<MainActivityFlavored> controller;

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

    /** Starts the launcher with a portal link, as a tap on a shared link does. */
    private MainActivityFlavored open(String link, String waitFor) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = AppLauncher.launchIntent(app, link, "");
        controller = Robolectric.buildActivity(MainActivityFlavored.class, intent).setup();
        settle(waitFor);
        return controller.get();
    }

    private void settle(String waitFor) {
        AppLauncher.settle(controller.get(), before, Duration.ofSeconds(10), Duration.ofMillis(300), waitFor);
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getFragmentManager().findFragmentById(ViewIds.frame_container);
    }

    /** The texts of a list's rows, as its adapter builds them. */
    private static List<String> rowTexts(ListView list) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            collect(adapter.getView(i, null, list), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int count(String sql, String... args) {
        try (Cursor cursor = DatabaseHelper.database.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void aClubLinkShowsTheClubsTeamsAndFixturesAndATeamRowOpensTheTeam() {
        open("https://www.portal.example/verein/-/id/CL-1", "SV Grünwiese 1921 II");
        ClubFragment club = (ClubFragment) shown();
        List<String> teams = rowTexts(club.teamsList);
        assertTrue(teams.toString(), teams.contains("SV Grünwiese 1921") && teams.contains("SV Grünwiese 1921 II"));

        club.tabTitles.get(1).performClick();
        settle("");
        // the matches of both teams of the club: M-1, M-2, M-4, M-5 and the cancelled M-6
        List<String> fixtures = rowTexts(club.fixturesList);
        assertTrue(fixtures.toString(), fixtures.contains("FC Rotbach") && fixtures.contains("TuS Eichenfeld"));

        club.tabTitles.get(0).performClick();
        club.teamsList.performItemClick(null, 2, 2);
        settle("Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();
        assertEquals("T-4", team.teamId);
        assertTrue(AppLauncher.screenTexts(controller.get()).contains("SV GRÜNWIESE 1921 II"));
    }

    @Test
    public void aSignedInFansFavouriteTeamIsStoredAndQueuedForTheAccount() throws IOException {
        AppLauncher.signIn("fan@example.org", "geheim123");
        open("https://www.portal.example/mannschaft/-/team-id/T-3", "Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();

        team.getView().findViewById(ViewIds.headerSecondActionButton).performClick();

        assertEquals(1, count("SELECT COUNT(*) FROM favorite_team WHERE objectRef = ? AND teamName = ? AND clubId = ?",
                "T-3", "TuS Eichenfeld", "CL-3"));
        assertEquals(1, count("SELECT COUNT(*) FROM sync_queue WHERE objectRef = ? AND task = ?", "T-3", "ADD"));
    }

    @Test
    public void aMonthsComingMatchesOfTheScheduleGoToTheDeviceCalendar() throws IOException {
        // the seed's coming matchday (M-5, M-6) two days from now
        Path seed = Paths.get(System.getProperty("fbde.server.seed", "stubs/server/seed.json"));
        String kickoff = Instant.now().plus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS).toString();
        String json = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8).replace("2026-12-20T13:00:00Z", kickoff);
        Path shifted = Files.createTempFile("seed", ".json");
        Files.write(shifted, json.getBytes(StandardCharsets.UTF_8));
        String previous = System.getProperty("fbde.server.seed");
        System.setProperty("fbde.server.seed", shifted.toString());
        try {
            StandInServer.startShared();
            Context app = RuntimeEnvironment.getApplication();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            ShadowContentResolver calendar = shadowOf(app.getContentResolver());
            calendar.setCursor(CalendarContract.Calendars.CONTENT_URI, new unnamed.CalendarRulesTest.Rows(new Object[] {4L, "Privat", "fan"}));

            open("https://www.portal.example/mannschaft/-/team-id/T-1", "Wettbewerbe 2627");
            TeamPageFragment2 team = (TeamPageFragment2) shown();
            team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.MATCHES)).performClick();
            settle("");
            ListAdapter schedule = team.fixturesList.getAdapter();
            View row = null;
            for (int i = 0; i < schedule.getCount(); i++) {
                if (schedule.getItem(i) instanceof unnamed.MatchEntry
                        && "M-5".equals(((unnamed.MatchEntry) schedule.getItem(i)).match.getId())) {
                    row = schedule.getView(i, null, team.fixturesList);
                }
            }
            row.findViewById(ViewIds.matchDateAddMatches).performClick();
            settle("");

            List<String> titles = new ArrayList<>();
            for (ShadowContentResolver.InsertStatement insert : calendar.getInsertStatements()) {
                assertEquals(CalendarContract.Events.CONTENT_URI, insert.getUri());
                assertEquals(4L, (long) insert.getContentValues().getAsLong(CalendarContract.Events.CALENDAR_ID));
                titles.add(insert.getContentValues().getAsString(CalendarContract.Events.TITLE));
            }
            // the month's past match (M-4) stays out
            assertEquals(List.of("SV Grünwiese 1921 - TuS Eichenfeld (Herren)"), titles);
        } finally {
            if (previous == null) {
                System.clearProperty("fbde.server.seed");
            } else {
                System.setProperty("fbde.server.seed", previous);
            }
            StandInServer.startShared();
        }
    }

    @Test
    public void aTeamAdminSavesTheTeamProfileAndAsksToPublishTheSquad() throws IOException {
        AppLauncher.signIn("fan@example.org", "geheim123");
        open("https://www.portal.example/mannschaft/-/team-id/T-1", "Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();
        assertTrue(team.editModeActive);

        // the action bar's menu, then its edit entry
        team.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        controller.get().findViewById(ViewIds.moreEntry2).performClick();
        settle("");
        TeamEditFragment edit = (TeamEditFragment) shown();
        ((SwitchCompat) edit.binding.showTendency).setChecked(false);
        ((de.galveno.FussballDE.global.views.ActionBar) ((unnamed.ViewBindingHolder2) edit.binding.actionBar).child)
                .searchButton.performClick();
        edit.binding.publishTeamSquad.performClick();
        settle("");

        String configs = StandInServer.dump("teamProfileConfigs");
        assertTrue(configs, configs.contains("\"teamId\":\"T-1\"") && configs.contains("\"trendVisible\":false"));
        String requests = StandInServer.dump("squadRequests");
        assertTrue(requests, requests.contains("\"kind\":\"publish\"") && requests.contains("\"team-id\":\"T-1\""));
    }
}
