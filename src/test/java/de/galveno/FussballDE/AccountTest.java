/*
 * Drives the app's account and profile screens end to end under Robolectric, starting
 * MainActivityFlavored through start() and clicking its real views against StandInServer, whose
 * stored state (dump) the assertions read. Sign-in and sign-out run through follow,
 * startedForResult and deliver: they take the intents the app started from the shadow application
 * or activity, build the target activity and hand results back, while browserStep plays the
 * AppAuth round trip. Asynchronous work is waited for with until, which moves the main looper in
 * step with real time, or with settle. Each activity built goes into controllers and is closed
 * after the test, last first.
 */
package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.app.Fragment;

import de.galveno.FussballDE.ui.login.LoginWelcomeFragment;
import de.galveno.FussballDE.ui.profile.fan.AboutEditFragment;
import de.galveno.FussballDE.ui.profile.fan.AboutViewPage;
import de.galveno.FussballDE.ui.profile.fan.AccountViewPage;
import de.galveno.FussballDE.ui.profile.fan.EmailEditFragment;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.FussballDE.ui.profile.fan.PasswordEditFragment;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileConfirmCodeFragment;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileEditFragment;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileEmptyPage;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileViewPage;
import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;
import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment;
import de.galveno.FussballDE.ui.profile.register.RegisterPersonalInformationFragment;
import de.galveno.FussballDE.ui.profile.register.RegisterPlayerInquiryFragment;
import de.galveno.FussballDE.databinding.RegisterPersonalInformationFragmentBinding;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.FussballDE.ui.profile.register.RegisterAdditionalInformationFragment;
import de.galveno.egmmobil.lib.LoginFragmentActivity;
import de.galveno.lib.oauth.activities.KeyCloakLoginActivity;
import de.galveno.lib.oauth.activities.KeyCloakLogoutActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.browser.SignInPageActivity;
import stubs.server.StandInServer;
import unnamed.IdRes;
import unnamed.NetworkRequester;
import unnamed.ViewIds;

/**
 * Accounts and profiles: each job from the app's start against the stand-in server and
 * its sign-in provider. Activities the app starts are followed as Android would start them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The threads alive before each test, taken in threads() and handed to every
     * AppLauncher.settle call of that test.
     */
    private Set<Thread> before;
    /**
     * Every activity controller the test builds, in the order built.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void threads() {
        before = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    @After
    public void close() {
        // Walks backwards so the activity built last, which lies on top, closes first; with main,
        // login and sign-in page built in that order, the page goes first and main last.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                // A failing close is swallowed so the earlier activities still get closed.
                controllers.get(i).close();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
    }

    /**
     * Launches the main screen with the intent AppLauncher.launchIntent builds for the uri, where
     * an empty uri means a plain start and a link means a deep link, then settles.
     */
    private MainActivityFlavored start(String uri, String waitFor) {
        Context app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start, post-create, resume and visible, so it
        // is on screen when this returns.
        ActivityController<MainActivityFlavored> c =
                Robolectric.buildActivity(MainActivityFlavored.class, AppLauncher.launchIntent(app, uri, "")).setup();
        // It is registered before settling, so close() ends it even when settling fails.
        controllers.add(c);
        settle(c.get(), waitFor);
        return c.get();
    }

    private void settle(Activity activity, String waitFor) {
        // This helper always passes 10 s and 200 ms; the registration test alone calls
        // AppLauncher.settle itself with other durations.
        AppLauncher.settle(activity, before, Duration.ofSeconds(10), Duration.ofMillis(200), waitFor);
    }

    /**
     * Runs the main looper in step with the wall clock until the condition holds (background work
     * posts back to it; delayed tasks such as the search's typing pause come due), at most 20 s.
     * The looper's clock follows the time that really passed, so a loaded machine (slow rounds)
     * does not slow the app's own delays down.
     */
    private static void until(java.util.function.BooleanSupplier condition) {
        // last is the end of the previous round, so each round moves the looper by the time that
        // round took.
        long last = System.nanoTime();
        long end = last + Duration.ofSeconds(20).toNanos();
        // A condition already true on entry runs no round; otherwise rounds go on until it holds
        // or 20 s of wall time are up.
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            long now = System.nanoTime();
            // A round measured at 35 ms runs the tasks due in the next 35 ms of looper time; one
            // measured at 0.2 ms still moves 1 ms, so delayed tasks keep coming due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(Math.max(now - last, 1_000_000)));
            last = now;
            try {
                // The pause gives background threads time to finish and post back before the next
                // round.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so one met in the last round passes
        // and one still false fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The next activity the app started, created and resumed as Android would. */
    private <T extends Activity> ActivityController<T> follow(Class<T> type) {
        // Robolectric starts no activity by itself: the intent is found first and the activity is
        // then built from it.
        Intent intent = follow(type, true);
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c;
    }

    /** The next intent the app started for an activity of this type. */
    private static Intent follow(Class<?> type, boolean unused) {
        // Pending main-thread work runs first, so an activity start the app posted is already on
        // the started list.
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        do {
            // Each intent taken here leaves the shadow's list, so skipped intents for other
            // activities are gone for later calls.
            intent = shadowOf(app).getNextStartedActivity();
            // Running out of started intents before one for this class fails with the class name.
            assertNotNull("nothing started: " + type.getName(), intent);
            // An implicit intent has no component; the package manager's match supplies one, so it
            // can be compared like an explicit intent.
            if (intent.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    // In a do-while, continue goes to the condition, where the still missing
                    // component makes the loop take the next intent.
                    continue; // e.g. the system's permission request
                }
                // The class is set on the intent itself, so the caller builds exactly the matched
                // activity from it.
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The intent the app started for a result whose target is the given activity class. */
    private static Intent startedForResult(Activity by, Class<?> type) {
        // As in follow, pending main-thread work runs first.
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i = null; ; ) {
            // Each call removes the intent it returns from the activity's list, so intents started
            // for a result for other classes are dropped.
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(by).getNextStartedActivityForResult();
            // No further intent fails with the wanted class's name; an intent without a component
            // never matches.
            assertNotNull("nothing started for a result: " + type.getName(), next);
            i = next.intent;
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
    }

    /** Hands a finished activity's result to the activity that started it for a result. */
    private static void deliver(ActivityController<?> from, Intent request, Activity to) {
        // receiveResult finds the request code by the request intent, so request must be the very
        // intent that startedForResult returned; code and data are what the finished activity set.
        shadowOf(to).receiveResult(request, shadowOf(from.get()).getResultCode(), shadowOf(from.get()).getResultIntent());
    }

    /**
     * The sign-in provider's page that an activity of the app asked for: AppAuth's activity opens
     * it in the (stand-in) browser, the page's redirect comes back through AppAuth's receiver, and
     * the answer is handed to the asking activity. With a user, the page's form is filled in.
     */
    private void browserStep(Activity asking, String user, String password) {
        // The asking activity starts AppAuth's management activity for a result; it is built from
        // that intent and registered like the rest.
        Intent managementIntent = startedForResult(asking, AuthorizationManagementActivity.class);
        ActivityController<AuthorizationManagementActivity> management =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, managementIntent).setup();
        controllers.add(management);
        // Setting up the management activity starts the sign-in page, which follow builds.
        ActivityController<SignInPageActivity> page = follow(SignInPageActivity.class);
        // Without a user, as at sign-out, the page is left to finish by itself.
        if (user != null) {
            page.get().userName.setText(user);
            page.get().password.setText(password);
            // The page's form is sent through its button with this text.
            clickButton(page.get(), "Anmelden");
        }
        // The page finishes once it has redirected.
        until(() -> page.get().isFinishing());
        // Setting up the redirect receiver starts the management activity again with the
        // provider's answer.
        follow(net.openid.appauth.RedirectUriReceiverActivity.class);
        // Here only that intent is taken and not built, because the answer belongs to the
        // management activity already running.
        Intent back = follow(AuthorizationManagementActivity.class, false);
        // The intent is handed in as a new intent, with a pause and a resume around it, as Android
        // does for an activity brought back to the front.
        management.pause().newIntent(back).resume();
        // Only after it finishes is its result there for deliver.
        until(() -> management.get().isFinishing());
        deliver(management, managementIntent, asking);
    }

    /** The drawer's login button, the login screen, the provider's page, back to the main screen. */
    private void logIn(MainActivityFlavored main, String user, String password) {
        // Opens the drawer; the idle lets the opening run before its login button is clicked.
        main.toggleDrawer();
        shadowOf(Looper.getMainLooper()).idle();
        // The login button starts LoginFragmentActivity, which signIn follows.
        main.findViewById(ViewIds.login_button).performClick();
        signIn(user, password);
    }

    /** The login screen the app opened, the provider's page, back to the main screen. */
    private void signIn(String user, String password) {
        // The login screen the app started, built and registered by follow.
        ActivityController<LoginFragmentActivity> login = follow(LoginFragmentActivity.class);
        // Its send button starts KeyCloakLoginActivity for a result.
        login.get().findViewById(IdRes.login_send).performClick();
        Intent keyCloakIntent = startedForResult(login.get(), KeyCloakLoginActivity.class);
        ActivityController<KeyCloakLoginActivity> keyCloak = Robolectric.buildActivity(KeyCloakLoginActivity.class, keyCloakIntent).setup();
        controllers.add(keyCloak);
        browserStep(keyCloak.get(), user, password);
        // The login activity finishes with its result once the provider's answer came back through
        // browserStep.
        until(() -> keyCloak.get().isFinishing());
        // Its result goes to the login screen, which carries on from there.
        deliver(keyCloak, keyCloakIntent, login.get());
    }

    private static void clickButton(Activity activity, String text) {
        ArrayList<android.view.View> views = new ArrayList<>();
        // Collects into views every view under the window's decor view that findViewsWithText
        // matches for the text.
        activity.getWindow().getDecorView().findViewsWithText(views, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // No match fails, naming the missing text; otherwise the first match is clicked.
        assertFalse("no " + text, views.isEmpty());
        views.get(0).performClick();
    }

    @Test
    public void logInThroughTheDrawerShowsTheNicknameAndLogOutRemovesIt() throws IOException {
        // Plain start: no link and no text to wait for.
        MainActivityFlavored main = start("", "");
        logIn(main, "fan@example.org", "geheim123");

        // The requester counts as signed in once the provider's answer reached the login screen.
        assertTrue(NetworkRequester.isAuthenticated());
        // (the drawer's header, closed now, holds the user info's nickname)
        signedInAs(main, "annaf");
        TextView name = main.findViewById(ViewIds.menuUserName);
        assertEquals("annaf", name.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.logged_in_container).getVisibility());

        // the drawer's logout icon: the provider's logout page, then the local login ends
        main.findViewById(ViewIds.logoutIcon).performClick();
        // From the main screen, the logout icon starts KeyCloakLogoutActivity for a result.
        Intent logoutIntent = startedForResult(main, KeyCloakLogoutActivity.class);
        ActivityController<KeyCloakLogoutActivity> logout = Robolectric.buildActivity(KeyCloakLogoutActivity.class, logoutIntent).setup();
        controllers.add(logout);
        // The logout page has no form to fill, hence no user and no password.
        browserStep(logout.get(), null, null);
        until(() -> logout.get().isFinishing());
        // The logout result goes to the main screen, and the idle then runs what it posted.
        deliver(logout, logoutIntent, main);
        shadowOf(Looper.getMainLooper()).idle();

        // After that result the requester is signed out and the drawer shows the login button
        // again.
        assertFalse(NetworkRequester.isAuthenticated());
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.login_button).getVisibility());
        assertEquals(View.GONE, main.findViewById(ViewIds.logged_in_container).getVisibility());
        // the provider ended the session: its token is refused now
        assertEquals("{}", StandInServer.dump("sessions"));
    }

    @Test
    public void theActivationLinkLeadsThroughTheLoginToTheWelcome() {
        // With the activation link as the deep link, the app opens the login screen itself, so
        // signIn follows it without the drawer.
        MainActivityFlavored main = start("https://www.portal.example/registrierung/activation?code=A-1", "");
        signIn("fan@example.org", "geheim123");
        // Settles with the expected first name as the text to wait for.
        settle(main, "Anna");

        Fragment screen = shown(main);
        assertTrue(String.valueOf(screen), screen instanceof LoginWelcomeFragment);
        // binding.label is not declared as a TextView, hence the cast.
        TextView name = (TextView) ((LoginWelcomeFragment) screen).binding.label;
        assertEquals("Anna", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        // once: the flag is spent
        assertFalse(((android.content.SharedPreferences) unnamed.ObjectWrapper.instance.getPreferences()).getBoolean("SHOULD_SHOW_WELCOME_SCREEN", true));
        // next: the profile details step of the registration
        ((View) ((LoginWelcomeFragment) screen).binding.button).performClick();
        // Each call to shown idles the looper first, so the screen checked is the one after the
        // click's transaction.
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof RegisterAdditionalInformationFragment);
    }

    @Test
    public void aPlayerFoundBySearchShowsTheClaimedPlayerProfile() {
        MainActivityFlavored main = start("", "");
        // Opens the drawer, whose slider menu holds the search entry.
        main.toggleDrawer();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu row whose texts contain "Suche" opens the search screen.
        tap(main.findViewById(ViewIds.list_slidermenu), "Suche");
        // The cast fails the test if the tap showed another screen.
        SearchFragment search = (SearchFragment) shown(main);
        ((android.widget.EditText) main.findViewById(R.id.searchbox)).setText("Berger");
        // Typing loads nothing at once; until moves the looper with real time, so the search's
        // typing pause comes due and the player rows arrive.
        until(() -> rows(search.playerListView).contains("Berger"));

        // The player's row opens his profile.
        tap(search.playerListView, "Berger");
        // the profile's requests (check, fan profile, player profile) end in its tabs
        until(() -> shown(main) instanceof FanProfileBaseFragment && ((FanProfileBaseFragment) shown(main)).playerTab != null);

        Fragment screen = shown(main);
        PlayerProfileViewPage page = (PlayerProfileViewPage) ((FanProfileBaseFragment) screen).playerTab;
        assertEquals("SV Grünwiese 1921", page.clubName.getText().toString());
        assertEquals("jberger", page.nickname.getText().toString());
        assertEquals("Sturm", page.playingPosition.getText().toString());
        // no birth date at the stand-in: the page's text for a missing value
        assertEquals(main.getString(unnamed.StringRes.profile_value_missing), page.dateOfBirth.getText().toString());

        // the header's share button shares a screenshot of the profile
        screen.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        // The share dialog is looked up by its tag; until keeps the looper running until it has
        // been added.
        until(() -> main.getFragmentManager().findFragmentByTag("ShareDialogFragment") != null);
    }

    /**
     * Builds each row's view from the adapter with no view to reuse and appends its texts as a
     * list, so a row with a name and a club adds "[name, club]"; callers check with contains.
     */
    private static String rows(android.widget.AdapterView<?> list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            all.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return all.toString();
    }

    /**
     * Sets the text and runs the field's validation at once, then idles so what the validation
     * posted to the main thread has run.
     */
    private static void fill(AFField field, String text) {
        field.setText(text);
        field.validate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFanRegistersAndTheStandInHoldsTheAccountAwaitingActivation() throws IOException {
        MainActivityFlavored main = start("", "");
        // nothing of the app opens the first step; it is shown the way the steps show each other
        MainActivity.instance.showFragment(new RegisterPersonalInformationFragment());
        // Settles so the fragment transaction has run before the screen is read.
        settle(main, "");
        RegisterPersonalInformationFragment first = (RegisterPersonalInformationFragment) shown(main);
        RegisterPersonalInformationFragmentBinding b = first.binding;
        // The form's gender list has three entries; the first one is chosen below.
        assertEquals(3, first.getGenders().length);

        fill(b.firstName, "Paul");
        fill(b.lastName, "Neumann");
        // The user name suggestions appear only after asynchronous work, hence until.
        until(() -> b.usernameSuggestionLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, b.usernameSuggestionLayout.getVisibility());
        // The first press of next shows the user name field.
        b.next.performClick();
        assertEquals(View.VISIBLE, b.userName.getVisibility());
        // The first suggestion is taken as the user name and then validated.
        b.sugToggleButton1.performClick();
        b.userName.validate();
        // The gender is picked both as the selection and as the field's text, so the field
        // validates with a value.
        b.gender.updateSelection(0);
        fill(b.gender, first.getGenders()[0].getValue());
        fill(b.emailAddress, "paul@example.org");
        // Settles so the address and user name checks have answered before validity is read.
        settle(main, "");
        // The user name passed its check and the next button is shown before the second step is
        // opened.
        assertTrue(b.userName.isValid());
        assertEquals(View.VISIBLE, b.next.getVisibility());
        b.next.performClick();

        // The password step has replaced the first step in the frame.
        RegisterPasswordFragment second = (RegisterPasswordFragment) shown(main);
        fill(second.password, "Geheim123");
        fill(second.passwordConfirm, "Geheim123");
        second.generalTermsCheck.setChecked(true);
        // The finish button has a click listener only while the form is complete.
        assertTrue(second.finishButton.hasOnClickListeners());
        second.finishButton.performClick();
        // Finishing asks in an alert dialog first; its positive button sends the registration.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends at the next step or at the first toast, so a failed registration stops it
        // early.
        until(() -> shown(main) instanceof RegisterPlayerInquiryFragment || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);

        // The failure message carries the toast and the server's users, which show why the next
        // step is missing.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + StandInServer.dump("users"), shown(main) instanceof RegisterPlayerInquiryFragment);
        com.google.gson.JsonObject user = null;
        // Parses the users array and keeps the entry whose username is the new address; if several
        // match, the last wins.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(StandInServer.dump("users")).getAsJsonArray()) {
            if ("paul@example.org".equals(e.getAsJsonObject().get("username").getAsString())) {
                user = e.getAsJsonObject();
            }
        }
        assertNotNull(StandInServer.dump("users"), user);
        assertEquals("pauln", user.get("nickname").getAsString());
        // The server stores the password as it was sent, so it equals the one typed twice.
        assertEquals("Geheim123", user.get("password").getAsString());
        assertEquals(first.getGenders()[0].getId(), user.get("genderId").getAsString());
        assertTrue(user.get("termsAccepted").getAsBoolean());
        // The marketing consent was never ticked.
        assertFalse(user.get("marketingAgreed").getAsBoolean());
        assertTrue(user.get("activationPending").getAsBoolean());
        // the user name field checks again 800 ms after its last change: in this test's window
        AppLauncher.settle(main, before, Duration.ofSeconds(5), Duration.ofMillis(1000), "");
    }

    @Test
    public void deletingTheAccountRemovesTheUserAtTheStandInAndSignsOut() throws IOException {
        MainActivityFlavored main = start("", "");
        logIn(main, "weg@example.org", "weg12345");
        signedInAs(main, "wimw");
        // the drawer's signed-in row: the own profile, its account tab
        main.findViewById(ViewIds.logged_in_container).performClick();
        settle(main, "");
        FanProfileBaseFragment profile = (FanProfileBaseFragment) shown(main);
        // The profile's tabs fill in only after its requests answer; thirdTab is the account tab.
        until(() -> profile.thirdTab != null);
        AccountViewPage account = profile.thirdTab;
        // getPageView is called for its effect before account.binding is used.
        account.getPageView();
        ((View) account.binding.deleteAccount).performClick();
        // The confirmation dialog's positive button sends the deletion.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The sign-out that follows the deletion ends the wait.
        until(() -> !NetworkRequester.isAuthenticated());

        // The deleted address no longer appears anywhere in the server's users.
        assertFalse(StandInServer.dump("users").contains("weg@example.org"));
        assertEquals(main.getString(unnamed.StringIds.account_delete_success_toast), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.login_button).getVisibility());
    }

    /** Whether the stand-in's users hold this text. */
    private static boolean stored(String text) {
        // dump may throw IOException, which a BooleanSupplier lambda cannot, so it is turned into
        // an AssertionError.
        try {
            return StandInServer.dump("users").contains(text);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Once the drawer's header shows the signed-in user's nickname. */
    private void signedInAs(MainActivityFlavored main, String nickname) {
        // Polls the drawer's user name view until it shows the nickname, then settles the
        // remaining work.
        until(() -> nickname.equals(((TextView) main.findViewById(ViewIds.menuUserName)).getText().toString()));
        settle(main, "");
    }

    /** The drawer's signed-in row opens the own profile. */
    private FanProfileBaseFragment ownProfile(MainActivityFlavored main) {
        // The drawer's signed-in row opens the own profile; the method waits for thirdTab, so
        // callers find the account tab ready.
        main.findViewById(ViewIds.logged_in_container).performClick();
        settle(main, "");
        FanProfileBaseFragment profile = (FanProfileBaseFragment) shown(main);
        until(() -> profile.thirdTab != null);
        return profile;
    }

    @Test
    public void theOwnProfilesEditScreenChangesTheNicknameAtTheStandIn() throws IOException {
        MainActivityFlavored main = start("", "");
        logIn(main, "profil@example.org", "profil123");
        signedInAs(main, "ppaul");
        FanProfileBaseFragment profile = ownProfile(main);
        // the header's edit button of the own profile
        profile.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        // On the own profile, the header icon opens AboutEditFragment.
        AboutEditFragment edit = (AboutEditFragment) shown(main);
        // the sign-in provider's user info: the account's user name
        until(() -> "profil@example.org".equals(edit.binding.userName.getText().toString()));
        // The new user name is filled in, then settled so the field's check has answered before
        // the change button is pressed.
        fill(edit.binding.userName, "karla7");
        settle(main, "");
        // Sends the changed user name.
        edit.binding.changeUserName.performClick();
        // The same IOException wrapping as in stored, written out here.
        until(() -> {
            try {
                return StandInServer.dump("users").contains("\"nickname\":\"karla7\"");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The edit screen left while its fan profile did not load: the stored about-me answers stay. */
    @Test
    public void leavingTheEditScreenWithoutItsFanProfileKeepsTheStoredAnswers() throws IOException {
        MainActivityFlavored main = start("", "");
        logIn(main, "profil@example.org", "profil123");
        signedInAs(main, "ppaul");
        FanProfileBaseFragment profile = ownProfile(main);
        // The server is set to answer the next getFanProfileForEdit with status 500, so the edit
        // screen opens without its fan profile.
        StandInServer.failNext("getFanProfileForEdit", 500);
        profile.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        assertTrue(shown(main) instanceof AboutEditFragment);
        settle(main, "");
        // Back leaves the edit screen while no profile has loaded.
        main.onBackPressed();
        settle(main, "");
        String users = StandInServer.dump("users");
        // The stored city and favourite club are still there, side by side.
        assertTrue(users, users.contains("\"city\":\"Grünwiese\",\"favoriteClub\":\"FC Rotbach\""));
    }

    /**
     * The own profile's edit screen: a picture from the system's chooser (a content Uri of a small
     * PNG), the crop screen's crop, the upload service to the stand-in's media service; back on the
     * profile, its image is the uploaded one.
     */
    @Test
    public void aPictureChosenOnTheEditScreenIsCroppedUploadedAndShownOnTheProfile() throws IOException {
        MainActivityFlavored main = start("", "");
        logIn(main, "profil@example.org", "profil123");
        signedInAs(main, "ppaul");
        ownProfile(main).getView().findViewById(ViewIds.headerSearchIcon).performClick();
        AboutEditFragment edit = (AboutEditFragment) shown(main);

        // A 60 by 40 pixel PNG in the cache directory is the picked picture.
        java.io.File picked = new java.io.File(main.getCacheDir(), "bild.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // FileProvider turns it into a content Uri under the app's provider authority.
        android.net.Uri content = androidx.core.content.FileProvider.getUriForFile(main, main.getPackageName() + ".my.package.name.provider", picked);
        // The change image button starts the system chooser for a result.
        edit.binding.changePlayerImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        // The chooser answers RESULT_OK with the content Uri, as if that picture had been picked.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(content));

        // Robolectric has no GPU: the cropping library's texture limit, which it asks the GPU
        // for, is its own fallback value
        try {
            java.lang.reflect.Field maxTexture = com.canhub.cropper.BitmapUtils.class.getDeclaredField("mMaxTextureSize");
            maxTexture.setAccessible(true);
            maxTexture.setInt(null, 2048);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // On that result the main screen starts the crop screen for a result.
        Intent cropIntent = startedForResult(main, de.galveno.FussballDE.ui.crop.CropActivity.class);
        ActivityController<de.galveno.FussballDE.ui.crop.CropActivity> crop =
                Robolectric.buildActivity(de.galveno.FussballDE.ui.crop.CropActivity.class, cropIntent).setup();
        controllers.add(crop);
        com.canhub.cropper.CropImageView cropView = crop.get().findViewById(ViewIds.cropImageView);
        // Cropping is asked for only once the crop view has both the image Uri and the whole image
        // rectangle.
        until(() -> cropView.getImageUri() != null && cropView.getWholeImageRect() != null);
        // The crop menu item starts the crop, and the activity finishes with its result.
        shadowOf(crop.get()).clickMenuItem(ViewIds.crop_image_menu_crop);
        until(() -> crop.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop.get()).getResultCode());
        // The cropped picture's result goes back to the main screen, which starts the upload
        // service.
        deliver(crop, cropIntent, main);

        // the upload service, to the media service's address for profile images
        Intent upload;
        // Started services are taken one by one until the upload service; running out of them
        // fails.
        do {
            upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("no upload started", upload);
        } while (!de.galveno.FussballDE.service.PhotoUploadIntentService.class.getName().equals(upload.getComponent().getClassName()));
        // The upload URL is the server's base address, read from its system property, followed by
        // the profile image upload path.
        assertEquals(System.getProperty(StandInServer.PROPERTY) + "/api/upload/ajax/-/TYP/1/RELEASE/1/",
                upload.getStringExtra(de.galveno.FussballDE.service.PhotoUploadIntentService.UPLOAD_URL_EXTRA));
        // Robolectric starts no service by itself: the service is built here and handles its
        // intent on the test thread.
        Robolectric.buildIntentService(de.galveno.FussballDE.service.PhotoUploadIntentService.class, upload).create().handleIntent();
        // Success shows as a toast posted to the main looper.
        until(() -> main.getString(unnamed.StringIds.photo_upload_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The uploads the server received, as JSON text.
        String uploads = StandInServer.dump("uploads");
        // the cropped picture (the crop screen's file)
        assertTrue(uploads, uploads.contains("\"userId\":\"U-6\",\"fileName\":\"prefix"));

        // back on the profile, which loads the fan profile anew
        main.onBackPressed();
        // The image address the fan profile must carry after the upload.
        String uploaded = System.getProperty(StandInServer.PROPERTY) + "/media/users/U-6-UP-1.jpg";
        // Back on the profile, which loads its fan profile again; the wait ends when the image
        // address is the uploaded one.
        until(() -> shown(main) instanceof FanProfileBaseFragment && ((FanProfileBaseFragment) shown(main)).fanProfile != null
                && uploaded.equals(((FanProfileBaseFragment) shown(main)).fanProfile.getImageUrl()));
    }

    @Test
    public void theAccountTabChangesTheEMailAddressAndThePasswordAtTheStandIn() throws IOException {
        MainActivityFlavored main = start("", "");
        logIn(main, "konto@example.org", "konto123");
        signedInAs(main, "kkoch");
        // The own profile's account tab, its views made before use.
        AccountViewPage account = ownProfile(main).thirdTab;
        account.getPageView();
        // the sign-in provider's user info fills the account's user name and address
        until(() -> "konto@example.org".equals(account.binding.email.getText().toString()));
        assertEquals("konto@example.org", account.binding.username.getText().toString());

        // The change e-mail entry opens EmailEditFragment.
        account.binding.changeEmail.performClick();
        EmailEditFragment email = (EmailEditFragment) shown(main);
        email.email.setText("karla@example.org");
        email.emailConfirm.setText("karla@example.org");
        email.changeEmailButton.performClick();
        // The new address replaces the username at the server.
        until(() -> stored("\"username\":\"karla@example.org\""));

        account.binding.changePassword.performClick();
        PasswordEditFragment password = (PasswordEditFragment) shown(main);
        // Opened from the account tab, the password screen is in its edit mode, which asks for the
        // old password.
        assertEquals(PasswordEditFragment.PasswordEditMode.EDIT_PASSWORD, password.mode);
        fill(password.oldPassword, "konto123");
        fill(password.newPassword, "Konto4567");
        fill(password.newPasswordConfirm, "Konto4567");
        password.changePasswordButton.performClick();
        // The new address and the new password stand side by side, so both changes reached the
        // same user.
        until(() -> stored("\"username\":\"karla@example.org\",\"password\":\"Konto4567\""));
    }

    /**
     * The account tab's personal data: an empty last name is refused by the form itself (its save
     * button goes), a valid change is stored at the stand-in and shown when the tab opens anew.
     */
    @Test
    public void theAccountTabSavesValidPersonalDataAndRefusesAnEmptyLastName() throws IOException {
        MainActivityFlavored main = start("", "");
        logIn(main, "felix@example.org", "felix1234");
        signedInAs(main, "felixw");
        AccountViewPage account = ownProfile(main).thirdTab;
        account.getPageView();
        // The stored phone number shows once the tab's data has loaded.
        until(() -> "0170 5550123".equals(account.binding.phone.getText().toString()));

        fill(account.binding.streetNumber, "Hauptstraße 5");
        // An empty last name takes away the save button's click listener.
        fill(account.binding.lastName, "");
        View save = (View) account.binding.changePersonalData;
        assertFalse(save.hasOnClickListeners());
        fill(account.binding.lastName, "Wagner-Lindner");
        fill(account.binding.location, "Talheim");
        fill(account.binding.postcode, "74388");
        save.performClick();
        // The stored last name next to the unchanged nickname.
        until(() -> stored("\"lastname\":\"Wagner-Lindner\",\"nickname\":\"felixw\""));
        // The street and postcode from this form, stored together.
        assertTrue(stored("\"street\":\"Hauptstraße 5\",\"plz\":\"74388\""));

        // The account tab opened anew loads its data from the server again.
        AccountViewPage again = ownProfile(main).thirdTab;
        again.getPageView();
        until(() -> "Wagner-Lindner".equals(again.binding.lastName.getText().toString()));
        assertEquals("Talheim 74388", again.binding.location.getText() + " " + again.binding.postcode.getText());
    }

    /**
     * A player's own profile: the player page's edit entry opens the form with the player's data;
     * leaving it saves a changed height and jersey number, which the profile then shows.
     */
    @Test
    public void thePlayersEditScreenShowsItsDataAndSavesTheChangeAsItIsLeft() throws IOException {
        MainActivityFlavored main = start("", "");
        // false: the edit screen loads normally.
        PlayerProfileEditFragment edit = ownPlayerEdit(main, false);
        // The stored jersey number shows once the profile to edit has loaded.
        until(() -> "9".equals(edit.binding.jerseyNumber.getText().toString()));
        assertEquals("jberger SV Grünwiese 1921 ST", edit.binding.nickname.getText() + " " + edit.binding.club.getText()
                + " " + edit.binding.playingPosition.getText());

        fill(edit.binding.height, "182 cm");
        fill(edit.binding.jerseyNumber, "11");
        // Leaving saves; the wait ends when the profile's player page shows the new height.
        main.onBackPressed();
        until(() -> shown(main) instanceof FanProfileBaseFragment && ((FanProfileBaseFragment) shown(main)).playerTab instanceof PlayerProfileViewPage
                && "182 cm".equals(((PlayerProfileViewPage) ((FanProfileBaseFragment) shown(main)).playerTab).height.getText().toString()));
        FanProfileBaseFragment profile = (FanProfileBaseFragment) shown(main);
        // The new number shows in the profile header's position number view.
        assertEquals("11", ((TextView) profile.binding.stagePositionNumber).getText().toString());
        assertEquals("Sturm", ((PlayerProfileViewPage) profile.playerTab).playingPosition.getText().toString());
    }

    /** Jonas Berger's own player page, its edit entry (with failing, while the profile to edit fails to load). */
    private PlayerProfileEditFragment ownPlayerEdit(MainActivityFlavored main, boolean failing) throws IOException {
        logIn(main, "spieler@example.org", "tor12345");
        signedInAs(main, "jberger");
        // The pager then turns to its second page without animation before the header menu is
        // used.
        FanProfileBaseFragment profile = ownProfile(main);
        ((androidx.viewpager.widget.ViewPager) profile.binding.fanViewPager).setCurrentItem(1, false);
        // (once the menu's closing has played) the header's menu, its edit entry
        settle(main, "");
        // With the player page shown, the header icon opens a menu whose second entry is the edit
        // entry.
        profile.getView().findViewById(ViewIds.headerSearchIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(unnamed.StringIds.generic_edit), ((TextView) main.findViewById(ViewIds.moreEntry2Text)).getText().toString());
        // The failure is set just before the click, so it hits the edit screen's own load and
        // nothing earlier.
        if (failing) {
            StandInServer.failNext("getPlayerProfileForEdit", 500);
        }
        main.findViewById(ViewIds.moreEntry2).performClick();
        PlayerProfileEditFragment edit = (PlayerProfileEditFragment) shown(main);
        // Settles so the edit screen's load has answered or failed before the screen is returned.
        settle(main, "");
        return edit;
    }

    /** The player's edit screen whose profile failed to load: its cover's retry loads the form. */
    @Test
    public void thePlayersEditScreenThatFailedToLoadLoadsOnRetry() throws IOException {
        MainActivityFlavored main = start("", "");
        PlayerProfileEditFragment edit = ownPlayerEdit(main, true);
        // The retry on the screen's error cover loads the profile again, and its nickname then
        // appears.
        edit.getView().findViewById(R.id.retry).performClick();
        until(() -> "jberger".equals(edit.binding.nickname.getText().toString()));
    }

    /** The player's edit screen left while its profile did not load: the stored player stays. */
    @Test
    public void leavingThePlayersEditScreenWithoutItsProfileKeepsThePlayer() throws IOException {
        MainActivityFlavored main = start("", "");
        ownPlayerEdit(main, true);
        // Leaving without a loaded profile leaves the stored player, nickname included, in place.
        main.onBackPressed();
        settle(main, "");
        String players = StandInServer.dump("players");
        assertTrue(players, players.contains("\"nickname\":\"jberger\""));
    }

    /** Another fan's profile link: her about-me page beside the player page, with her fan profile. */
    @Test
    public void anotherFansProfileLinkShowsHerAboutMePage() {
        // A profile link for user U-1 as the deep link.
        MainActivityFlavored main = start("https://www.portal.example/spielerprofil/-/userid/U-1", "");
        until(() -> shown(main) instanceof FanProfileBaseFragment && ((FanProfileBaseFragment) shown(main)).playerTab != null);
        FanProfileBaseFragment profile = (FanProfileBaseFragment) shown(main);

        // Another fan's profile has its about-me tab filled.
        AboutViewPage about = profile.aboutMeTab;
        assertNotNull(about);
        // The three about-me texts, joined by spaces.
        assertEquals("SV GRÜNWIESE 1921 2001 Jonas Berger", about.favouriteTeam.getText() + " " + about.ballContact.getText() + " " + about.idol.getText());
    }

    @Test
    public void aMinorIsAskedForTheParentsAddressAndTheStandInKeepsTheRequest() throws IOException {
        MainActivityFlavored main = start("", "");
        logIn(main, "junior@example.org", "junior123");
        signedInAs(main, "mial");

        // After the minor's sign-in the parental consent dialog is shown; it is found by its tag.
        android.app.DialogFragment dialog = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("REQUEST_PARENTAL_CONSENT_DIALOG");
        assertNotNull(dialog);
        View view = dialog.getView();
        // an empty address is not sent
        view.findViewById(IdRes.parental_consent_confirm).performClick();
        ((android.widget.EditText) view.findViewById(IdRes.parental_consent_email)).setText("eltern@example.org");
        // The second confirm carries an address.
        view.findViewById(IdRes.parental_consent_confirm).performClick();
        settle(main, "");

        String requests = StandInServer.dump("consentRequests");
        // Exactly one request is stored, so the earlier empty confirm sent none.
        assertEquals(requests, 1, com.google.gson.JsonParser.parseString(requests).getAsJsonArray().size());
        assertTrue(requests, requests.contains("\"email\":\"eltern@example.org\""));
        // The success dialog's title confirms the request was sent.
        assertEquals(main.getString(unnamed.StringIds.email_success_title),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * Puts one character of the code into each of the six boxes, so 482913 gives 4, 8, 2, 9, 1 and
     * 3; a code shorter than six throws in substring.
     */
    private static void enterCode(PlayerProfileConfirmCodeFragment screen, String code) {
        android.widget.EditText[] digits = {screen.digit1, screen.digit2, screen.digit3, screen.digit4, screen.digit5, screen.digit6};
        for (int i = 0; i < 6; i++) {
            digits[i].setText(code.substring(i, i + 1));
        }
        // next sends the six digits.
        screen.next.performClick();
    }

    /** Timo, signed in without a player: his own player page's entry to the SMS code screen. */
    private PlayerProfileConfirmCodeFragment timosCodeScreen(MainActivityFlavored main) throws IOException {
        // Signs in the user without a player; his own empty player page has the SMS entry, which
        // opens the code screen.
        logIn(main, "timo@example.org", "timo1234");
        signedInAs(main, "timok");
        ((View) ((PlayerProfileEmptyPage) ownProfile(main).playerTab).binding.enterSms).performClick();
        // The cast fails the test if the entry showed another screen.
        return (PlayerProfileConfirmCodeFragment) shown(main);
    }

    @Test
    public void theSmsCodeEnteredFromTheOwnPlayerPageClaimsThePlayer() throws IOException {
        MainActivityFlavored main = start("", "");
        PlayerProfileConfirmCodeFragment screen = timosCodeScreen(main);

        // With a wrong code the screen shows its error line, and the server keeps the claim of
        // U-7.
        enterCode(screen, "111111");
        until(() -> screen.error.getVisibility() == View.VISIBLE);
        assertTrue(StandInServer.dump("playerClaims").contains("U-7"));

        // The error line is hidden by hand, so seeing it again would mean the right code failed
        // too.
        screen.error.setVisibility(View.GONE);
        enterCode(screen, "482913");
        settle(main, "");
        assertEquals(View.GONE, screen.error.getVisibility());
        assertEquals(main.getString(unnamed.StringRes.player_profile_code_confirmed),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The user now holds the claimed player.
        assertEquals("U-7 P-3", userPlayer("timo@example.org"));
        // The claim is used up.
        assertEquals("[]", StandInServer.dump("playerClaims"));
    }

    /** The code's activation request fails: the screen shows its error line. */
    @Test
    public void aFailedActivationOfTheSmsCodeShowsTheErrorLine() throws IOException {
        MainActivityFlavored main = start("", "");
        PlayerProfileConfirmCodeFragment screen = timosCodeScreen(main);
        // The activation request is answered with status 500.
        StandInServer.failNext("activatePlayerProfile", 500);
        enterCode(screen, "482913");
        until(() -> screen.error.getVisibility() == View.VISIBLE);
    }

    /** A typed code digit hands the focus on; a digit deleted to correct it keeps its box. */
    @Test
    public void aDeletedSmsCodeDigitKeepsItsBox() throws IOException {
        MainActivityFlavored main = start("", "");
        PlayerProfileConfirmCodeFragment screen = timosCodeScreen(main);
        screen.digit2.requestFocus();
        // A digit typed into the second box moves the focus to the third.
        screen.digit2.setText("4");
        assertTrue(screen.digit3.hasFocus());
        screen.digit2.requestFocus();
        // Clearing the box leaves the focus where it is.
        screen.digit2.setText("");
        assertTrue(screen.digit2.hasFocus());
    }

    /**
     * The empty player page's "create" link opens the claim form with the account's data; the club
     * comes from the search in its picking mode, the positions from their choice dialogs; the
     * stand-in keeps the claim and the app asks for the SMS code.
     */
    @Test
    public void theEmptyPlayerPageClaimsThePlayerOfTheChosenClubAwaitingTheSmsCode() throws IOException {
        MainActivityFlavored main = start("", "");
        // The claim form, its club chosen through the search.
        RegisterPlayerProfileFragment form = claimForm(main, "TuS Eichenfeld");
        unnamed.PlayerProfileRegisterBinding b = form.binding;

        // the main position (Abwehr), then Mittelfeld among the alternatives
        b.playingPositions.performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, 2, 2);
        // The alternatives label opens a multiple-choice dialog.
        b.alternativePositionsLabel.performClick();
        androidx.appcompat.app.AlertDialog alternatives = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The row with the midfielder text is tapped, then the choice is confirmed.
        tap(listIn(alternatives.getWindow().getDecorView()), main.getString(unnamed.StringIds.player_position_midfielder));
        alternatives.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fill(b.mobile, "0171 2223334");
        // The instruction box is ticked before finish is checked and pressed.
        b.instructionCheck.setChecked(true);
        assertTrue(b.finishButton.isEnabled());
        b.finishButton.performClick();
        // The form moves on to the code screen once the server has taken the claim.
        until(() -> shown(main) instanceof PlayerProfileConfirmCodeFragment);

        com.google.gson.JsonArray claims = com.google.gson.JsonParser.parseString(StandInServer.dump("playerClaims")).getAsJsonArray();
        // The latest claim is the last element of the array.
        com.google.gson.JsonObject claim = claims.get(claims.size() - 1).getAsJsonObject();
        // User, player, mobile number, main position and the alternatives as JSON array text, all
        // on one line.
        assertEquals("U-8 P-4 0171 2223334 DEFENDER [\"MIDFIELDER\"]", claim.get("userId").getAsString() + " "
                + claim.get("playerId").getAsString() + " " + claim.get("mobile").getAsString() + " "
                + claim.get("position").getAsString() + " " + claim.get("alternativePositions"));
        // The server makes a six-character code, one character per box of the code screen.
        assertEquals(6, claim.get("code").getAsString().length());
        // the player stays unclaimed until the code is entered
        assertEquals("U-8 null", userPlayer("felix@example.org"));
    }

    /**
     * Felix Wagner's claim form, from his own profile's empty player page: the account's data in
     * it, the club chosen in the search's picking mode; back on the form (its views made anew).
     */
    private RegisterPlayerProfileFragment claimForm(MainActivityFlavored main, String club) {
        logIn(main, "felix@example.org", "felix1234");
        signedInAs(main, "felixw");
        // For a user without a player, the own profile's player tab is the empty page.
        PlayerProfileEmptyPage empty = (PlayerProfileEmptyPage) ownProfile(main).playerTab;
        ((View) empty.binding.action).performClick();
        RegisterPlayerProfileFragment form = (RegisterPlayerProfileFragment) shown(main);
        // The form fills from the account; the last name shows once that data has loaded.
        until(() -> "Wagner".equals(form.binding.lastname.getText().toString()));
        assertEquals("0170 5550123", form.binding.mobile.getText().toString());

        // The club field opens the search in its picking mode.
        form.binding.club.performClick();
        SearchFragment search = (SearchFragment) shown(main);
        ((android.widget.EditText) main.findViewById(R.id.searchbox)).setText(club);
        // As in the player search, the club's row appears after the typing pause.
        until(() -> rows(search.clubListView).contains(club));
        tap(search.clubListView, club);
        // The pick returns to the same form instance.
        until(() -> shown(main) == form);
        assertEquals(club, form.binding.club.getText().toString());
        assertEquals("Felix", form.binding.firstname.getText().toString());
        return form;
    }

    /** No position: nothing is sent; a club where no such player plays: the stand-in refuses, the form tells so. */
    @Test
    public void theClaimFormWantsAPositionAndTellsWhenTheClubHasNoSuchPlayer() throws IOException {
        MainActivityFlavored main = start("", "");
        RegisterPlayerProfileFragment form = claimForm(main, "FC Rotbach");
        form.binding.instructionCheck.setChecked(true);
        // Without a position, finish only shows the required toast.
        form.binding.finishButton.performClick();
        assertEquals(main.getString(unnamed.StringIds.player_profile_register_playingPosition_required_toast),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The third row of the main position dialog is picked.
        form.binding.playingPositions.performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, 2, 2);
        form.binding.finishButton.performClick();
        // The server refuses a club without such a player, and the form shows its failure toast.
        until(() -> "Registrierung fehlgeschlagen, bitte versuchen Sie es erneut".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(main) == form);
        // No claim of U-8 is stored.
        assertFalse(StandInServer.dump("playerClaims").contains("U-8"));
    }

    /**
     * Finds a user by username and gives its id and player id, with a JSON null player written as
     * null (so "U-8 null" for an unclaimed user); null when no user matches.
     */
    private static String userPlayer(String username) throws IOException {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(StandInServer.dump("users")).getAsJsonArray()) {
            com.google.gson.JsonObject u = e.getAsJsonObject();
            if (username.equals(u.get("username").getAsString())) {
                return u.get("id").getAsString() + " " + (u.get("playerId").isJsonNull() ? null : u.get("playerId").getAsString());
            }
        }
        return null;
    }

    /**
     * Only the status of the validator's result.
     */
    private static AFField.PrimaryValidStatus check(AFField.PrimaryValidator validator, String value) {
        return validator.validate(value).getStatus();
    }

    /**
     * The forms' own rules: names and user name required, a password of eight characters entered
     * twice alike, a birth date in the past (required once the marketing consent is ticked), the
     * terms ticked, and a new e-mail address typed twice alike before anything is sent.
     */
    @Test
    public void theFormsRefuseEmptyNamesShortOrUnequalPasswordsFutureBirthDatesAndUnequalAddresses() throws IOException {
        MainActivityFlavored main = start("", "");
        AFField.PrimaryValidStatus valid = AFField.PrimaryValidStatus.VALID;
        AFField.PrimaryValidStatus invalid = AFField.PrimaryValidStatus.INVALID;
        AFField.PrimaryValidStatus unknown = AFField.PrimaryValidStatus.UNKNOWN;
        // Whitespace-only and empty names are invalid.
        assertEquals(invalid, check(new unnamed.FirstNameValidator(main), "  "));
        assertEquals(invalid, check(new unnamed.LastNameValidator(main), ""));
        assertEquals(invalid, check(new unnamed.UsernameValidator(main), " "));
        assertEquals(valid, check(new unnamed.UsernameValidator(main), "pauln"));
        // An empty password is not judged yet (UNKNOWN), unlike an empty name.
        assertEquals(unknown, check(new unnamed.PasswordValidator(main), ""));
        // Seven characters are too few; eight are enough.
        assertEquals(invalid, check(new unnamed.PasswordValidator(main), "kurz123"));
        assertEquals(valid, check(new unnamed.PasswordValidator(main), "lang1234"));
        java.text.DateFormat dates = java.text.DateFormat.getDateInstance();
        // One day in milliseconds, 86,400,000, held as a long: 9000 days are 777,600,000,000 ms,
        // far beyond the int range.
        long day = 24L * 3600 * 1000;
        assertEquals(unknown, check(new unnamed.DateFieldValidator(main), ""));
        assertEquals(invalid, check(new unnamed.DateFieldValidator(main), "kein Datum"));
        // A birth date two days ahead is in the future.
        assertEquals(invalid, check(new unnamed.DateFieldValidator(main), dates.format(new java.util.Date(System.currentTimeMillis() + 2 * day))));
        // About 24.6 years back is valid.
        assertEquals(valid, check(new unnamed.DateFieldValidator(main), dates.format(new java.util.Date(System.currentTimeMillis() - 9000 * day))));

        // The password step is shown directly, with no first step before it.
        MainActivity.instance.showFragment(new RegisterPasswordFragment());
        RegisterPasswordFragment form = (RegisterPasswordFragment) shown(main);
        fill(form.password, "Geheim123");
        fill(form.passwordConfirm, "Geheim124");
        // Unequal passwords make both fields invalid.
        assertFalse(form.password.isValid());
        assertFalse(form.passwordConfirm.isValid());
        // The terms box is ticked anew so the finish button is judged again.
        form.generalTermsCheck.setChecked(false);
        form.generalTermsCheck.setChecked(true);
        // (the finish button only looks disabled: it loses its click listener)
        assertFalse(form.finishButton.hasOnClickListeners());
        // Equal passwords make the form valid, ready for the next tick of the terms box.
        fill(form.passwordConfirm, "Geheim123");
        assertTrue(form.password.isValid());
        form.generalTermsCheck.setChecked(false);
        form.generalTermsCheck.setChecked(true);
        assertTrue(form.finishButton.hasOnClickListeners());
        // the marketing consent needs a birth date
        form.consentCheck.setChecked(true);
        // Ticking the marketing consent without a birth date takes the listener away and shows the
        // birthday toast.
        assertFalse(form.finishButton.hasOnClickListeners());
        assertEquals(main.getString(unnamed.StringResources.registration_birthday_required), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // With a birth date about 24.6 years back, the consent is ticked anew so the form is
        // judged again.
        form.dateOfBirth.setDate(new java.util.Date(System.currentTimeMillis() - 9000 * day));
        form.consentCheck.setChecked(false);
        form.consentCheck.setChecked(true);
        assertTrue(form.finishButton.hasOnClickListeners());

        MainActivity.instance.showFragment(new EmailEditFragment());
        EmailEditFragment email = (EmailEditFragment) shown(main);
        email.email.setText("neu@example.org");
        email.emailConfirm.setText("neu@example.com");
        // Two different addresses give the mismatch toast.
        email.changeEmailButton.performClick();
        assertEquals(main.getString(unnamed.StringIds.email_mismatch), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The first list among a view's descendants. */
    private static android.widget.ListView listIn(View view) {
        // Depth-first, children in order, the view itself first; null when there is no list.
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView list = listIn(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list that holds this text. */
    private static void tap(android.widget.AdapterView<?> list, String text) {
        // Builds each row's view as rows does, then clicks the first row whose texts contain the
        // text, passing that built view, its position and its id.
        android.widget.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (texts(row).toString().contains(text)) {
                list.performItemClick(row, i, adapter.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No row holds the text.
        throw new AssertionError("no row '" + text + "'");
    }

    /**
     * Depth-first texts of every TextView, buttons and edit fields included since they are
     * TextViews; other leaf views add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static Fragment shown(MainActivity activity) {
        // Idles first so committed fragment transactions, which run on the main looper, have
        // replaced the frame's content.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(ViewIds.frame_container);
    }

    /** The portal's e-mail with the reset link: the code the stand-in keeps for the user. */
    private static String resetCode(String user) throws IOException {
        // Asks the server directly over HTTP for a password reset of this user.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty(StandInServer.PROPERTY)
                + "/app.facade.public/-/action/passwordForgottenRequest/username/" + user).openConnection();
        // Status 200 means the request was taken.
        assertEquals(200, c.getResponseCode());
        String kept = StandInServer.dump("passwordResets");
        // The dump maps user names to their reset codes.
        return com.google.gson.JsonParser.parseString(kept).getAsJsonObject().get(user).getAsString();
    }

    @Test
    public void thePasswordLinkSetsANewPassword() throws IOException {
        // The user's reset code is taken before the app is started at all.
        String code = resetCode("fan@example.org");
        // a link with a wrong code: the stand-in refuses, the screen tells so and stays
        MainActivityFlavored wrong = start("https://www.portal.example/password?username=fan@example.org&verification=deadbeef", "");
        // Even with a wrong code, the link opens the password screen.
        PasswordEditFragment refused = (PasswordEditFragment) shown(wrong);
        // In reset mode the old password field takes the verification code.
        refused.oldPassword.setText("deadbeef");
        refused.newPassword.setText("Neu12345");
        refused.newPasswordConfirm.setText("Neu12345");
        refused.changePasswordButton.performClick();
        // The refusal shows as the failure toast.
        until(() -> wrong.getString(unnamed.StringIds.password_change_failed).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(wrong) == refused);
        // The stored password is still the old one.
        assertTrue(StandInServer.dump("users").contains("\"password\":\"geheim123\""));

        // A second launch, this time with the right code.
        MainActivityFlavored main = start("https://www.portal.example/password?username=fan@example.org&verification=" + code, "");
        Fragment screen = shown(main);
        assertTrue(String.valueOf(screen), screen instanceof PasswordEditFragment);
        PasswordEditFragment reset = (PasswordEditFragment) screen;
        // A link with username and verification opens the screen in reset mode.
        assertEquals(PasswordEditFragment.PasswordEditMode.RESET_PASSWORD, reset.mode);

        reset.oldPassword.setText(code);
        reset.newPassword.setText("Neu12345");
        reset.newPasswordConfirm.setText("Neu12345");
        // With all three fields filled, the change button is enabled.
        assertTrue(reset.changePasswordButton.isEnabled());
        reset.changePasswordButton.performClick();
        settle(main, "");

        assertTrue(StandInServer.dump("users"), StandInServer.dump("users").contains("\"password\":\"Neu12345\""));
        // The used code is removed from the server's resets.
        assertEquals("{}", StandInServer.dump("passwordResets"));
    }
}
