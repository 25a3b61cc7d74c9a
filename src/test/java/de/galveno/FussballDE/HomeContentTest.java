/*
 * Drives the app end to end under Robolectric. Each test launches MainActivityFlavored through
 * AppLauncher with a link and extras, lets background work settle, and walks the screens as a user
 * would: drawer entries, list taps, clicks, drags, pushes and shares. It then checks shown texts,
 * fragments, loaded URLs, started intents and rows of the app's SQLite tables. Per-test state is
 * reset first: freshStore reopens the database and clears the push singletons, and close ends the
 * activity controller afterwards. The helpers chain: start builds and sets up the activity and
 * calls settle, which hands AppLauncher.settle the threads to treat as idle and returns the screen
 * texts the tests assert on.
 */
package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import de.galveno.FussballDE.push.FCMListenerService;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.FussballDE.push.FCMNotificationManager;
import de.galveno.FussballDE.push.PushManager;
import de.galveno.FussballDE.ui.favoriten.FavoritesFragment;
import de.galveno.FussballDE.ui.pushsettings.PushSettingsFragment;
import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.galveno.FussballDE.service.favorite.FavoriteRepository;
import stubs.server.StandInServer;
import unnamed.ClubSearchHistoryAdapter;
import unnamed.DatabaseHelper;
import unnamed.LegalWebViewFragment;
import unnamed.MatchTabFragment;
import unnamed.NewsDetailFragment;
import unnamed.NewsFragment;
import unnamed.PremiumFragment;
import unnamed.SearchPlayerProfileAdapter;
import unnamed.ShareNavigator;
import unnamed.ViewIds;

/**
 * Home and content, each job from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeContentTest {
    /**
     * Threads alive before any test of this class started the app; settle passes them to
     * AppLauncher.settle as idle ones, together with any screenshot watcher.
     */
    private static Set<Thread> before;
    /**
     * The activity under test. start assigns it, close ends it after each test, and open ends it
     * before a relaunch.
     */
    private ActivityController<MainActivityFlavored> controller;

    /**
     * Taken once per class, before any test starts the app, so the set holds only threads that
     * existed beforehand.
     */
    @BeforeClass
    public static void threads() {
        before = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    /**
     * Runs before each test, so each test gets its own database and no push singleton survives
     * from an earlier test in the same JVM.
     */
    @Before
    public void freshStore() throws Exception {
        // the database of this test's app (a device's process opens its own)
        DatabaseHelper.database = null;
        // The static handle is nulled first so the handle left by an earlier test is not reused
        // when open runs for this test's application.
        DatabaseHelper.open(RuntimeEnvironment.getApplication());
        // the push registration of this process (a device starts each run in a new one)
        FCMNotificationManager.instance = null;
        // PushManager's singleton field is private, so it is cleared by reflection: setAccessible
        // lifts the access check, and set with a null target writes the static field.
        java.lang.reflect.Field pushManager = PushManager.class.getDeclaredField("instance");
        pushManager.setAccessible(true);
        pushManager.set(null, null);
    }

    @After
    public void close() {
        // controller is still null when a test failed before its first start.
        if (controller != null) {
            controller.close();
        }
    }

    /**
     * Builds the activity from AppLauncher's launch intent for the link and extras; most tests
     * pass two empty strings for a plain start. setup takes it through create, start and resume,
     * and settle runs before the activity is returned.
     */
    private MainActivityFlavored start(String uri, String extras) {
        Context app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivityFlavored.class, AppLauncher.launchIntent(app, uri, extras)).setup();
        settle("");
        return controller.get();
    }

    private List<String> settle(String waitFor) {
        // a screen that can be shared watches the screenshot folder (ShareCache): that watcher waits, it does no work
        Set<Thread> idle = new HashSet<>(before);
        // Live threads are scanned on every call because a watcher may only appear once a
        // shareable screen has opened.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("FileSystemWatchService")) {
                idle.add(t);
            }
        }
        // Hands the idle threads, 8 seconds, 200 milliseconds and the awaited text to AppLauncher.
        // The favourites test escapes parentheses in its waitFor, as a pattern needs.
        AppLauncher.settle(controller.get(), idle, Duration.ofSeconds(8), Duration.ofMillis(200), waitFor);
        // Returns the texts read after settling, so callers assert on the screen the wait ended
        // on.
        return AppLauncher.screenTexts(controller.get());
    }

    private Fragment shown() {
        // Pending main-looper tasks run first because fragment transactions commit asynchronously;
        // until they run, the new fragment is not in frame_container.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getFragmentManager().findFragmentById(ViewIds.frame_container);
    }

    /** Opens the drawer and taps the item with this title. */
    private void drawer(String title) {
        controller.get().toggleDrawer();
        // The looper is idled so the toggle's posted work has run before the menu list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // tap builds each row from the adapter, so the entry is found even if the menu has not
        // laid it out.
        tap(controller.get().findViewById(ViewIds.list_slidermenu), title);
    }

    /** The shown row of a list that holds this text. */
    private static View row(AdapterView<?> list, String text) {
        // Only laid-out children are searched, unlike tap, so the returned view has real positions
        // and tests can compare getTop to check visible order.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text of the list, showing what was there instead.
        throw new AssertionError("no row '" + text + "' in " + texts(list));
    }

    /** Taps the row of a list that holds this text. */
    private static void tap(AdapterView<?> list, String text) {
        // Walks the adapter rather than the children, so rows beyond the laid-out ones are
        // reachable too; getView with a null convert view builds a fresh row only for matching.
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (texts(row).contains(text)) {
                // performItemClick reaches the list's item-click listener with the adapter's
                // position and id, as a real tap would. Idling then lets any fragment change the
                // click caused run before the caller goes on.
                list.performItemClick(row, i, adapter.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                // Only the first row holding the text is tapped.
                return;
            }
        }
        throw new AssertionError("no row '" + text + "' in " + texts(list));
    }

    /**
     * Collects this view's text and that of every TextView below it, depth first in child order. A
     * Button is a TextView, so labels count, and an empty TextView adds an empty string.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first view of this type under the root. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth first, so the outermost match in the earliest branch wins; null comes back when no
        // view of the type exists.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown text view with this text. */
    private void click(String text) {
        // Searches the activity's whole window, not only the fragment, so tabs and buttons outside
        // frame_container are reachable.
        TextView view = textView(controller.get().getWindow().getDecorView(), text);
        // On failure the message lists the screen texts.
        assertNotNull("no '" + text + "' on " + AppLauncher.screenTexts(controller.get()), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView textView(View root, String text) {
        // contentEquals compares against the CharSequence directly. isShown passes over views in
        // hidden tabs or under a hidden parent, so an invisible copy of the same text is not
        // clicked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the first column of every row as a string, in the query's order, from the static
     * database freshStore opened, so it sees the app's own writes. The cursor is closed even when
     * reading throws.
     */
    private static List<String> column(String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor c = DatabaseHelper.database.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }

    // ---------------------------------------------------------------- 1. search

    @Test
    public void searchFindsAClubAndOpensItsPage() {
        // Two empty strings start the app without a link or extras.
        start("", "");
        drawer("Suche");
        SearchFragment search = (SearchFragment) shown();
        EditText box = controller.get().findViewById(R.id.searchbox);
        // Setting the text fires the box's watcher; settle then waits until the club appears among
        // the results.
        box.setText("Grünwiese");
        settle("SV Grünwiese 1921");

        tap(search.clubListView, "SV Grünwiese 1921");

        List<String> texts = settle("Mannschaften");
        assertTrue(texts.toString(), texts.contains("SV Grünwiese 1921 II"));
        // Tapping a result records it; the history was empty after freshStore, so CL-1 is its only
        // row.
        assertEquals(List.of("CL-1"), column("SELECT club_id FROM club_search_history"));
    }

    /** A player no user claimed opens his profile and is kept in the search history; a new tap makes him the latest again, and his kept row opens his profile. */
    @Test
    public void searchKeepsATappedPlayerWithoutAccount() {
        start("", "");
        // A kept history row with an empty user id and timestamp 1, so the player tapped below
        // must sort ahead of it.
        DatabaseHelper.database.execSQL("INSERT INTO player_search_history (user_id, person_id, timestamp) VALUES (?,?,?)", new Object[] {"", "P-2", 1});
        drawer("Suche");
        SearchFragment search = (SearchFragment) shown();
        ((EditText) controller.get().findViewById(R.id.searchbox)).setText("Wagner");
        // Advances the main looper's clock by the search delay so the search waiting for a pause
        // in typing starts; without it the typed text would not be searched yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(unnamed.SearchTextWatcher.SEARCH_DELAY));
        settle("Felix Wagner");

        tap(search.playerListView, "Felix Wagner");
        // Newest first: P-4, written by the tap on Felix Wagner, before the seeded P-2.
        assertEquals(List.of("P-4", "P-2"), column("SELECT person_id FROM player_search_history ORDER BY timestamp DESC"));

        // Pushing P-4 below P-2's timestamp of 1 lets the next assertion show that a second tap
        // raises it again rather than leaving it behind.
        DatabaseHelper.database.execSQL("UPDATE player_search_history SET timestamp = 0 WHERE person_id = 'P-4'");
        // Back returns from the profile to the search, whose result list still holds Felix Wagner.
        controller.get().onBackPressed();
        settle("Felix Wagner");
        tap(((SearchFragment) shown()).playerListView, "Felix Wagner");
        // The same two ids in the same order: the tap updated P-4's row instead of adding a
        // duplicate.
        assertEquals(List.of("P-4", "P-2"), column("SELECT person_id FROM player_search_history ORDER BY timestamp DESC"));

        controller.get().onBackPressed();
        settle("Felix Wagner");
        ((EditText) controller.get().findViewById(R.id.searchbox)).setText("Wa");
        tap(((SearchFragment) shown()).playerListView, "Felix Wagner");
        // The profile title confirms that the history row, too, opened the player's profile.
        List<String> texts = settle("Spielerprofil");
        assertTrue(texts.toString(), texts.contains("Felix Wagner"));
    }

    @Test
    public void aPlayerProfileThatFailedToLoadLoadsOnRetry() throws Exception {
        start("", "");
        drawer("Suche");
        SearchFragment search = (SearchFragment) shown();
        ((EditText) controller.get().findViewById(R.id.searchbox)).setText("Berger");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(unnamed.SearchTextWatcher.SEARCH_DELAY));
        settle("Jonas Berger");
        // StandInServer is told to answer the next getFanProfile call with status 500, so the
        // profile's first load fails.
        StandInServer.failNext("getFanProfile", 500);
        tap(search.playerListView, "Jonas Berger");
        // Settles on the error state, whose retry button the next line presses.
        settle("");
        // retry is looked up in the shown fragment's own view; its click loads the profile again,
        // and that call is not failed.
        shown().getView().findViewById(R.id.retry).performClick();
        List<String> texts = settle("Spielerprofil");
        assertTrue(texts.toString(), texts.contains("Jonas Berger"));
    }

    @Test
    public void fewerThanFourLettersShowTheHistoryWhichKeepsTheFiveLatestClubs() {
        // Five older clubs with timestamps 1 to 5 are inserted before start, so the history is
        // already full on the first screen.
        for (int i = 1; i <= 5; i++) {
            DatabaseHelper.database.execSQL("INSERT INTO club_search_history (club_id, club_name, association_name, timestamp) VALUES (?,?,?,?)",
                    new Object[] {"OLD-" + i, "Alter Verein " + i, "Testverband", i});
        }
        start("", "");
        drawer("Suche");
        SearchFragment search = (SearchFragment) shown();
        EditText box = controller.get().findViewById(R.id.searchbox);

        // Three characters, two of them letters, stay under four, so the history adapter is shown.
        // It may be wrapped in a HeaderViewListAdapter, hence the two checks.
        box.setText("R o");
        settle("");
        assertTrue(search.clubListView.getAdapter() instanceof ClubSearchHistoryAdapter
                || ((android.widget.HeaderViewListAdapter) search.clubListView.getAdapter()).getWrappedAdapter() instanceof ClubSearchHistoryAdapter);
        assertTrue(texts(search.clubListView).toString(), texts(search.clubListView).contains("Alter Verein 1"));

        // Four letters start a real search.
        box.setText("Rotb");
        settle("FC Rotbach");
        tap(search.clubListView, "FC Rotbach");
        settle("Mannschaften");

        List<String> kept = column("SELECT club_id FROM club_search_history ORDER BY timestamp DESC");
        // The tapped CL-2 comes first. OLD-1, the oldest at timestamp 1, was dropped, so five rows
        // remain: CL-2 and OLD-5 down to OLD-2.
        assertEquals(List.of("CL-2", "OLD-5", "OLD-4", "OLD-3", "OLD-2"), kept);
    }

    /** Scrolls the list to its last row, as a swipe does; its scroll listener hears it. */
    private void scrollToEnd(ListView list) {
        // setSelection only requests the move; layout then runs the pass that scrolls, so the
        // scroll listener sees the last row, and settle lets the next page's request finish.
        list.setSelection(list.getAdapter().getCount() - 1);
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        settle("");
    }

    /** News and player results come a page at a time: the end of the list asks for the next. */
    @Test
    public void newsAndPlayerResultsLoadTheirNextPageAtTheEndOfTheList() throws Exception {
        // The seed is parsed so extra articles and players can be appended before the server hands
        // it out.
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(AppLauncher.seedJson()).getAsJsonObject();
        // 16 older articles of the homepage's category, 21 players of one name
        for (int i = 1; i <= 16; i++) {
            com.google.gson.JsonObject article = new com.google.gson.JsonObject();
            // Ids run from N-101 to N-116 with the homepage's category 11070, so they extend its
            // first tab.
            article.addProperty("id", "N-" + (100 + i));
            article.addProperty("category", "11070");
            article.addProperty("title", "Meldung " + i);
            article.addProperty("text", "Kurz gemeldet.");
            article.addProperty("detailUrl", "/news/N-" + (100 + i));
            // %02d pads the day to two digits, so every date string has the same form.
            article.addProperty("date", String.format("2026-11-%02dT12:00:00Z", i));
            data.getAsJsonArray("news").add(article);
        }
        for (int i = 1; i <= 21; i++) {
            com.google.gson.JsonObject player = new com.google.gson.JsonObject();
            player.addProperty("id", "P-" + (100 + i));
            player.addProperty("firstname", "Paul");
            player.addProperty("lastname", "Seitz" + i);
            player.addProperty("teamId", "T-1");
            data.getAsJsonArray("players").add(player);
        }
        // The block runs with this modified data as the seed.
        AppLauncher.withSeed(data.toString(), () -> {
            start("", "");
            drawer("News");
            settle("GRÜNWIESE BLEIBT OBEN DRAN");
            NewsFragment news = (NewsFragment) shown();
            // The first page holds 15 articles of the first category.
            assertEquals(15, news.getArticlesPerCategory()[0].length);
            scrollToEnd((ListView) news.tabs.get(0).view);
            // After scrolling to the end there are 19, four more, and the last added, Meldung 1,
            // sits at index 18.
            assertEquals(19, news.getArticlesPerCategory()[0].length);
            assertEquals("Meldung 1", news.getArticlesPerCategory()[0][18].getTitle());

            drawer("Suche");
            SearchFragment search = (SearchFragment) shown();
            ((EditText) controller.get().findViewById(R.id.searchbox)).setText("Paul Seitz");
            // the search starts once the typing has paused
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(unnamed.SearchTextWatcher.SEARCH_DELAY));
            settle("");
            SearchPlayerProfileAdapter players = (SearchPlayerProfileAdapter) search.playerListView.getAdapter();
            // The 21 players share the name; the first page holds 20, and scrolling to the end
            // brings the 21st.
            assertEquals(20, players.getPlayers().size());
            scrollToEnd(search.playerListView);
            assertEquals(21, players.getPlayers().size());
        });
    }

    // ---------------------------------------------------------------- 2. news

    @Test
    public void newsShowsACategoryAndOpensAnArticle() {
        start("", "");
        drawer("News");
        List<String> texts = settle("GRÜNWIESE BLEIBT OBEN DRAN");
        assertTrue(texts.toString(), texts.contains("ROTBACH DREHT DAS SPIEL"));
        NewsFragment news = (NewsFragment) shown();

        // click rather than tap: the tab is a text view outside the list, so it is searched in the
        // window.
        click("Magazin");
        settle("");
        // The second tab's list holds one article; texts yields its title and teaser as the only
        // two strings.
        ListView magazine = (ListView) news.tabs.get(1).view;
        assertEquals(List.of("NEUE SCHIEDSRICHTER AUSGEBILDET", "Zwölf neue Unparteiische haben ihre Prüfung bestanden."), texts(magazine));
        tap(magazine, "NEUE SCHIEDSRICHTER AUSGEBILDET");

        NewsDetailFragment article = (NewsDetailFragment) shown();
        WebView web = article.getView().findViewById(R.id.webview);
        // A tapped article loads its detail URL into the detail fragment's WebView; the shadow
        // records the last URL loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/news/N-4"));
    }

    // ---------------------------------------------------------------- 3. server menu pages

    @Test
    public void serverMenuEntriesOpenInTheAppOrInTheBrowser() {
        start("", "");
        // This menu entry opens inside the app as a web page in NewsDetailFragment.
        drawer("Finaltag der Amateure");
        NewsDetailFragment page = (NewsDetailFragment) shown();
        WebView web = page.getView().findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/pages/amateurfinals"));
        drawer("Zuschauer registrieren");
        web = shown().getView().findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/pages/zuschauer"));

        // E-Cup opens outside the app: an ACTION_VIEW intent carrying the page's address is
        // started instead of a fragment.
        drawer("E-Cup");
        // getNextStartedActivity takes the oldest started intent not yet read.
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().endsWith("/pages/ecup"));
    }

    // ---------------------------------------------------------------- 4. favourites

    @Test
    public void aTeamMarkedAsFavouriteIsListedReorderedAndRemoved() {
        // a favourite from an earlier visit
        DatabaseHelper.database.execSQL(
                "INSERT INTO favorite_team (objectRef,teamName,teamTypeName,clubId,clubName,association,`order`) VALUES (?,?,?,?,?,?,?)",
                new Object[] {"T-2", "FC Rotbach", "Herren", "CL-2", "FC Rotbach", "Testverband", 0});
        // The team link opens T-1's page. T-2 was inserted at order 0 before start, so starring
        // T-1 must place it after T-2.
        start("https://www.portal.example/mannschaft/-/team-id/T-1", "");
        settle("Kreisliga A");
        TeamPageFragment team = (TeamPageFragment) shown();
        // The page's second header action marks the team as a favourite, as the next assertion
        // shows.
        team.getView().findViewById(ViewIds.headerSecondActionButton).performClick();
        assertEquals(List.of("T-2", "T-1"), column("SELECT objectRef FROM favorite_team ORDER BY `order`"));

        drawer("Favoriten");
        settle("SV Grünwiese 1921 \\(Herren\\)");
        ListView list = ((FavoritesFragment) shown()).getListView();
        View rotbach = row(list, "FC Rotbach (Herren)");
        View gruenwiese = row(list, "SV Grünwiese 1921 (Herren)");
        // Rows follow the stored order: T-2, at order 0, above T-1.
        assertTrue(rotbach.getTop() < gruenwiese.getTop());

        // drag SV Grünwiese 1921 onto FC Rotbach
        drag(list, gruenwiese, rotbach);
        settle("");
        // The drop rewrote the order column, so T-1 now comes first in the table and on screen.
        assertEquals(List.of("T-1", "T-2"), column("SELECT objectRef FROM favorite_team ORDER BY `order`"));
        assertTrue(row(list, "SV Grünwiese 1921 (Herren)").getTop() < row(list, "FC Rotbach (Herren)").getTop());

        // The remove button inside FC Rotbach's row deletes both its table row and its list row.
        row(list, "FC Rotbach (Herren)").findViewById(ViewIds.removeFavorite).performClick();
        settle("");
        assertEquals(List.of("T-1"), column("SELECT objectRef FROM favorite_team"));
        assertFalse(texts(list).contains("FC Rotbach (Herren)"));

        // Tapping the remaining favourite opens its team page.
        tap(list, "SV Grünwiese 1921 (Herren)");
        assertTrue(shown() instanceof TeamPageFragment);
    }

    /**
     * Favourite competitions, starred here or kept at the server, list season, type, team type and level;
     * a player kept at the server (by the user id his profile's star keeps) is listed by name and opens his profile.
     */
    @Test
    public void favouriteCompetitionsListTheirDetails() throws Exception {
        // kept at the server (added on another device)
        for (String favourite : new String[] {"competition-id/C-KL-A1", "player-id/U-2"}) {
            // The server's base address comes from the system property StandInServer.PROPERTY; the
            // path names the favourite's kind and id, and each POST must be answered with 200.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty(StandInServer.PROPERTY)
                    + "/app.facade/-/action/addFavorite/" + favourite).openConnection();
            c.setRequestMethod("POST");
            assertEquals(200, c.getResponseCode());
        }
        // Signing in before start lets the app fetch the favourites kept at the server.
        AppLauncher.signIn("fan@example.org", "geheim123");
        start("https://www.portal.example/spieltagsuebersicht/-/staffel/C-BL-N/cbt/1/", "");
        // Waits until the server's C-KL-A1 favourite has reached the local store before the screen
        // is used.
        MatchScreenTest.until(() -> FavoriteRepository.isCompetitionFavorite(controller.get(), "C-KL-A1", "1"));
        settle("BEZIRKSLIGA NORD");
        ((CompetitionFragment) shown()).favoriteButton.performClick();

        // The list now holds the synced Kreisliga A, the newly starred Bezirksliga Nord and the
        // player.
        drawer("Favoriten");
        settle("Bezirksliga Nord");
        List<String> texts = texts(((FavoritesFragment) shown()).getListView());
        // Each competition line joins season, type, team type and level with commas.
        assertTrue(texts.toString(), texts.containsAll(List.of("26/27, Meisterschaft, Herren, Bezirksliga", "26/27, Meisterschaften, Herren, Kreisliga A")));
        // U-2 is listed under the profile's name, Jonas Berger, and the tap opens that profile,
        // which names his club.
        tap(((FavoritesFragment) shown()).getListView(), "Jonas Berger");
        assertTrue(settle("Sturm").contains("SV Grünwiese 1921"));
    }

    /**
     * Sends a down at the middle of from, a move to the middle of onto and an up there, 100 and
     * 200 ms after the shared down time t, so the list sees one vertical drag gesture.
     */
    private static void drag(ListView list, View from, View onto) {
        long t = SystemClock.uptimeMillis();
        float x = from.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from.getTop() + from.getHeight() / 2f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, onto.getTop() + onto.getHeight() / 2f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, onto.getTop() + onto.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- 6. push settings

    @Test
    public void aPushSettingSwitchedOnReachesTheServer() throws Exception {
        start("", "");
        // the settings could not be loaded: the screen says so
        StandInServer.failNext("getPushSettings", 500);
        drawer("Mitteilungen");
        assertTrue(settle("").contains("Es ist ein Fehler aufgetreten."));
        // Opening the entry again loads the settings without the failure.
        drawer("Mitteilungen");
        settle("Endergebnis");
        RecyclerView list = find(shown().getView(), RecyclerView.class);
        View row = null;
        // The row is the child that holds the Endergebnis text; it also holds the Switch read
        // below.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Endergebnis")) {
                row = list.getChildAt(i);
            }
        }
        Switch toggle = find(row, Switch.class);
        assertFalse(toggle.isChecked());
        // performClick toggles the Switch and fires its listener, which sends the changed
        // settings.
        toggle.performClick();
        settle("");
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The server keeps one record for this device's token, with the settings list 1, 2, 3.
        assertEquals("[{\"token\":\"" + token + "\",\"settings\":[1,2,3]}]", StandInServer.dump("pushSettingsByToken"));
    }

    // ---------------------------------------------------------------- 7. push

    @Test
    public void aNewsPushIsShownAndItsTapOpensTheArticle() throws Exception {
        start("", "");
        // the start registered the device's push token with the server
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(StandInServer.dump("pushTokens"), StandInServer.dump("pushTokens").contains(token));

        // Built like a push from the server: click_action names the news handler, and target names
        // article N-2.
        Bundle data = new Bundle();
        data.putString("click_action", "PushActionNews");
        data.putString("target", "news=N-2");
        data.putString("title", "Rotbach dreht das Spiel");
        data.putString("body", "Der FC Rotbach gewinnt 3:2.");
        // setupService creates the service, and onMessageReceived is called directly, as delivery
        // of the message would.
        Robolectric.setupService(FCMListenerService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, titled from the message's title field.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        android.app.Notification push = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Rotbach dreht das Spiel", shadowOf(push).getContentTitle().toString());

        // the tap brings the running app to the front with the push
        controller.newIntent(shadowOf(push.contentIntent).getSavedIntent());
        // settle lets the navigation from the new intent finish.
        settle("");
        NewsDetailFragment article = (NewsDetailFragment) shown();
        WebView web = article.getView().findViewById(R.id.webview);
        // The pushed article opens by its id through the newsdetail path, not through the detail
        // URL a list tap uses.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/newsdetail.app/-/article-id/N-2"));
    }

    // ---------------------------------------------------------------- 8. share

    /** Taps the view and returns what the share chooser it starts offers. */
    private Intent share(View button) {
        button.performClick();
        return chooser();
    }

    /** What the last started share chooser offers (activities started before it, such as a permission request, are passed over). */
    private Intent chooser() {
        // Idling first lets a chooser posted by the click be started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Passes over other started activities until a chooser; the assertion fails once the queue
        // runs out.
        do {
            started = shadowOf(controller.get()).getNextStartedActivity();
            assertNotNull("no share chooser started", started);
        } while (!Intent.ACTION_CHOOSER.equals(started.getAction()));
        // Returns the wrapped intent, the one the user would share.
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Opens a link as a tap on it in another app does: the launcher starts anew with it. */
    private Fragment open(String link, String waitFor) {
        // The running activity ends first, so only the relaunched one is driven afterwards.
        controller.close();
        start(link, "");
        // start has already settled on no text; this waits for the screen's own text.
        settle(waitFor);
        return shown();
    }

    @Test
    public void sharedLinksOpenTheScreensTheyWereSharedFrom() {
        // a team's link, shared from its page, opens that team
        start("https://www.portal.example/mannschaft/-/team-id/T-3", "");
        settle("Kreisliga A");
        // On this page the header's search icon acts as the share button.
        Intent team = share(shown().getView().findViewById(ViewIds.headerSearchIcon));
        assertEquals("text/plain", team.getType());
        // The shared link is the one the page was opened with, plus a trailing slash.
        assertEquals("https://www.portal.example/mannschaft/-/team-id/T-3/", team.getStringExtra(Intent.EXTRA_TEXT));
        TeamPageFragment teamPage = (TeamPageFragment) open(team.getStringExtra(Intent.EXTRA_TEXT), "Kreisliga A");
        // Opening the shared link shows the same team again.
        assertEquals("T-3", teamPage.teamId);

        // a competition's link names its tab; a screenshot taken there and its share button offer
        // the same link
        String table = "https://www.portal.example/spieltagsuebersicht/-/staffel/C-KL-A1/cbt/1/tab/table/";
        // The competition is waited for by Pkt., a column heading of the table.
        CompetitionFragment competition = (CompetitionFragment) open(table, "Pkt.");
        assertEquals("C-KL-A1", competition.staffelId);
        // Item 1 of the pager is the tab the link names, table.
        assertEquals(1, competition.pageController.viewPager.getCurrentItem());
        // Simulates the screenshot folder's watcher seeing Screenshot_1.png closed after writing,
        // which starts a chooser.
        ShareNavigator.getInstance().cache.onEvent(android.os.FileObserver.CLOSE_WRITE, "Screenshot_1.png");
        // The screenshot's share offers the competition's link, tab included.
        assertEquals(table, chooser().getStringExtra(Intent.EXTRA_TEXT));
        // The competition's own share button offers the same link.
        assertEquals(table, share(competition.shareButton).getStringExtra(Intent.EXTRA_TEXT));

        // a match's link opens the match on its tab; the match shares a screenshot of itself
        MatchTabFragment match = (MatchTabFragment) open("https://www.portal.example/spiel/-/spiel/M-1/tab/lineUp/", "Berger");
        assertEquals("M-1", match.matchId);
        // The link's lineUp tab is item 3 of the match pager.
        assertEquals(3, find(match.getView(), androidx.viewpager.widget.ViewPager.class).getCurrentItem());
        match.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        // the screenshot is taken once the button has settled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The share confirmation is an AlertDialog shown by ShareDialogFragment, as the next two
        // assertions check.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(controller.get().getFragmentManager().findFragmentByTag("ShareDialogFragment"));
        // Its positive button shares the picture.
        Intent picture = share(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("image/*", picture.getType());
        // An image type and a stream extra: a file is shared, not text.
        assertNotNull(picture.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // ---------------------------------------------------------------- 9. premium

    @Test
    public void premiumIsOfferedAndTheUserStaysUnpaid() {
        start("", "");
        drawer("Premium");
        settle("Monatsabo");
        // Restoring asks the billing service for earlier purchases.
        click("Kauf wiederherstellen");
        List<String> texts = settle("");
        // the billing service knows no purchase: still unpaid, still offered
        assertFalse(unnamed.ObjectWrapper.instance.isPremiumUser());
        // screenTexts marks buttons with a [button] prefix.
        assertTrue(texts.toString(), texts.contains("[button] JETZT ABONNIEREN"));
    }

    @Test
    public void thePremiumLinkOpensThePremiumPageWhereABuyNeedsALoginAndLeavesTheUserUnpaid() throws Exception {
        start("https://www.portal.example/premium", "");
        settle("Monatsabo");
        // The message shows which fragment is shown when it is not the premium page.
        assertTrue(String.valueOf(shown()), shown() instanceof PremiumFragment);

        // signed out: the login screen opens first
        View buy = shown().getView().findViewById(R.id.btn_purchase);
        // Signed out, the purchase button starts the login activity.
        buy.performClick();
        settle("");
        Intent login;
        // Other started activities are passed over until the login screen; the assertion fails
        // once the queue runs out.
        do {
            login = shadowOf(controller.get()).getNextStartedActivity();
            assertNotNull("no login screen started", login);
        } while (!de.galveno.egmmobil.lib.LoginFragmentActivity.class.getName().equals(login.getComponent().getClassName()));

        // signed in (the token, and the user id a login keeps): the store takes no payment
        AppLauncher.signIn("fan@example.org", "geheim123");
        ((android.content.SharedPreferences) unnamed.ObjectWrapper.instance.getPreferences()).edit().putString("USER_ID", "U-1").commit();
        // The second buy reaches the store, which takes no payment, so an error dialog appears.
        buy.performClick();
        settle("");
        android.app.AlertDialog error = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Kauf fehlgeschlagen", shadowOf(error).getTitle().toString());
        assertFalse(unnamed.ObjectWrapper.instance.isPremiumUser());
        // The offer stays on screen after the failed buy.
        assertTrue(AppLauncher.screenTexts(controller.get()).contains("[button] JETZT ABONNIEREN"));
    }

    // ---------------------------------------------------------------- 10. settings, content, legal

    @Test
    public void settingsLeadToTheServiceAndLegalPages() {
        start("", "");
        drawer("Einstellungen");
        // The settings screen uses the standard list id; each tap opens the next level.
        tap(shown().getView().findViewById(android.R.id.list), "Service und Rechtliches");
        tap(shown().getView().findViewById(android.R.id.list), "Impressum");

        LegalWebViewFragment legal = (LegalWebViewFragment) shown();
        WebView web = find(legal.getView(), WebView.class);
        // The legal page loads the portal's imprint address exactly, not just by suffix.
        assertEquals("https://www.portal.example/impressum.app", shadowOf(web).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- 11. forced update

    @Test
    public void anOutdatedVersionGetsAForcedUpdateThatCannotBeDismissed() throws Exception {
        // Raises the seed's current version from 1.0 to 1.1, so the app's version falls below it;
        // with the unchanged seed no update dialog appears.
        String json = AppLauncher.seedJson()
                .replace("\"currentVersion\": \"1.0\"", "\"currentVersion\": \"1.1\"");
        AppLauncher.withSeed(json, () -> {
            start("", "");
            // The update dialog is the latest dialog shown during start.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            // Not cancelable, so back and outside taps leave it open.
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals("Eine neue Version der App ist verfügbar.", shadowOf((android.app.AlertDialog) dialog).getMessage().toString());
            // Back on a non-cancelable dialog leaves it showing.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
        });
    }

    @Test
    public void theCurrentVersionStartsWithoutAnUpdateDialog() {
        start("", "");
        // Every dialog shown is checked, not just the latest, so an update dialog behind the
        // consent would still be caught.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // the consent's first layer is the only one
            assertFalse(dialog instanceof android.app.AlertDialog
                    && "Eine neue Version der App ist verfügbar.".equals(String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage())));
        }
    }
}
