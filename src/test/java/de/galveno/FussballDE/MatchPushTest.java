package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import com.google.firebase.messaging.RemoteMessage;

import de.galveno.FussballDE.push.FCMListenerService;
import de.galveno.FussballDE.ui.team.TeamPageFragment2;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;
import unnamed.MatchEntry;
import unnamed.MatchTab;
import unnamed.MatchTabFragment;
import unnamed.ViewIds;

/**
 * Push for one match: the match screen's push button subscribes the device at
 * the stand-in and a second tap ends it; a cancelled match offers no push.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchPushTest {
    /**
     * Stays null in the test that only hands a message to the service, so close() checks it.
     */
    private ActivityController<MainActivityFlavored> controller;

    /**
     * HostedApp leaves this set as it is, so it is emptied here before each test; otherwise a
     * subscription made in one test would count as already made in the next.
     */
    @org.junit.Before
    public void freshProcess() {
        // the subscriptions this process remembers (a device starts each run in a new one)
        de.galveno.FussballDE.push.FCMNotificationManager.subscribedMatches.clear();
    }

    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
    }

    /**
     * The id is matched with its quotes, so M-5 does not also match a longer id. An IOException
     * becomes an AssertionError because the BooleanSupplier lambdas passed to until() cannot throw
     * checked exceptions.
     */
    private static boolean subscribed(String matchId) {
        try {
            return StandInServer.dump("pushSubscriptions").contains("\"" + matchId + "\"");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void thePushButtonSubscribesTheMatchAndASecondTapEndsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The notification permission is granted up front so the tap is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller = MatchScreenTest.open("https://www.portal.example/spiel/-/spiel/M-5", "SV Grünwiese 1921");
        View push = controller.get().findViewById(ViewIds.headerSecondActionButton);
        // M-5 is not cancelled, so its header shows the push button.
        assertEquals(View.VISIBLE, push.getVisibility());

        push.performClick();
        MatchScreenTest.until(() -> subscribed("M-5"));
        assertTrue(subscribed("M-5"));

        // The second tap waits until the screen has no load pending, so it is not taken while the
        // work started by the first tap is still running.
        MatchScreenTest.until(() -> !MatchScreenTest.matchScreen(controller.get()).hasPendingLoad);
        push.performClick();
        MatchScreenTest.until(() -> !subscribed("M-5"));
        assertFalse(subscribed("M-5"));
    }

    @Test
    public void aCancelledMatchOffersNoPush() {
        controller = MatchScreenTest.open("https://www.portal.example/spiel/-/spiel/M-6", "FC Rotbach");
        // M-6 is cancelled, so the header removes the button entirely (GONE) rather than only
        // disabling it.
        assertEquals(View.GONE, controller.get().findViewById(ViewIds.headerSecondActionButton).getVisibility());
    }

    @Test
    public void thePushToggleOfAMatchRowSubscribesItsMatch() {
        // Opens team T-1's page by its link, then switches to its matches tab through that tab's
        // menu button.
        controller = MatchScreenTest.open("https://www.portal.example/mannschaft/-/team-id/T-1", "Wettbewerbe 2627");
        TeamPageFragment2 team = (TeamPageFragment2) controller.get().getFragmentManager().findFragmentById(ViewIds.frame_container);
        team.menuButtons.get(team.getPageIndex(unnamed.TeamTab.MATCHES)).performClick();
        // The schedule loads after the tab opens, so the test waits until the adapter exists and
        // has items.
        MatchScreenTest.until(() -> team.fixturesList.getAdapter() != null && team.fixturesList.getAdapter().getCount() > 0);
        ListAdapter schedule = team.fixturesList.getAdapter();
        View row = null;
        // Scans every schedule item and skips entries that are not MatchEntry objects. If M-5 is
        // not listed, row stays null and the next findViewById throws.
        for (int i = 0; i < schedule.getCount(); i++) {
            if (schedule.getItem(i) instanceof MatchEntry && "M-5".equals(((MatchEntry) schedule.getItem(i)).match.getId())) {
                // getView without a recycled view builds a new row bound to M-5's item; it is
                // clicked outside the list's own layout.
                row = schedule.getView(i, null, team.fixturesList);
            }
        }
        View push = row.findViewById(ViewIds.pushButton);
        assertEquals(View.VISIBLE, push.getVisibility());

        push.performClick();
        MatchScreenTest.until(() -> subscribed("M-5") && push.isEnabled());

        assertTrue(subscribed("M-5"));
        assertTrue(push.isEnabled());
    }

    @Test
    public void aPushWithoutTargetIsShownWithItsWholeTitle() {
        // A message without a target field: its msg holds two parts split by a bar, and the
        // notification text is expected to be only the part before the bar.
        Bundle data = new Bundle();
        data.putString("msg", "Anpfiff|0:0");
        Robolectric.setupService(FCMListenerService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // A test starts with no notifications, so the first one is the message just handled.
        Notification push = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Anpfiff", push.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aMatchPushsTapOpensTheMatchOnItsTab() {
        // An empty link starts the launcher on its start page, so the push arrives while the app
        // is already running.
        controller = MatchScreenTest.open("", "");
        // a message of match M-5 (not played: no course tab) for its liveticker arrives and is shown
        Bundle data = new Bundle();
        data.putString("msg", "Anpfiff | 0:0");
        // The target names the match id and its tab; the assertions below expect liveTicker to
        // select MatchTab.LIVETICKER.
        data.putString("target", "m=M-5,tab=liveTicker");
        Robolectric.setupService(FCMListenerService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification push = shadowOf(nm).getAllNotifications().get(0);

        // its tap brings the running app to the front with the push
        controller.newIntent(shadowOf(push.contentIntent).getSavedIntent());
        // Waits for M-5's opponent to show, the sign that the match screen has loaded.
        MatchScreenTest.waitFor(controller.get(), "TuS Eichenfeld");

        MatchTabFragment match = (MatchTabFragment) controller.get().getFragmentManager().findFragmentById(ViewIds.frame_container);
        assertEquals("M-5", match.matchId);
        assertEquals(MatchTab.LIVETICKER, match.currentTab);
        // The pager's page must be the ticker's index in this match's own tab list; the list
        // differs by match, since an unplayed match has no course tab.
        assertEquals(match.tabs.indexOf(MatchTab.LIVETICKER), ((androidx.viewpager.widget.ViewPager) match.binding.pagerView).getCurrentItem());
    }
}
