/*
 * Robolectric tests that start the launcher activity from a portal link, then act on the fragment
 * shown in the frame container by tapping tabs, rows and header buttons. They check what the lists
 * render, which intents get started, which rows land in the local database and what StandInServer
 * records. open builds and sets up the activity in the controller field, which settle and shown
 * both read afterwards. After each tap a test calls settle, then shown, before it reads the next
 * screen, so the loads that tap starts are waited for first. The signed-in tests call
 * AppLauncher.signIn before open, so the first page is built for that account.
 */
package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import de.galveno.FussballDE.service.PhotoUploadIntentService;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.crop.CropActivity;
import de.galveno.FussballDE.ui.team.SeasonSelector;
import de.galveno.FussballDE.ui.team.TeamEditFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment2;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import com.google.gson.JsonParser;

import stubs.server.StandInServer;
import unnamed.DatabaseHelper;
import unnamed.ImageTarget;
import unnamed.ViewIds;

/**
 * Clubs and teams: the club page, the team page with its favourite, a month's matches
 * to the device calendar and the team admin's profile, each from the app's start (a portal link)
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubTeamTest extends LauncherTest {
    /** Starts the launcher with a portal link, as a tap on a shared link does. */
    private MainActivityFlavored open(String link, String waitFor) {
        // Robolectric's application context, the one the intent is built against.
        Context app = RuntimeEnvironment.getApplication();
        // AppLauncher.launchIntent turns the link into the intent the activity receives, as a
        // shared link would arrive.
        Intent intent = AppLauncher.launchIntent(app, link, "");
        // setup() takes the activity through create, start and resume. Keeping it in controller
        // lets settle and shown work on this same activity.
        controller = Robolectric.buildActivity(MainActivityFlavored.class, intent).setup();
        // Returns only once the given text is on screen, so the caller gets a page whose data has
        // loaded.
        settle(waitFor);
        return controller.get();
    }

    /**
     * Runs before every wait, so watcher threads started since the last call are also handed over
     * in before.
     */
    private void settle(String waitFor) {
        // the JDK's file watcher behind the share cache's FileObserver polls for events: no work
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("FileSystemWatchService")) {
                before.add(t);
            }
        }
        // The text to wait for is passed on unchanged. Callers pass an empty string after a tap
        // when they check the result themselves.
        AppLauncher.settle(controller.get(), before, Duration.ofSeconds(10), Duration.ofMillis(300), waitFor);
    }

    private Fragment shown() {
        // FragmentManager commits transactions later on the main looper. Without idling, a
        // fragment that was just shown may not be found yet, and the previous one would come back.
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever fragment sits in frame_container is treated as the current screen.
        return controller.get().getFragmentManager().findFragmentById(ViewIds.frame_container);
    }

    /** The texts of a list's rows, as its adapter builds them. */
    private static List<String> rowTexts(ListView list) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as convertView makes the adapter build a fresh row. Rows off screen are
            // included too, since nothing has to be laid out.
            collect(adapter.getView(i, null, list), texts);
        }
        return texts;
    }

    /**
     * Walks the view tree depth first, so texts come out in child order. A row with a title and a
     * score yields both strings.
     */
    private static void collect(View view, List<String> texts) {
        // Empty TextViews are left out, so blank placeholders never show up in the assertions.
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
        // try-with-resources closes the cursor even when getInt throws.
        try (Cursor cursor = DatabaseHelper.database.rawQuery(sql, args)) {
            // Every query here is a COUNT(*), which returns exactly one row. The first column of
            // that row is the count.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void aClubLinkShowsTheClubsTeamsAndFixturesAndATeamRowOpensTheTeam() {
        // Waiting for the second team's name means the teams list has loaded completely, not just
        // its first row.
        open("https://www.portal.example/verein/-/id/CL-1", "SV Grünwiese 1921 II");
        ClubFragment club = (ClubFragment) shown();
        List<String> teams = rowTexts(club.teamsList);
        assertTrue(teams.toString(), teams.contains("SV Grünwiese 1921") && teams.contains("SV Grünwiese 1921 II"));

        // Tab 1 is the fixtures tab, tab 0 the teams tab.
        club.tabTitles.get(1).performClick();
        settle("");
        // the matches of both teams of the club: M-1, M-2, M-4, M-5 and the cancelled M-6
        List<String> fixtures = rowTexts(club.fixturesList);
        assertTrue(fixtures.toString(), fixtures.contains("FC Rotbach") && fixtures.contains("TuS Eichenfeld"));

        club.tabTitles.get(0).performClick();
        // Position 2 with id 2 is expected to be the row of T-4, as the assertion below checks.
        club.teamsList.performItemClick(null, 2, 2);
        // "Wettbewerbe 2627" is the text the team page shows once loaded. Every test that opens a
        // team page waits for it.
        settle("Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();
        assertEquals("T-4", team.teamId);
        // The team page shows its name in capitals, hence the upper-case form.
        assertTrue(AppLauncher.screenTexts(controller.get()).contains("SV GRÜNWIESE 1921 II"));
    }

    /** The position of the team's row in a club's teams list. */
    private static int teamRow(ListView list, String teamId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof unnamed.TeamListItem && teamId.equals(((unnamed.TeamListItem) item).team.getId())) {
                return i;
            }
        }
        throw new AssertionError("no row of " + teamId);
    }

    @Test
    public void anotherSeasonOnTheClubAndTeamPagesShowsThatSeasonsTeamsCompetitionsAndMatches() {
        open("https://www.portal.example/verein/-/id/CL-1", "SV Grünwiese 1921 II");
        ClubFragment club = (ClubFragment) shown();
        // Each click on previousButton goes back by one season. Two clicks move from the current
        // season to 25/26.
        SeasonSelector seasons = club.binding.seasonSelector;
        // from the current season back to 26/27, then to 25/26: the club's second team came later
        seasons.binding.previousButton.performClick();
        settle("");
        seasons.binding.previousButton.performClick();
        settle("");
        assertEquals("Saison 25/26", seasons.binding.seasonText.getText().toString());
        List<String> teams = rowTexts(club.teamsList);
        // In 25/26 the club has only its first team, so the second team's name must be absent.
        assertTrue(teams.toString(), teams.contains("SV Grünwiese 1921") && !teams.contains("SV Grünwiese 1921 II"));

        // the team's row opens the team page for that season
        int row = teamRow(club.teamsList, "T-1");
        club.teamsList.performItemClick(null, row, row);
        settle("Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();
        // The season the club page showed travels to the team page as its initial season, "2526".
        assertEquals("2526", team.initialSeasonId);

        // competitions: those of that season, then of the next (the current) one
        team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.COMPETITIONS)).performClick();
        settle("");
        // The competitions selector starts at the team's initial season, not at the current one.
        assertEquals("Saison 25/26", team.binding.compSquadSeasonSelector.binding.seasonText.getText().toString());
        assertTrue(rowTexts(team.competitionsList).contains("Kreisliga B Staffel 2"));
        team.binding.compSquadSeasonSelector.binding.nextButton.performClick();
        settle("");
        List<String> competitions = rowTexts(team.competitionsList);
        assertTrue(competitions.toString(), competitions.contains("Kreisliga A Staffel 1") && !competitions.contains("Kreisliga B Staffel 2"));

        // matches: the current ones first, then those of 25/26 (two seasons back on its selector)
        team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.MATCHES)).performClick();
        settle("");
        assertTrue(rowTexts(team.fixturesList).contains("FC Rotbach"));
        // Two clicks, two seasons back from the season the matches tab opened on.
        team.binding.matchesSeasonSelector.binding.previousButton.performClick();
        settle("");
        team.binding.matchesSeasonSelector.binding.previousButton.performClick();
        settle("");
        List<String> matches = rowTexts(team.fixturesList);
        assertTrue(matches.toString(), matches.contains("TuS Eichenfeld") && !matches.contains("FC Rotbach"));
    }

    /** Shows the team page (as a club's team row does) and waits for it. */
    private TeamPageFragment2 showTeam(String teamId) {
        // Replaces the shown fragment through the running MainActivity. Only the team id is set,
        // the other two arguments are null.
        MainActivity.instance.showFragment(TeamPageFragment.newInstance(null, teamId, null));
        settle("Wettbewerbe 2627");
        return (TeamPageFragment2) shown();
    }

    /** The texts of the squad tab's rows. */
    private List<String> squadTab(TeamPageFragment2 team) {
        // Opens the squad tab and waits for it before reading rows, so a test can call this on a
        // page it just showed.
        team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.SQUAD)).performClick();
        settle("");
        return rowTexts(team.squadList);
    }

    @Test
    public void theSquadTabOfATeamWithoutPublishedSquadShowsTheHintItsStateCallsFor() throws IOException {
        // signed out: the squad of SV Grünwiese 1921 II is not published yet, the tab asks to log in
        open("https://www.portal.example/mannschaft/-/team-id/T-4", "Wettbewerbe 2627");
        // Signed out, the tab shows both the log-in hint and its button.
        assertTrue(squadTab((TeamPageFragment2) shown()).containsAll(List.of("Melde dich an, um den Kader zu sehen.", "Anmelden")));

        // the team's admin, signed in through DFBnet (the login type the app keeps from it)
        AppLauncher.signIn("fan@example.org", "geheim123");
        ((android.content.SharedPreferences) unnamed.ObjectWrapper.instance.value).edit()
                .putString("LAST_SUCCESSFUL_LOGIN_TYPE", "DFBNET").apply();
        // The team page is built again so it reads the new sign-in state. The page opened before
        // signing in would keep its old hint.
        TeamPageFragment2 team = showTeam("T-4");
        // As the team's admin, the user gets the publish prompt instead of the log-in hint.
        assertTrue(squadTab(team).containsAll(List.of("Noch kein Kader veröffentlicht", "Kader jetzt veröffentlichen")));

        // asked to publish from the edit screen: the tab tells the request is pending
        team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.OVERVIEW)).performClick();
        settle("");
        // For the admin, the header icon opens the more menu. moreEntry2 is its edit entry.
        team.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        controller.get().findViewById(ViewIds.moreEntry2).performClick();
        settle("");
        ((TeamEditFragment) shown()).binding.publishTeamSquad.performClick();
        settle("");
        // A new team page is needed, because the edit screen replaced the old one.
        List<String> requested = squadTab(showTeam("T-4"));
        assertTrue(requested.toString(), requested.contains("Die Veröffentlichung des Kaders ist angefragt."));

        // a team the user does not administer, without published squad
        List<String> other = squadTab(showTeam("T-6"));
        // Same empty squad, but without the admin's publish button.
        assertTrue(other.toString(), other.contains("Noch kein Kader veröffentlicht") && !other.contains("Kader jetzt veröffentlichen"));
    }

    @Test
    public void theTeamPagesNewsCompetitionAndPlayerRowsOpenTheirPages() {
        open("https://www.portal.example/mannschaft/-/team-id/T-1", "Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();

        team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.NEWS)).performClick();
        settle("");
        assertTrue(rowTexts(team.listView).toString(), rowTexts(team.listView).contains("GRÜNWIESE BLEIBT OBEN DRAN"));
        // Clicks the first article row only. The break stops at it, so non-article rows such as
        // headers are skipped.
        for (int i = 0; i < team.listView.getAdapter().getCount(); i++) {
            if (team.listView.getAdapter().getItem(i) instanceof de.galveno.portal.service.vo.app.AppArticle1) {
                team.listView.performItemClick(null, i, i);
                break;
            }
        }
        settle("");
        // The message shows the fragment's toString, so a failure names the screen that was shown
        // instead.
        assertTrue(String.valueOf(shown()), shown() instanceof unnamed.NewsDetailFragment);

        // The news detail replaced the team page, so the team page is shown again before the next
        // tab.
        team = showTeam("T-1");
        team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.COMPETITIONS)).performClick();
        settle("");
        for (int i = 0; i < team.competitionsList.getAdapter().getCount(); i++) {
            if (team.competitionsList.getAdapter().getItem(i) instanceof unnamed.CompetitionListItem) {
                team.competitionsList.performItemClick(null, i, i);
                break;
            }
        }
        settle("");
        assertTrue(String.valueOf(shown()), shown() instanceof de.galveno.FussballDE.ui.competition.CompetitionFragment);

        team = showTeam("T-1");
        team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.SQUAD)).performClick();
        settle("");
        assertTrue(rowTexts(team.squadList).contains("Jonas Berger"));
        ListAdapter squad = team.squadList.getAdapter();
        for (int i = 0; i < squad.getCount(); i++) {
            if (squad.getItem(i) instanceof de.galveno.portal.service.vo.app.AppTeamSquadEntry
                    && "P-1".equals(((de.galveno.portal.service.vo.app.AppTeamSquadEntry) squad.getItem(i)).getAppTeamSquadPlayer().getId())) {
                // Clicks the built row view itself, not the list. A fresh view from getView still
                // has its click handler.
                squad.getView(i, null, team.squadList).performClick();
                break;
            }
        }
        settle("");
        assertTrue(String.valueOf(shown()), shown() instanceof de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment);
    }

    @Test
    public void theTeamsVenueOpensTheMapAndItsLinkIsShared() {
        open("https://www.portal.example/mannschaft/-/team-id/T-1", "Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();
        // the form curve holds the played matches, not the coming M-5
        List<String> form = rowTexts(team.newsList);
        // Played matches show scores such as "1:4". "-:-" would be the score of a match not yet
        // played.
        assertTrue(form.toString(), form.contains("1:4") && !form.contains("-:-"));
        ListAdapter overview = team.newsList.getAdapter();
        for (int i = 0; i < overview.getCount(); i++) {
            View row = overview.getView(i, null, team.newsList);
            // Only the venue row holds teamVenueName. The other rows of the overview return null
            // here and are skipped.
            if (row.findViewById(ViewIds.teamVenueName) != null) {
                assertEquals("Sportplatz Grünwiese", ((TextView) row.findViewById(ViewIds.teamVenueName)).getText().toString());
                row.performClick();
            }
        }
        // Robolectric records started activities instead of launching them. The venue click sent a
        // view intent.
        Intent map = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // A geo URI with coordinates 0,0 and the address as its query asks a map app to search for
        // the address. Uri.decode undoes the percent-encoding so the test can compare plain text.
        assertEquals("geo:0,0?q=Am Sportplatz 1, 40000 Grünwiese", Uri.decode(map.getData().toString()));

        // Signed out, the same header icon starts a share chooser, not the menu the admin tests
        // open.
        team.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the team's path, "/team-id/T-1/".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/team-id/T-1/"));
    }

    @Test
    public void aSignedInFansFavouriteTeamIsStoredAndQueuedForTheAccount() throws IOException {
        AppLauncher.signIn("fan@example.org", "geheim123");
        open("https://www.portal.example/mannschaft/-/team-id/T-3", "Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();

        // The header's second action button marks the team as favourite.
        team.getView().findViewById(ViewIds.headerSecondActionButton).performClick();

        // The favourite is stored locally together with the team's name and its club id.
        assertEquals(1, count("SELECT COUNT(*) FROM favorite_team WHERE objectRef = ? AND teamName = ? AND clubId = ?",
                "T-3", "TuS Eichenfeld", "CL-3"));
        // An ADD task for the same team is queued in sync_queue, so it can be sent to the account.
        assertEquals(1, count("SELECT COUNT(*) FROM sync_queue WHERE objectRef = ? AND task = ?", "T-3", "ADD"));
    }

    @Test
    public void aMonthsComingMatchesOfTheScheduleGoToTheDeviceCalendar() throws Exception {
        // the seed's coming matchday (M-5, M-6) two days from now
        String kickoff = Instant.now().plus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS).toString();
        // String.replace swaps every occurrence of the seed's fixed kickoff. Each match that had
        // it moves to the new time.
        String json = AppLauncher.seedJson().replace("2026-12-20T13:00:00Z", kickoff);
        AppLauncher.withSeed(json, () -> {
            Context app = RuntimeEnvironment.getApplication();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            ShadowContentResolver calendar = shadowOf(app.getContentResolver());
            // The calendar query returns one row: calendar id 4, its name and its account. This
            // row is the calendar the events are written to.
            calendar.setCursor(CalendarContract.Calendars.CONTENT_URI, new unnamed.CalendarRulesTest.Rows(new Object[] {4L, "Privat", "fan"}));

            open("https://www.portal.example/mannschaft/-/team-id/T-1", "Wettbewerbe 2627");
            TeamPageFragment2 team = (TeamPageFragment2) shown();
            team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.MATCHES)).performClick();
            settle("");
            ListAdapter schedule = team.fixturesList.getAdapter();
            View row = null;
            for (int i = 0; i < schedule.getCount(); i++) {
                // The schedule mixes match rows with other items, so the row is picked by type and
                // by the match id M-5.
                if (schedule.getItem(i) instanceof unnamed.MatchEntry
                        && "M-5".equals(((unnamed.MatchEntry) schedule.getItem(i)).match.getId())) {
                    row = schedule.getView(i, null, team.fixturesList);
                }
            }
            // The add-matches button in the match's date row writes the month's matches to the
            // calendar.
            row.findViewById(ViewIds.matchDateAddMatches).performClick();
            settle("");

            List<String> titles = new ArrayList<>();
            // Each insert the app made through the content resolver, in order.
            for (ShadowContentResolver.InsertStatement insert : calendar.getInsertStatements()) {
                assertEquals(CalendarContract.Events.CONTENT_URI, insert.getUri());
                // The calendar id comes from the one row of the cursor above: 4.
                assertEquals(4L, (long) insert.getContentValues().getAsLong(CalendarContract.Events.CALENDAR_ID));
                titles.add(insert.getContentValues().getAsString(CalendarContract.Events.TITLE));
            }
            // the month's past match (M-4) stays out
            assertEquals(List.of("SV Grünwiese 1921 - TuS Eichenfeld (Herren)"), titles);
        });
    }

    @Test
    public void aTeamAdminAsksToPublishAndToRevokeTheSquadAndSavesTheTeamProfile() throws IOException {
        AppLauncher.signIn("fan@example.org", "geheim123");
        open("https://www.portal.example/mannschaft/-/team-id/T-1", "Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();
        // Signed in as the team's admin, the team page opens in edit mode.
        assertTrue(team.editModeActive);

        // the action bar's menu, then its edit entry
        team.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        controller.get().findViewById(ViewIds.moreEntry2).performClick();
        settle("");
        // Choosing the entry closes the more menu again.
        assertFalse(controller.get().moreMenu.isOpen());
        TeamEditFragment edit = (TeamEditFragment) shown();
        edit.binding.publishTeamSquad.performClick();
        settle("");
        // dump returns what StandInServer recorded under that name as JSON text. The publish
        // request carries its kind and the team id.
        String requests = StandInServer.dump("squadRequests");
        assertTrue(requests, requests.contains("\"kind\":\"publish\"") && requests.contains("\"team-id\":\"T-1\""));
        assertEquals("Die Veröffentlichung des Kaders ist angefragt.", ((TextView) edit.binding.publishTeamSquadText).getText().toString());

        // revoking the squad's publication, confirmed in the dialog
        edit.binding.revokePublishTeamSquad.performClick();
        // Revoking asks for confirmation first. Only the dialog's positive button sends the
        // request.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_positive).performClick();
        settle("");
        // Element 1 is the second recorded request, the revoke that follows the publish at index
        // 0.
        com.google.gson.JsonObject revoke = JsonParser.parseString(StandInServer.dump("squadRequests")).getAsJsonArray()
                .get(1).getAsJsonObject();
        // Joins kind, team id and season so a single assertion checks all three. For example:
        // "revoke", "T-1" and "2627".
        assertEquals("revoke T-1 2627", revoke.get("kind").getAsString() + " " + revoke.get("team-id").getAsString()
                + " " + revoke.get("saison").getAsString());
        assertEquals("Rücknahme angefragt", ((TextView) edit.binding.publishTeamSquadText).getText().toString());

        // the profile's switches, saved with the action bar's check
        ((SwitchCompat) edit.binding.showTendency).setChecked(false);
        ((de.galveno.FussballDE.global.views.ActionBar) ((unnamed.ViewBindingHolder2) edit.binding.actionBar).child)
                .searchButton.performClick();
        settle("");
        String configs = StandInServer.dump("teamProfileConfigs");
        assertTrue(configs, configs.contains("\"teamId\":\"T-1\"") && configs.contains("\"trendVisible\":false"));
    }

    @Test
    public void aTeamAdminsChosenImageIsCroppedAndUploadedAsTheTeamImage() throws Exception {
        AppLauncher.signIn("fan@example.org", "geheim123");
        MainActivityFlavored main = open("https://www.portal.example/mannschaft/-/team-id/T-1", "Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) shown();
        team.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        main.findViewById(ViewIds.moreEntry2).performClick();
        settle("");
        TeamEditFragment edit = (TeamEditFragment) shown();

        // the image the admin picks in the system's chooser
        File picked = new File(main.getCacheDir(), "mannschaft.jpg");
        // A 640 by 480 RGB image with its top-left quarter filled, so the file holds an image that
        // can be decoded.
        BufferedImage photo = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        photo.getGraphics().fillRect(0, 0, 320, 240);
        ImageIO.write(photo, "jpg", picked);
        ((View) edit.binding.teamImage).performClick();
        // The tap started an activity for a result, a content chooser. The test answers it with
        // the picked file's Uri.
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // the crop screen for the picked team image; its crop (the cropping library sizes the
        // image by the device's GPU, which Robolectric has not) answers as the screen does: the
        // cropped JPEG's Uri
        ShadowActivity.IntentForResult cropping = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), cropping.intent.getComponent().getClassName());
        // The crop screen is told the image is meant as the team image and where the source is.
        assertEquals(ImageTarget.TEAM_IMAGE, cropping.intent.getSerializableExtra("DATA_TYPE_KEY"));
        assertEquals(Uri.fromFile(picked), cropping.intent.getParcelableExtra("SOURCE_KEY"));
        File cropped = new File(main.getCacheDir(), "prefix1.jpg");
        // The crop's output is a 400 by 300 part of the photo, written as prefix1.jpg. That name
        // is checked in the upload below.
        ImageIO.write(photo.getSubimage(0, 0, 400, 300), "jpg", cropped);
        shadowOf(main).receiveResult(cropping.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));

        // the upload service the picker started, to the address the team's admin info names
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(upload.getStringExtra(PhotoUploadIntentService.UPLOAD_URL_EXTRA).startsWith("https://127.0.0.1:"));
        SSLSocketFactory platform = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The default socket factory is swapped for one that accepts the server's certificate. The
        // finally block restores the platform's factory, so later tests see the usual one even
        // when the upload throws.
        HttpsURLConnection.setDefaultSSLSocketFactory(StandInServer.trustedTls());
        try {
            // handleIntent runs the service's work right here on the test thread.
            Robolectric.buildIntentService(PhotoUploadIntentService.class, upload).create().handleIntent();
            settle("");
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(platform);
        }

        String uploads = StandInServer.dump("uploads");
        // The server recorded an upload for T-1 under the cropped file's name.
        assertTrue(uploads, uploads.contains("\"teamId\":\"T-1\"") && uploads.contains("\"fileName\":\"prefix1.jpg\""));
        String teams = StandInServer.dump("teams");
        // After the upload the team's image URL points to a new media path for T-1.
        assertTrue(teams, teams.contains("\"imageUrl\":\"/media/team/T-1-UP-"));
    }
}
