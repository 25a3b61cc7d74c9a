package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;
import unnamed.ViewIds;

/**
 * Push for one match (issue 7, job 6): the match screen's push button subscribes the device at
 * the stand-in and a second tap ends it; a cancelled match offers no push.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchPushTest {
    private ActivityController<MainActivityFlavored> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
    }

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
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller = MatchScreenTest.open("https://www.portal.example/spiel/-/spiel/M-5", "SV Grünwiese 1921");
        View push = controller.get().findViewById(ViewIds.headerSecondActionButton);
        assertEquals(View.VISIBLE, push.getVisibility());

        push.performClick();
        MatchScreenTest.until(() -> subscribed("M-5"));
        assertTrue(subscribed("M-5"));

        MatchScreenTest.until(() -> !MatchScreenTest.matchScreen(controller.get()).hasPendingLoad);
        push.performClick();
        MatchScreenTest.until(() -> !subscribed("M-5"));
        assertFalse(subscribed("M-5"));
    }

    @Test
    public void aCancelledMatchOffersNoPush() {
        controller = MatchScreenTest.open("https://www.portal.example/spiel/-/spiel/M-6", "FC Rotbach");
        assertEquals(View.GONE, controller.get().findViewById(ViewIds.headerSecondActionButton).getVisibility());
    }
}
