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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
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
import de.galveno.egmmobil.lib.data.EventQueuePersistence;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.LivetickerService;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.ui.match.MatchListFragment;
import unnamed.ApiClient;
import unnamed.FavoriteListType;
import unnamed.IdRes;
import unnamed.ScreenNavigator;

/**
 * The club officials' area (issue 10) from the app's start against the stand-in server: the
 * launcher, then the screens the navigator routes to, their services run as Android would run
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OfficialsTest {
    private Set<Thread> before;
    private ActivityController<? extends Activity> controller;
    private ActivityController<MainActivityFlavored> main;

    @Before
    public void threads() {
        before = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
        if (main != null) {
            main.close();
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
                + "\"dfbnet_person_id\":\"PE-77\"},\"permissioninfo\":{\"valid\":true},"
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
        controller = c;
        for (int i = 0; i < 5; i++) {
            runServices();
            AppLauncher.settle(c.get(), before, Duration.ofSeconds(2), Duration.ofMillis(100), "");
        }
        AppLauncher.settle(c.get(), before, Duration.ofSeconds(5), Duration.ofMillis(100), waitFor);
        return c.get();
    }

    /** The app's start: the launcher activity as Android starts it, settled. */
    private MainActivityFlavored startApp(Intent intent) {
        main = Robolectric.buildActivity(MainActivityFlavored.class, intent).setup();
        AppLauncher.settle(main.get(), before, Duration.ofSeconds(5), Duration.ofMillis(200), "");
        return main.get();
    }

    /**
     * After the start, the navigator's route to a type: the screens of the officials' details open
     * in their own activity (FragmentHolderActivity), which shows the type's screen.
     */
    private FragmentHolderActivity holder(FavoriteListType type, Bundle bundle, String waitFor) {
        MainActivityFlavored start = main != null ? main.get()
                : startApp(AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", ""));
        ApiClient.getInstance().start(type, bundle);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(FragmentHolderActivity.class.getName(), next.getComponent().getClassName());
        return settle(Robolectric.buildActivity(FragmentHolderActivity.class, next).setup(), waitFor);
    }

    /** Runs before the result is reported (names in order): the match is still open then. */
    @Test
    public void aResultBreakingTheSaveRulesIsRefusedAndNotSent() {
        officialSignedIn();
        Bundle args = new Bundle();
        args.putString("matchId", "OM-1");
        FragmentHolderActivity activity = holder(FavoriteListType.RESULT_REPORT_DETAILS, args, "Endergebnis");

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
        officialSignedIn();
        Bundle args = new Bundle();
        args.putString("matchId", "OM-1");
        FragmentHolderActivity activity = holder(FavoriteListType.RESULT_REPORT_DETAILS, args, "Endergebnis");
        // final score 2:1, half time 1:0, with the row's steppers
        score(activity, "Endergebnis", 2, 1);
        score(activity, "Halbzeit", 1, 0);
        click(activity, "Speichern");
        settle(controller, "gespeichert");

        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("Das Ergebnis wurde gespeichert."));
        assertTrue(texts.toString(), texts.contains("2:1"));
        JsonObject match = storedMatch("OM-1");
        assertEquals(2, match.getAsJsonObject("resultHome").get("goals").getAsInt());
        assertEquals(1, match.getAsJsonObject("resultAway").get("goals").getAsInt());
        assertTrue(match.get("resultLocked").getAsBoolean());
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
        officialSignedIn();
        Bundle args = new Bundle();
        args.putString("matchId", "OM-1");
        FragmentHolderActivity activity = holder(FavoriteListType.REFEREE_MATCH_DETAILS, args, "(?i)bestätigen");
        click(activity, "Bestätigen");
        settle(controller, "bestätigt");

        assertTrue(AppLauncher.screenTexts(activity).contains("Ansetzung bestätigt"));
        JsonObject own = storedMatch("OM-1").getAsJsonArray("referees").get(0).getAsJsonObject();
        assertEquals("MO-1", own.get("id").getAsString());
        assertTrue(own.get("confirmed").getAsBoolean());
    }

    @Test
    public void aRefereePushTapOpensTheOfficialsMatches() {
        officialSignedIn();
        // the notification's intent (FCMListenerService): the message's strings under "pushBundle"
        Intent intent = AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "",
                "click_action=PushActionMatchReferee,matchId=OM-1,refereeAssigned=false");
        MainActivityFlavored activity = startApp(intent);
        controller = main;
        main = null;
        settle(controller, "Kreispokal");

        // the officials' match list with the stand-in's matches of the signed-in referee
        assertTrue(activity.getFragmentManager().findFragmentByTag(
                ScreenNavigator.fragmentTag(FavoriteListType.MATCHOFFICIALS_MATCHES)) instanceof MatchListFragment);
        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue(texts.toString(), texts.contains("Kreispokal Nord"));
        assertTrue(texts.toString(), texts.contains("SV Grünwiese 1921 U19"));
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

}
