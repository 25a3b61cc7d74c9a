package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.vo.UserVo;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

import stubs.server.StandInServer;
import de.galveno.FussballDE.push.FCMListenerService;
import de.galveno.egmmobil.lib.FragmentHolderActivity;
import de.galveno.egmmobil.lib.LoginFragmentActivity;
import de.galveno.egmmobil.lib.data.EventQueuePersistence;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.LivetickerService;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.ui.match.MatchListFragment;
import unnamed.ApiClient;
import unnamed.AppSessionController;
import unnamed.FavoriteListType;
import unnamed.IdRes;
import unnamed.ScreenNavigator;

/**
 * The club officials' area from the app's start against the stand-in server: the
 * launcher, then the screens the navigator routes to, their services run as Android would run
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OfficialsTest extends LauncherTest {
    /** The activity the app opened over its start (the launcher's is LauncherTest's controller). */
    private ActivityController<? extends Activity> openedController;

    /** Closed before the launcher (LauncherTest's close runs after). */
    @After
    public void closeOpened() {
        if (openedController != null) {
            openedController.close();
        }
    }

    /** A signed-in official who accepted the terms earlier (the stored user the login keeps). */
    static void officialSignedIn() {
        try {
            AppLauncher.signIn("fan@example.org", "geheim123");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        UserVo user = new Gson().fromJson("{\"userinfo\":{\"sub\":\"O-1\",\"preferred_username\":\"schiri@example.org\","
                + "\"dfbnet_person_id\":\"PE-77\"},\"permissioninfo\":{\"valid\":true,\"resultReportAllowed\":true,\"livetickerEditAllowed\":true},"
                + "\"agbinfo\":{\"agbId\":\"AGB-3\",\"confirmed\":true}}", UserVo.class);
        PersistenceFacadeFactory.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    /** Runs the IntentServices the app started, as Android would, then the main looper. */
    static void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends IntentService> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(IntentService.class);
                Robolectric.buildIntentService(type, intent).create().handleIntent().destroy();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends Activity> T settle(ActivityController<T> c, String waitFor) {
        openedController = c;
        for (int i = 0; i < 5; i++) {
            runServices();
            AppLauncher.settle(c.get(), before, Duration.ofSeconds(2), Duration.ofMillis(100), "");
        }
        AppLauncher.settle(c.get(), before, Duration.ofSeconds(5), Duration.ofMillis(100), waitFor);
        return c.get();
    }

    /** The app's start: the launcher activity as Android starts it, settled. */
    private MainActivityFlavored startApp(Intent intent) {
        controller = Robolectric.buildActivity(MainActivityFlavored.class, intent).setup();
        AppLauncher.settle(controller.get(), before, Duration.ofSeconds(5), Duration.ofMillis(200), "");
        return controller.get();
    }

    /**
     * After the start, the navigator's route to a type: the screens of the officials' details open
     * in their own activity (FragmentHolderActivity), which shows the type's screen.
     */
    private FragmentHolderActivity holder(FavoriteListType type, Bundle bundle, String waitFor) {
        MainActivityFlavored start = controller != null ? controller.get()
                : startApp(AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", ""));
        if (openedController != null) {
            openedController.close();
            openedController = null;
        }
        ApiClient.getInstance().start(type, bundle);
        Intent next = nextStarted(start);
        assertEquals(FragmentHolderActivity.class.getName(), next.getComponent().getClassName());
        return settle(Robolectric.buildActivity(FragmentHolderActivity.class, next).setup(), waitFor);
    }

    /** A signed-in official, then the officials' screen of this type for match OM-1. */
    private FragmentHolderActivity officialsMatchScreen(FavoriteListType type, String waitFor) {
        officialSignedIn();
        Bundle args = new Bundle();
        args.putString("matchId", "OM-1");
        return holder(type, args, waitFor);
    }

    /** The next of the app's own screens the activity started (the system's requests skipped). */
    static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Runs before the result is reported (names in order): the match is still open then. */
    @Test
    public void aResultBreakingTheSaveRulesIsRefusedAndNotSent() {
        FragmentHolderActivity activity = officialsMatchScreen(FavoriteListType.RESULT_REPORT_DETAILS, "Endergebnis");

        // without a special result, the final score needs the half time score too
        score(activity, "Endergebnis", 0, 1);
        click(activity, "Speichern");
        String shown = dialogText();
        assertTrue(shown, shown.contains("Bitte gib das Ergebnis vollständig ein."));

        // a final score below the half time score is not plausible
        score(activity, "Halbzeit", 1, 0);
        click(activity, "Speichern");
        shown = dialogText();
        assertTrue(shown, shown.contains("Die Ergebnisse passen nicht zusammen."));

        runServices();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() == null);
        assertFalse(storedMatch("OM-1").get("resultLocked").getAsBoolean());
    }

    static void clickInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (TextView v : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (text.equalsIgnoreCase(v.getText().toString())) {
                assertTrue(text, v.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<TextView> texts = views(dialog.getWindow().getDecorView(), TextView.class);
        StringBuilder all = new StringBuilder();
        for (TextView t : texts) {
            all.append(t.getText()).append('\n');
        }
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return all.toString();
    }

    @Test
    public void aResultIsReportedAndStoredAtTheServer() {
        FragmentHolderActivity activity = officialsMatchScreen(FavoriteListType.RESULT_REPORT_DETAILS, "Endergebnis");
        // final score 2:1, half time 1:0, with the row's steppers
        score(activity, "Endergebnis", 2, 1);
        score(activity, "Halbzeit", 1, 0);
        click(activity, "Speichern");
        settle(openedController, "gespeichert");

        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("Das Ergebnis wurde gespeichert."));
        assertTrue(texts.toString(), texts.contains("2:1"));
        JsonObject match = storedMatch("OM-1");
        assertEquals(2, match.getAsJsonObject("resultHome").get("goals").getAsInt());
        assertEquals(1, match.getAsJsonObject("resultAway").get("goals").getAsInt());
        assertTrue(match.get("resultLocked").getAsBoolean());
    }

    @Test
    public void aSpecialResultIsReportedWithoutScores() {
        FragmentHolderActivity activity = officialsMatchScreen(FavoriteListType.RESULT_REPORT_DETAILS, "Endergebnis");
        pickTheGuestTeamDidNotTurnUp(activity);
        click(activity, "Speichern");
        settle(openedController, "gespeichert");

        JsonObject match = storedMatch("OM-1");
        assertEquals(2, match.get("cancellationReasonId").getAsInt());
        assertTrue(match.get("resultLocked").getAsBoolean());
    }

    /** The result's head row picker: the special result "the guest team did not turn up" (its third choice). */
    private static void pickTheGuestTeamDidNotTurnUp(Activity activity) {
        click(activity, "Kein Sonderergebnis");
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Another official reports the match's result while the screen is open: the save is answered
     * with state 11 (locked) and the screen shows its locked dialog; the first report stays.
     */
    @Test
    public void aResultLockedMeanwhileIsRefusedWithTheLockedDialog() throws IOException {
        FragmentHolderActivity activity = officialsMatchScreen(FavoriteListType.RESULT_REPORT_DETAILS, "Endergebnis");
        pickTheGuestTeamDidNotTurnUp(activity);

        // the other official's report (another device) reaches the server first
        java.net.HttpURLConnection other = (java.net.HttpURLConnection) new java.net.URL(System.getProperty(StandInServer.PROPERTY)
                + "/api/app/fanticker/matches/OM-1/matchresult").openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        other.setRequestProperty("Authorization", "Bearer other-device");
        other.setRequestProperty("Content-Type", "application/json");
        other.getOutputStream().write("{\"cancellationReasonId\":1}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, other.getResponseCode());

        click(activity, "Speichern");
        settle(openedController, "");
        String shown = dialogText();
        assertTrue(shown, shown.contains("Das Ergebnis ist gesperrt und kann nicht mehr geändert werden."));
        assertEquals(1, storedMatch("OM-1").get("cancellationReasonId").getAsInt());
    }

    /** The stand-in's officials' match as it holds it now. */
    static JsonObject storedMatch(String id) {
        try {
            for (JsonElement m : JsonParser.parseString(StandInServer.dump("officials")).getAsJsonObject().getAsJsonArray("matches")) {
                if (id.equals(m.getAsJsonObject().get("id").getAsString())) {
                    return m.getAsJsonObject();
                }
            }
            throw new AssertionError("no match " + id);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    @Test
    public void anAppointmentIsConfirmedFromTheMatchOfficialsScreen() {
        FragmentHolderActivity activity = officialsMatchScreen(FavoriteListType.REFEREE_MATCH_DETAILS, "(?i)bestätigen");
        click(activity, "Bestätigen");
        settle(openedController, "bestätigt");

        assertTrue(AppLauncher.screenTexts(activity).contains("Ansetzung bestätigt"));
        JsonObject own = storedMatch("OM-1").getAsJsonArray("referees").get(0).getAsJsonObject();
        assertEquals("MO-1", own.get("id").getAsString());
        assertTrue(own.get("confirmed").getAsBoolean());
    }

    @Test
    public void theRefereeTeamIsWrittenToFromTheMatchOfficialsScreen() {
        FragmentHolderActivity activity = officialsMatchScreen(FavoriteListType.REFEREE_MATCH_DETAILS, "(?i)bestätigen");
        // the team row: a mail to the other referees of the match (not the signed-in one)
        activity.findViewById(IdRes.row_team).findViewById(R.id.referee_contact).performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("[wolf@example.org]", java.util.Arrays.toString(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals("Spiel SV Grünwiese 1921 – FC Bergheim am 20.12.2026 um 14:30 Uhr", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aRefereePushTapOpensTheOfficialsMatches() {
        officialSignedIn();
        // the notification's intent (FCMListenerService): the message's strings under "pushBundle"
        Intent intent = AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "",
                "click_action=PushActionMatchReferee,matchId=OM-1,refereeAssigned=false");
        MainActivityFlavored activity = startApp(intent);
        openedController = controller;
        controller = null;
        settle(openedController, "Kreispokal");

        // the officials' match list with the stand-in's matches of the signed-in referee
        assertTrue(activity.getFragmentManager().findFragmentByTag(
                ScreenNavigator.fragmentTag(FavoriteListType.MATCHOFFICIALS_MATCHES)) instanceof MatchListFragment);
        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("Kreispokal Nord"));
        assertTrue(texts.toString(), texts.contains("SV Grünwiese 1921 U19"));

        // the referee's rows: OM-1's (under its day's header, not confirmed yet) middle button
        // confirms the appointment
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(IdRes.match_list);
        list.scrollToPosition(1);
        settle(openedController, "KL-A1-101");
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(IdRes.context_menu_toggler).performClick();
        Button confirm = row.findViewById(IdRes.context_button_center);
        assertEquals("Bestätigen", confirm.getText().toString());
        confirm.performClick();
        settle(openedController, "");
        assertTrue(storedMatch("OM-1").getAsJsonArray("referees").get(0).getAsJsonObject().get("confirmed").getAsBoolean());
    }

    /** Opens the first row's menu of the officials' matches and taps its (right) button. */
    private static void tapTheFirstRowsMenuButton(Activity activity) {
        views(activity.getWindow().getDecorView(), View.class).stream()
                .filter(v -> v.getId() == IdRes.context_menu_toggler).findFirst().get().performClick();
        activity.findViewById(IdRes.context_button_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAppointerIsContactedFromTheOfficialsMatches() {
        officialSignedIn();
        MainActivityFlavored activity = screen(FavoriteListType.MATCHOFFICIALS_MATCHES, "Kreispokal");
        // the first row's menu (the match on 20.12.2026), its appointer button: phone and e-mail
        tapTheFirstRowsMenuButton(activity);
        String shown = dialogText();
        assertTrue(shown, shown.contains("0170 9999999") && shown.contains("ansetzer@example.org"));
    }

    @Test
    public void theTickerMatchesOpenAMatchsTicker() {
        officialSignedIn();
        MainActivityFlavored activity = screen(FavoriteListType.MATCHOFFICIALS_TICKER_MATCHES, "Kreispokal");
        // the first row's menu (the match on 20.12.2026), its info and ticker buttons, the latter tapped
        tapTheFirstRowsMenuButton(activity);
        assertEquals("Spielinfo Liveticker", ((Button) activity.findViewById(IdRes.context_button_left)).getText() + " "
                + ((Button) activity.findViewById(IdRes.context_button_right)).getText());

        Intent ticker = nextStarted(activity);
        assertEquals(FragmentHolderActivity.class.getName(), ticker.getComponent().getClassName());
        assertEquals(FavoriteListType.LIVETICKER_DETAILS, ticker.getSerializableExtra("selectedFragmentCode"));
        assertEquals("OM-1", ticker.getStringExtra("matchId"));
    }

    @Test
    public void theAssignedMatchOfARefereePushOpensItsOfficialsDetails() {
        officialSignedIn();
        MainActivityFlavored activity = startApp(AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "",
                "click_action=PushActionMatchReferee,matchId=OM-1,refereeAssigned=true"));
        // over the officials' matches, the match's officials details
        Intent details = nextStarted(activity);
        assertEquals(FragmentHolderActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(FavoriteListType.REFEREE_MATCH_DETAILS, details.getSerializableExtra("selectedFragmentCode"));
        assertEquals("OM-1", details.getStringExtra("matchId"));
        FragmentHolderActivity screen = settle(Robolectric.buildActivity(FragmentHolderActivity.class, details).setup(), "(?i)bestätigen");
        assertTrue(AppLauncher.screenTexts(screen).contains("Jana Wolf"));
    }

    @Test
    public void aNewPushTokenReplacesTheOldOneAtTheServer() throws IOException {
        officialSignedIn();
        // the app was started before (MainActivity initialises the officials' API client)
        ApiClient.init(RuntimeEnvironment.getApplication());
        FCMListenerService push = Robolectric.buildService(FCMListenerService.class).create().get();
        push.onNewToken("token-1");
        runServices();
        push.onNewToken("token-2");
        runServices();
        JsonArray tokens = JsonParser.parseString(StandInServer.dump("officials")).getAsJsonObject().getAsJsonArray("pushTokens");
        assertEquals("[\"token-2\"]", tokens.toString());
    }

    /** Opens a result row and steps its home and away goals up. */
    static void score(Activity activity, String row, int home, int away) {
        click(activity, row);
        // an empty value steps to 0 first
        for (int i = 0; i < home + away + 2; i++) {
            List<Button> steppers = views(activity.getWindow().getDecorView(), Button.class);
            steppers.removeIf(b -> !"+".contentEquals(b.getText()));
            steppers.get(i <= home ? 0 : 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.getWindow().getDecorView().measure(0, 0);
        }
    }

    static void click(Activity activity, String text) {
        for (TextView v : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.equalsIgnoreCase(v.getText().toString())) {
                View target = v;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                assertTrue(text, target.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + AppLauncher.screenTexts(activity));
    }


    /** The officials' liveticker of match OM-1 (the stand-in's ticker LT-S1), its tabs settled. */
    private FragmentHolderActivity ticker() {
        return officialsMatchScreen(FavoriteListType.LIVETICKER_DETAILS, "ANPFIFF");
    }

    private void tab(Activity activity, int page) {
        views(activity.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class).get(0).setCurrentItem(page, false);
        settle(openedController, "");
    }

    /** The stand-in's events of ticker LT-S1. */
    static JsonArray tickerEvents() {
        try {
            return JsonParser.parseString(StandInServer.dump("officials")).getAsJsonObject().getAsJsonArray("tickers")
                    .get(0).getAsJsonObject().getAsJsonArray("events");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theTickerGetsItsPlayersAndAGoalIsEnteredForOne() {
        FragmentHolderActivity activity = ticker();
        // the players page lists the ticker's players from the stand-in
        tab(activity, 3);
        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("Jonas Brandt") && texts.contains("Emil Sauer"));

        // kick-off 16 minutes ago, then a goal of the home team by one of its players
        tab(activity, 1);
        click(activity, "Anpfiff");
        click(activity, "+16 Min.");
        settle(openedController, "Tor");
        click(activity, "Tor");
        List<TextView> teams = views(activity.getWindow().getDecorView(), TextView.class);
        teams.removeIf(t -> !"SV Grünwiese 1921".contentEquals(t.getText()));
        View team = teams.get(teams.size() - 1);
        while (!team.isClickable()) {
            team = (View) team.getParent();
        }
        team.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, "Jonas Brandt");
        click(activity, "Tickern");
        settle(openedController, "1:0");

        JsonObject goal = tickerEvents().get(tickerEvents().size() - 1).getAsJsonObject();
        assertEquals(1, goal.get("eventTypeId").getAsInt());
        assertEquals("TP-H1", goal.get("player1Id").getAsString());
        assertEquals("Tor: Jonas Brandt (9)", goal.get("title").getAsString());
        assertTrue(AppLauncher.screenTexts(activity).contains("1:0"));
    }

    @Test
    public void anEnteredEventIsEditedAndDeleted() {
        FragmentHolderActivity activity = ticker();
        // the events page: a tap on an event opens it in the event editor; its text changed and
        // saved, the event is sent again
        tab(activity, 2);
        click(activity, "Vorbericht");
        android.app.DialogFragment editor = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("liveticker_event_edit");
        editor.getView().findViewById(IdRes.comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog comment = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) comment.findViewById(IdRes.comment_body)).setText("Flutlichtspiel am Samstag");
        clickInDialog("OK");
        editor.getView().findViewById(IdRes.button2).performClick();
        settle(openedController, "");
        assertEquals(1, tickerEvents().size());
        assertEquals("Flutlichtspiel am Samstag", tickerEvents().get(0).getAsJsonObject().get("comment").getAsString());

        // opened again, its delete removes it
        click(activity, "Vorbericht");
        editor = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("liveticker_event_edit");
        editor.getView().findViewById(IdRes.button_delete).performClick();
        settle(openedController, "");
        assertEquals(0, tickerEvents().size());
    }

    @Test
    public void aSentEventChangedOfflineIsDeletedAtTheServerOnceOnline() {
        FragmentHolderActivity activity = ticker();
        tab(activity, 2);
        network(false);
        // the sent pre-report, saved again without a connection, waits in the queue
        click(activity, "Vorbericht");
        android.app.DialogFragment editor = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("liveticker_event_edit");
        editor.getView().findViewById(IdRes.button2).performClick();
        settle(openedController, "");
        assertEquals(1, PersistenceFacadeFactory.getInstance(activity).countLivetickerEventsInQueue());

        // connected again before the queue is sent: the queued entry's delete removes it at the stand-in
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(activity, "Vorbericht");
        editor = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("liveticker_event_edit");
        editor.getView().findViewById(IdRes.button_delete).performClick();
        settle(openedController, "");
        assertEquals(0, PersistenceFacadeFactory.getInstance(activity).countLivetickerEventsInQueue());
        assertEquals(0, tickerEvents().size());
    }

    @Test
    public void theTickersSpectatorsAreSavedFromItsMatchInfo() throws IOException {
        FragmentHolderActivity activity = ticker();
        tab(activity, 0);
        views(activity.getWindow().getDecorView(), View.class).stream()
                .filter(v -> v.getId() == IdRes.button_spectators).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        views(dialog.getWindow().getDecorView(), android.widget.EditText.class).get(0).setText("350");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(openedController, "");

        assertEquals("350", ((TextView) activity.findViewById(IdRes.spectators)).getText().toString());
        JsonObject ticker = JsonParser.parseString(StandInServer.dump("officials")).getAsJsonObject().getAsJsonArray("tickers").get(0).getAsJsonObject();
        assertEquals(350, ticker.get("spectators").getAsInt());
    }

    @Test
    public void aPlayerAddedToTheTickerIsStoredAtTheServer() throws IOException {
        FragmentHolderActivity activity = ticker();
        // the players page's button: a new home player
        tab(activity, 3);
        views(activity.getWindow().getDecorView(), com.google.android.material.floatingactionbutton.FloatingActionButton.class)
                .get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(IdRes.firstName)).setText("Tim");
        ((TextView) dialog.findViewById(IdRes.lastName)).setText("Roth");
        ((TextView) dialog.findViewById(IdRes.jersey_number)).setText("14");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(openedController, "Tim Roth");

        assertTrue(AppLauncher.screenTexts(activity).contains("Tim Roth"));
        String stored = StandInServer.dump("officials");
        assertTrue(stored, stored.contains("\"lastname\":\"Roth\""));
    }

    /** The stand-in's ticker LT-S1 with these section events (type 28 start, 29 end; section 2 first half, 3 second half). */
    private static JsonObject seedWithTicker(JsonObject seed, int... typeAndSection) {
        JsonObject ticker = seed.getAsJsonObject("officials").getAsJsonArray("tickers").get(0).getAsJsonObject();
        for (int i = 0; i < typeAndSection.length; i += 2) {
            ticker.getAsJsonArray("events").add(JsonParser.parseString("{\"id\":\"EV-P" + i + "\",\"eventTypeId\":" + typeAndSection[i]
                    + ",\"matchSectionId\":" + typeAndSection[i + 1] + ",\"sortPos\":" + (200 + 100 * i) + "}"));
        }
        return ticker;
    }

    /**
     * A first half kicked off 44 minutes ago: the state button's half-time whistle ends it, then
     * kicks off the second half (16 minutes ago); the ticker opened again runs on from there.
     */
    @Test
    public void theTickersHalfTimeWhistleLeadsToTheSecondHalf() throws Exception {
        JsonObject seed = JsonParser.parseString(AppLauncher.seedJson()).getAsJsonObject();
        seedWithTicker(seed, 28, 2).addProperty("kickoffFirstHalf", 44 * 60000);
        AppLauncher.withSeed(seed.toString(), () -> {
            FragmentHolderActivity activity = officialsMatchScreen(FavoriteListType.LIVETICKER_DETAILS, "HALBZEITPFIFF");
            activity.findViewById(IdRes.ticker_state).performClick();
            settle(openedController, "ANPFIFF 2. HALBZEIT");
            JsonObject end = tickerEvents().get(tickerEvents().size() - 1).getAsJsonObject();
            assertEquals("29 2", end.get("eventTypeId") + " " + end.get("matchSectionId"));

            activity.findViewById(IdRes.ticker_state).performClick();
            settle(openedController, "");
            click(activity, "+16 Min.");
            settle(openedController, "SPIEL LÄUFT");
            JsonObject start = tickerEvents().get(tickerEvents().size() - 1).getAsJsonObject();
            assertEquals("28 3", start.get("eventTypeId") + " " + start.get("matchSectionId"));

            activity = officialsMatchScreen(FavoriteListType.LIVETICKER_DETAILS, "SPIEL LÄUFT");
            String clock = ((TextView) activity.findViewById(IdRes.ticker_time)).getText().toString();
            assertTrue(clock, clock.startsWith("61:0"));
        });
    }

    /**
     * A second half kicked off 44 minutes ago (extra time to come): the state button's final
     * whistle offers the match's end with the result report; its screen opens for the match, and
     * the saved result is stored at the stand-in as reported with the ticker.
     */
    @Test
    public void theTickersEndOffersTheResultReport() throws Exception {
        JsonObject seed = JsonParser.parseString(AppLauncher.seedJson()).getAsJsonObject();
        JsonObject ticker = seedWithTicker(seed, 28, 2, 29, 2, 28, 3);
        ticker.addProperty("extraTime", true);
        ticker.addProperty("extraTimeDuration", 30);
        ticker.addProperty("kickoffSecondHalf", 44 * 60000);
        AppLauncher.withSeed(seed.toString(), () -> {
            FragmentHolderActivity activity = officialsMatchScreen(FavoriteListType.LIVETICKER_DETAILS, "ABPFIFF");
            activity.findViewById(IdRes.ticker_state).performClick();
            settle(openedController, "");
            assertTrue(AppLauncher.screenTexts(activity).contains("Das Spiel geht in die Verlängerung."));
            click(activity, "Danach das Ergebnis melden.");
            Intent next = nextStarted(activity);
            assertEquals(FavoriteListType.RESULT_REPORT_DETAILS, next.getSerializableExtra("selectedFragmentCode"));
            FragmentHolderActivity report = settle(Robolectric.buildActivity(FragmentHolderActivity.class, next).setup(), "Endergebnis");
            click(report, "Speichern");
            settle(openedController, "gespeichert");
            assertTrue(storedMatch("OM-1").get("resultReportedWithTicker").getAsBoolean());
        });
    }

    @Test
    public void theTickerIsDeletedFromItsMenu() throws IOException {
        FragmentHolderActivity activity = ticker();
        assertTrue(shadowOf(activity).clickMenuItem(IdRes.menu_delete_liveticker));
        clickInDialog("Löschen");
        runServices();

        assertTrue(activity.isFinishing());
        assertEquals(0, JsonParser.parseString(StandInServer.dump("officials")).getAsJsonObject().getAsJsonArray("tickers").size());
    }

    private static void network(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tickerEventsQueuedOfflineAreSentWhenTheConnectionIsBack() {
        FragmentHolderActivity activity = ticker();
        tab(activity, 1);
        network(false);
        // the kick-off, entered without a connection, waits in the queue
        click(activity, "Anpfiff");
        click(activity, "+16 Min.");
        settle(openedController, "");
        assertEquals(1, tickerEvents().size());
        assertEquals(1, PersistenceFacadeFactory.getInstance(activity).countLivetickerEventsInQueue());

        network(true);
        // the connection's broadcast hands the queue to the background work, which sends it
        for (int i = 0; i < 50 && tickerEvents().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(2, tickerEvents().size());
        assertEquals("Anpfiff", tickerEvents().get(1).getAsJsonObject().get("title").getAsString());
        assertEquals(0, PersistenceFacadeFactory.getInstance(activity).countLivetickerEventsInQueue());
    }

    /** Lets the started app's main activity settle again. */
    private void again(String waitFor) {
        settle(controller, waitFor);
        openedController = null;
    }

    /** After the start, the navigator's route to a screen the main activity shows. */
    private MainActivityFlavored screen(FavoriteListType type, String waitFor) {
        MainActivityFlavored start = startApp(AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", ""));
        ApiClient.getInstance().start(type, new Bundle());
        again(waitFor);
        return start;
    }

    @Test
    public void aRefereeAddsAnAbsenceToHisDatesAndDeletesAnother() throws IOException {
        officialSignedIn();
        MainActivityFlavored activity = screen(FavoriteListType.REFEREE_DATES, "Feiertage");
        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("24.12.2026 00:00 – 26.12.2026 23:59"));

        views(activity.getWindow().getDecorView(), com.google.android.material.floatingactionbutton.FloatingActionButton.class)
                .get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(IdRes.comment_body)).setText("Lehrgang");
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        again("Lehrgang");

        assertTrue(AppLauncher.screenTexts(activity).contains("Lehrgang"));
        assertTrue(StandInServer.dump("officials").contains("\"comment\":\"Lehrgang\""));

        // a tap on the holidays opens them for editing; deleted, they are gone at the stand-in
        click(activity, "Feiertage");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        again("");
        assertFalse(AppLauncher.screenTexts(activity).contains("Feiertage"));
        assertFalse(StandInServer.dump("officials").contains("Feiertage"));
    }

    @Test
    public void theRefereeIdCardShowsTheStandInsCard() {
        officialSignedIn();
        MainActivityFlavored activity = screen(FavoriteListType.REFEREE_ID, "SR-4711");
        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("Bernd Keller") && texts.contains("SR-4711") && texts.contains("30.06.2027"));
    }

    @Test
    public void theClubTeamsAreFavouritesUntilOneIsTappedOff() {
        officialSignedIn();
        MainActivityFlavored activity = screen(FavoriteListType.TEAM_FAVORITES, "FC Bergheim");
        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("SV Grünwiese 1921 U19") && texts.contains("A-Junioren"));
        click(activity, "FC Bergheim");
        again("");
        List<String> favourites = new ArrayList<>();
        for (de.galveno.egmmobil.lib.data.UserTeamPersistence team : com.orm.SugarRecord.listAll(de.galveno.egmmobil.lib.data.UserTeamPersistence.class)) {
            if (team.isFavorite()) {
                favourites.add(team.getLabel());
            }
        }
        assertEquals(2, favourites.size());
        assertFalse(favourites.toString(), favourites.contains("FC Bergheim"));
    }

    @Test
    public void aDivisionFoundInTheSearchBecomesAFavourite() {
        officialSignedIn();
        MainActivityFlavored start = screen(FavoriteListType.COMPETITION_FAVORITES, "");
        // without a favourite division the search opens, in its own activity, with the stand-in's
        // choices (the current season and association preselected)
        Intent next = shadowOf(start).getNextStartedActivity();
        FragmentHolderActivity search = settle(Robolectric.buildActivity(FragmentHolderActivity.class, next).setup(), "2026/27");
        assertTrue(AppLauncher.screenTexts(search).contains("Landesverband Nord"));
        click(search, "Suchen");
        settle(openedController, "Kreispokal");
        List<String> texts = AppLauncher.screenTexts(search);
        assertTrue(texts.toString(), texts.contains("Kreisliga A Staffel 1"));
        click(search, "Kreispokal Nord");
        settle(openedController, "");

        List<String> favourites = new ArrayList<>();
        for (de.galveno.egmmobil.lib.data.UserDivisionPersistence division : com.orm.SugarRecord.listAll(de.galveno.egmmobil.lib.data.UserDivisionPersistence.class)) {
            if (division.isFavorite()) {
                favourites.add(division.getLabel());
            }
        }
        assertEquals("[Kreispokal Nord]", favourites.toString());
    }

    /**
     * What the officials' receivers do on a lost session (401 in an officials' activity, 403 on
     * the main screen), no connection (9012) and an unreachable server (9013).
     */
    @Test
    public void theReceiversAnswerSessionAndConnectionErrors() throws IOException {
        officialSignedIn();
        // a new process has shown none of the once-only messages yet
        de.galveno.egmmobil.lib.network.DfbnetResultReceiver.shownErrors.clear();
        Bundle args = new Bundle();
        args.putString("matchId", "OM-1");

        // 9012: without a connection nothing is asked; the app says so, once
        network(false);
        holder(FavoriteListType.REFEREE_MATCH_DETAILS, args, "");
        assertTrue(dialogText().contains("Keine Verbindung vorhanden."));
        network(true);

        // 9013: the server cannot be reached
        unnamed.ServiceConfiguration configuration = unnamed.ServiceConfiguration.getInstance();
        String apiUrl = configuration.apiUrl;
        configuration.apiUrl = "http://127.0.0.1:9/api";
        try {
            holder(FavoriteListType.REFEREE_MATCH_DETAILS, args, "");
        } finally {
            configuration.apiUrl = apiUrl;
        }
        assertTrue(dialogText().contains("Der Dienst ist nicht erreichbar. Bitte später erneut versuchen."));

        // 401 in an officials' activity: the session and the stored official are dropped, the
        // officials' login opens
        StandInServer.failNext("/api/app/fanticker/", 401);
        FragmentHolderActivity details = holder(FavoriteListType.REFEREE_MATCH_DETAILS, args, "");
        assertEquals(LoginFragmentActivity.class.getName(), nextStarted(details).getComponent().getClassName());
        assertEquals(null, PersistenceFacadeFactory.getInstance(details).loadUser());
        assertFalse(((android.content.SharedPreferences) AppSessionController.cachedInstance.secondary).contains("stateJson"));

        // 403 on the main screen: the login opens from there
        openedController.close();
        openedController = null;
        officialSignedIn();
        StandInServer.failNext("/api/app/fanticker/", 403);
        ApiClient.getInstance().start(FavoriteListType.REFEREE_DATES, new Bundle());
        again("");
        assertEquals(LoginFragmentActivity.class.getName(), nextStarted(controller.get()).getComponent().getClassName());
    }

    /**
     * The officials' area has no logout of its own: the drawer header's logout icon ends the
     * session at the provider (its logout page) and then the local login with the stored official.
     */
    @Test
    public void anOfficialLogsOutThroughTheDrawerAndTheLoginIsOfferedAgain() {
        officialSignedIn();
        MainActivityFlavored start = startApp(AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", ""));
        start.findViewById(unnamed.ViewIds.logoutIcon).performClick();
        Intent request = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(de.galveno.lib.oauth.activities.KeyCloakLogoutActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<de.galveno.lib.oauth.activities.KeyCloakLogoutActivity> logout =
                Robolectric.buildActivity(de.galveno.lib.oauth.activities.KeyCloakLogoutActivity.class, request).setup();
        openedController = logout;
        // the provider's logout page answers, the logout activity hands its answer back
        Intent page = shadowOf(logout.get()).getNextStartedActivityForResult().intent;
        shadowOf(logout.get()).receiveResult(page, Activity.RESULT_OK, new Intent());
        assertTrue(logout.get().isFinishing());
        shadowOf(start).receiveResult(request, shadowOf(logout.get()).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, PersistenceFacadeFactory.getInstance(start).loadUser());
        assertFalse(((android.content.SharedPreferences) AppSessionController.cachedInstance.secondary).contains("stateJson"));
        assertEquals(View.VISIBLE, start.findViewById(unnamed.ViewIds.login_button).getVisibility());
    }

    @Test
    public void anOfficialSignsInAndAcceptsTheTermsAfterDecliningThem() throws IOException {
        MainActivityFlavored start = startApp(AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", ""));
        // the officials' login as the main screen opens it (e.g. on a lost session)
        de.galveno.FussballDE.util.UserLoginManager.getInstance().login();
        LoginFragmentActivity login = settle(Robolectric.buildActivity(LoginFragmentActivity.class, nextStarted(start)).setup(), "");
        signInAtTheProvider(login);

        // the official has not accepted the terms yet: asked; declined, the stored official is
        // dropped and the login offered again
        clickInDialog("Nein");
        assertEquals(null, PersistenceFacadeFactory.getInstance(login).loadUser());
        assertEquals(View.VISIBLE, login.findViewById(IdRes.login_send).getVisibility());

        // signed in again, the terms are accepted
        signInAtTheProvider(login);
        clickInDialog("Ja");
        settle(openedController, "");
        assertTrue(JsonParser.parseString(StandInServer.dump("officials")).getAsJsonObject().getAsJsonObject("user")
                .getAsJsonObject("agbinfo").get("confirmed").getAsBoolean());
        UserVo user = PersistenceFacadeFactory.getInstance(login).loadUser();
        assertEquals("schiri@example.org", user.getUserinfo().getPreferred_username());
        assertTrue(user.getAgbinfo().isConfirmed());
        assertTrue(login.isFinishing());
        // the caller's receiver loaded the official's app configuration: the stand-in's menu
        List<de.galveno.egmmobil.lib.vo.MenuItemVo> menu = new de.galveno.egmmobil.lib.data.MenuItemPersistence().getDataList();
        assertEquals("Meine Schiedsrichterspiele", menu.get(0).getLabel());
    }

    /**
     * Signed out, the match screen's "tickern" entry offers the login; signed in and the terms
     * accepted, the login screen hands its outcome to the caller's receiver and closes.
     */
    @Test
    public void theMatchScreensTickerEntryLogsASignedOutUserIn() throws IOException {
        controller = MatchScreenTest.open("https://www.portal.example/spiel/-/spiel/M-1", "Liveticker");
        MainActivityFlavored activity = controller.get();
        MatchScreenTest.tab(activity, unnamed.MatchTab.LIVETICKER, "Wieder Berger, 2:1!");
        activity.findViewById(unnamed.ViewIds.moreButton).performClick();
        activity.findViewById(unnamed.ViewIds.moreEntry2).performClick();
        LoginFragmentActivity login = settle(Robolectric.buildActivity(LoginFragmentActivity.class, nextStarted(activity)).setup(), "");
        signInAtTheProvider(login);
        clickInDialog("Ja");
        settle(openedController, "");
        assertTrue(login.isFinishing());
    }

    /** The login screen's button, the sign-in page's outcome (the session holds the stand-in provider's tokens). */
    private void signInAtTheProvider(LoginFragmentActivity login) throws IOException {
        login.findViewById(IdRes.login_send).performClick();
        Intent browser = nextStarted(login);
        assertEquals(de.galveno.lib.oauth.activities.KeyCloakLoginActivity.class.getName(), browser.getComponent().getClassName());
        AppLauncher.signIn("fan@example.org", "geheim123");
        shadowOf(login).receiveResult(browser, Activity.RESULT_OK, new Intent());
        settle(openedController, "");
    }

    @Test
    public void aFunctionaryWithoutPhotoUploadsOneForHisPass() throws IOException {
        officialSignedIn();
        MainActivityFlavored activity = screen(FavoriteListType.FUNCTIONARY_ID, "");
        // the pass asks for a photo the functionary has not given yet: the upload screen opens
        byte[] png = pickPhoto(activity);

        assertTrue(dialogText().contains("Das Bild wurde hochgeladen."));
        String stored = JsonParser.parseString(StandInServer.dump("officials")).getAsJsonObject()
                .getAsJsonObject("functionary").get("photo").getAsString();
        assertTrue(java.util.Arrays.equals(png, android.util.Base64.decode(stored, 0)));
    }

    /**
     * The screen's upload button opens the image picker, which hands back the cropped image (here
     * one of the app's own pictures); the upload it starts has run. Returns the image's bytes.
     */
    private byte[] pickPhoto(MainActivityFlavored activity) throws IOException {
        activity.findViewById(IdRes.btnUpload).performClick();
        Intent picker = nextStarted(activity);
        assertEquals(unnamed.ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        int picture = R.drawable.app_logo;
        Uri photo = Uri.parse("android.resource://" + activity.getPackageName() + "/" + picture);
        byte[] png;
        try (java.io.InputStream in = activity.getResources().openRawResource(picture)) {
            png = in.readAllBytes();
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        again("");
        runServices();
        again("");
        return png;
    }

    @Test
    public void aRefereeUploadsANewPhotoForHisIdCard() throws IOException {
        officialSignedIn();
        MainActivityFlavored activity = screen(FavoriteListType.REFEREE_ID_PHOTO, "geprüft");
        assertTrue(AppLauncher.screenTexts(activity).contains("Foto ist geprüft"));
        byte[] png = pickPhoto(activity);

        // the new photo waits for its check
        assertTrue(AppLauncher.screenTexts(activity).contains("Foto ist ungeprüft"));
        JsonObject card = JsonParser.parseString(StandInServer.dump("officials")).getAsJsonObject().getAsJsonObject("refereeIdCard");
        assertEquals("2", card.get("photoStatus").getAsString());
        assertTrue(java.util.Arrays.equals(png, android.util.Base64.decode(card.get("unconfirmedPhoto").getAsString(), 0)));
    }

    /** The officials' login activity opened on one of its screens, as LoginFragmentLauncher does. */
    private LoginFragmentActivity loginScreen(FavoriteListType type, Bundle extras, String waitFor) {
        MainActivityFlavored start = startApp(AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", ""));
        extras.putSerializable("selectedFragmentCode", type);
        extras.putParcelable("callback", new ResultReceiver(null));
        unnamed.LoginFragmentLauncher.showLogin(extras);
        return settle(Robolectric.buildActivity(LoginFragmentActivity.class, nextStarted(start)).setup(), waitFor);
    }

    @Test
    public void aForgottenPasswordIsRequestedForTheOfficialsAccount() throws IOException {
        LoginFragmentActivity activity = loginScreen(FavoriteListType.PASSWORD_RESET, new Bundle(), "");
        de.galveno.egmmobil.lib.ui.user.PasswordResetFragment form = (de.galveno.egmmobil.lib.ui.user.PasswordResetFragment) activity.currentFragment;
        form.usernameField.setText(" schiri@example.org ");
        form.emailField.setText("schiri@example.org");
        form.sendButton.performClick();
        settle(openedController, "");

        assertTrue(dialogText().contains("Wir haben dir eine E-Mail"));
        assertTrue(StandInServer.dump("officials").contains("\"passwordResetRequested\":true"));
    }


    /**
     * The officials' login activity on its password change screen (selectedFragmentCode), with the
     * official's name and current password as its extras: unmet policy criteria are listed and
     * nothing changes; a new password meeting them is changed at the stand-in, then the login shows.
     */
    @Test
    public void thePasswordIsChangedOnceItMeetsThePolicy() throws IOException {
        officialSignedIn();
        Bundle extras = new Bundle();
        extras.putString("userName", "schiri@example.org");
        extras.putString("password", "geheim123");
        LoginFragmentActivity activity = loginScreen(FavoriteListType.PASSWORD_CHANGE, extras, "");
        // the current password is known: its field is hidden
        assertEquals(View.GONE, activity.findViewById(IdRes.old_password).getVisibility());

        // too short and without a digit: the unmet criteria are listed, nothing is changed
        ((TextView) activity.findViewById(IdRes.new_password)).setText("kurz");
        ((TextView) activity.findViewById(IdRes.new_password_2)).setText("kurz");
        activity.findViewById(IdRes.change_send).performClick();
        settle(openedController, "Mindestens");
        String shown = ((TextView) activity.findViewById(IdRes.messages)).getText().toString();
        assertTrue(shown, shown.contains("Mindestens 8 Zeichen") && shown.contains("Mindestens eine Ziffer"));
        assertTrue(StandInServer.dump("officials").contains("\"password\":\"geheim123\""));

        ((TextView) activity.findViewById(IdRes.new_password)).setText("neuesPasswort7");
        ((TextView) activity.findViewById(IdRes.new_password_2)).setText("neuesPasswort7");
        activity.findViewById(IdRes.change_send).performClick();
        settle(openedController, "");
        assertTrue(StandInServer.dump("officials").contains("\"password\":\"neuesPasswort7\""));
        // then the login again, with the new password
        assertEquals(de.galveno.egmmobil.lib.ui.user.LoginFragment.class, activity.currentFragment.getClass());
    }

    /** Started without a screen, the officials' activity shows its error and keeps its state. */
    @Test
    public void anOfficialsActivityWithoutAScreenSavesItsState() {
        startApp(AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHolderActivity.class);
        intent.putExtra("selectedFragmentCode", FavoriteListType.NONE);
        openedController = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup();
        openedController.saveInstanceState(new Bundle());
        assertTrue(dialogText().contains("Es ist ein Fehler aufgetreten."));
    }

    /** Without a known password its field shows; the typed current password changes it. */
    @Test
    public void thePasswordIsChangedWithTheTypedCurrentPassword() throws IOException {
        officialSignedIn();
        Bundle extras = new Bundle();
        extras.putString("userName", "schiri@example.org");
        LoginFragmentActivity activity = loginScreen(FavoriteListType.PASSWORD_CHANGE, extras, "");
        assertEquals(View.VISIBLE, activity.findViewById(IdRes.old_password).getVisibility());
        ((TextView) activity.findViewById(IdRes.old_password)).setText("geheim123");
        ((TextView) activity.findViewById(IdRes.new_password)).setText("neuesPasswort7");
        ((TextView) activity.findViewById(IdRes.new_password_2)).setText("neuesPasswort7");
        activity.findViewById(IdRes.change_send).performClick();
        settle(openedController, "");
        assertTrue(StandInServer.dump("officials").contains("\"password\":\"neuesPasswort7\""));
    }

    /**
     * The match screen's liveticker tab, its menu's "tickern" entry, for a user signed in through
     * DFBnet: the officials' service is asked first; allowed, the ticker editor opens for the match.
     */
    @Test
    public void theMatchScreenOpensTheTickerEditorOnceTheOfficialsServiceAllowsIt() {
        officialSignedIn();
        // the provider the last sign-in came through (MiscUtils.handleFederatedLogin keeps it)
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString("LOGIN_PROVIDER_ID", unnamed.NetworkKind.DFBNET.id).commit();
        controller = MatchScreenTest.open("https://www.portal.example/spiel/-/spiel/M-1", "Liveticker");
        MainActivityFlavored activity = controller.get();
        MatchScreenTest.tab(activity, unnamed.MatchTab.LIVETICKER, "Wieder Berger, 2:1!");
        activity.findViewById(unnamed.ViewIds.moreButton).performClick();
        activity.findViewById(unnamed.ViewIds.moreEntry2).performClick();
        MatchScreenTest.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        runServices();

        Intent editor = nextStarted(activity);
        assertEquals(FragmentHolderActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(FavoriteListType.LIVETICKER_DETAILS, editor.getSerializableExtra("selectedFragmentCode"));
        assertEquals("M-1", editor.getStringExtra("matchId"));
        assertFalse(editor.getBooleanExtra("fanticker", true));
    }

    @Test
    public void aFavouriteDivisionListsItsMatches() {
        officialSignedIn();
        // a division the official chose in the division search earlier
        de.galveno.egmmobil.lib.data.UserDivisionPersistence division = new de.galveno.egmmobil.lib.data.UserDivisionPersistence();
        division.bind("O-1", new Gson().fromJson("{\"id\":\"D-1\",\"name\":\"Kreisliga A Staffel 1\",\"tableAvailable\":true,"
                + "\"released\":true}", de.galveno.egmmobil.lib.vo.DivisionVo.class));
        division.save();
        MainActivityFlavored start = screen(FavoriteListType.COMPETITION_MATCHES_DIVISIONLIST, "Kreisliga A Staffel 1");
        click(start, "Kreisliga A Staffel 1");
        again("29.11.2026");
        List<String> texts = AppLauncher.screenTexts(start);
        assertTrue(texts.toString(), texts.contains("KL-A1-1") && texts.contains("2:1"));
    }

    /**
     * A signed-in official, the club's teams (all favourites on the first sync), then the
     * navigator's route to a list of theirs.
     */
    private MainActivityFlavored clubTeamsThen(FavoriteListType list, String waitFor) {
        officialSignedIn();
        MainActivityFlavored start = screen(FavoriteListType.TEAM_FAVORITES, "FC Bergheim");
        ApiClient.getInstance().start(list, new Bundle());
        again(waitFor);
        return start;
    }

    @Test
    public void theClubTeamsMatchesAreListed() {
        // the club's teams, then their matches
        MainActivityFlavored start = clubTeamsThen(FavoriteListType.TEAM_MATCHES, "KL-A1-1");
        List<String> texts = AppLauncher.screenTexts(start);
        assertTrue(texts.toString(), texts.contains("29.11.2026") && texts.contains("2:1"));
    }

    /**
     * The own profile's edit screen, its "change profile" entry: the sign-in provider's profile
     * page is asked for (the code request with its action); the page's answer ends the activity.
     */
    @Test
    public void theProfileEntryOpensTheProvidersProfilePage() throws IOException {
        officialSignedIn();
        MainActivityFlavored start = startApp(AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", ""));
        start.findViewById(unnamed.ViewIds.logged_in_container).performClick();
        again("");
        start.findViewById(unnamed.ViewIds.headerSearchIcon).performClick();
        again("");
        de.galveno.FussballDE.ui.profile.fan.AboutEditFragment edit = (de.galveno.FussballDE.ui.profile.fan.AboutEditFragment)
                start.getFragmentManager().findFragmentById(unnamed.ViewIds.frame_container);
        edit.binding.changeProfileInfo.performClick();
        Intent next = nextStarted(start);
        assertEquals(de.galveno.lib.oauth.activities.KeyCloakChangeProfileActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<de.galveno.lib.oauth.activities.KeyCloakChangeProfileActivity> profile =
                Robolectric.buildActivity(de.galveno.lib.oauth.activities.KeyCloakChangeProfileActivity.class, next).setup();
        openedController = profile;
        org.robolectric.shadows.ShadowActivity.IntentForResult page = shadowOf(profile.get()).getNextStartedActivityForResult();
        assertEquals(net.openid.appauth.AuthorizationManagementActivity.class.getName(), page.intent.getComponent().getClassName());
        String request = page.intent.getStringExtra("authRequest");
        assertTrue(request, request.contains("\"kc_action\":\"UPDATE_PROFILE\""));

        // the page's answer: done
        shadowOf(profile.get()).receiveResult(page.intent, Activity.RESULT_OK, new Intent());
        assertTrue(profile.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile.get()).getResultCode());
    }

    @Test
    public void aDivisionOfTheClubTeamsShowsItsTable() {
        // the club's teams, then the divisions they play in
        MainActivityFlavored start = clubTeamsThen(FavoriteListType.TEAM_TABLE_DIVISIONLIST, "Kreisliga A Staffel 1");
        click(start, "Kreisliga A Staffel 1");
        FragmentHolderActivity table = settle(Robolectric.buildActivity(FragmentHolderActivity.class, nextStarted(start)).setup(), "FC Bergheim");
        List<String> texts = AppLauncher.screenTexts(table);
        assertTrue(texts.toString(), texts.contains("SV Grünwiese 1921") && texts.contains("23") && texts.contains("19"));
    }
}
