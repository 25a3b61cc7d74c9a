package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.MatchTab;
import unnamed.MatchTabFragment;
import unnamed.ViewIds;

/**
 * The match screen (issue 7, job 1): opened by the portal's /spiel/ link from the app's start,
 * its header and tabs filled from the stand-in's match M-1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchScreenTest {
    private ActivityController<MainActivityFlavored> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
    }

    /** Starts the launcher with the link as Android would and runs the app until a text shows. */
    static ActivityController<MainActivityFlavored> open(String uri, String waitFor) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivityFlavored> controller =
                Robolectric.buildActivity(MainActivityFlavored.class, AppLauncher.launchIntent(app, uri, "")).setup();
        waitFor(controller.get(), waitFor);
        return controller;
    }

    /**
     * Runs the main looper in step with the wall clock until a visible text contains the given
     * one (the match screen's file observer keeps a thread busy, so AppLauncher.settle would wait
     * out its time).
     */
    static List<String> waitFor(Activity activity, String text) {
        until(() -> AppLauncher.screenTexts(activity).stream().anyMatch(t -> t.contains(text)));
        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue("no \"" + text + "\" in " + texts, texts.stream().anyMatch(t -> t.contains(text)));
        return texts;
    }

    /** Runs the main looper in step with the wall clock until the condition holds (10 s at most). */
    static void until(BooleanSupplier condition) {
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static MatchTabFragment matchScreen(Activity activity) {
        return (MatchTabFragment) activity.getFragmentManager().findFragmentById(ViewIds.frame_container);
    }

    /** Selects a tab as its title's click does and waits for a text of its page. */
    static List<String> tab(Activity activity, MatchTab tab, String waitFor) {
        MatchTabFragment match = matchScreen(activity);
        match.selectTab(match.tabs.indexOf(tab));
        shadowOf(Looper.getMainLooper()).idle();
        return waitFor(activity, waitFor);
    }

    @Test
    public void theMatchLinkShowsTheMatchWithItsTabs() {
        controller = open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        Activity activity = controller.get();
        List<String> info = AppLauncher.screenTexts(activity);
        // header: score and teams; the info tab's first goal (Berger, 12') as the running score 1:0
        assertTrue(info.toString(), info.containsAll(List.of("2:1", "SV Grünwiese 1921", "FC Rotbach", "12'")));
        assertEquals(info.toString(), "1", info.get(info.indexOf("12'") + 1));

        // the table computed from the competition's played matches: Grünwiese first, 2 matches, 6:2 goals, 6 points
        List<String> table = tab(activity, MatchTab.TABLE, "6:2");
        assertTrue(table.toString(), table.containsAll(List.of("1.", "SV Grünwiese 1921", "6")));
        // the tab bar marks the selected tab (MultiTaskRunnable kind 5 on the header's views)
        MatchTabFragment match = matchScreen(activity);
        int selected = match.tabs.indexOf(MatchTab.TABLE);
        assertEquals(View.VISIBLE, ((View) match.tableItems.get(selected)).getVisibility());
        assertEquals(View.INVISIBLE, ((View) match.tableItems.get(0)).getVisibility());

        // the liveticker's entries, newest first, and the photos and video of the match
        tab(activity, MatchTab.LIVETICKER, "Wieder Berger, 2:1!");
        tab(activity, MatchTab.PHOTOS_VIDEOS, "Bilder");
        until(() -> match.adapter.images.size() + match.adapter.videos.size() == 3);
        assertEquals(2, match.adapter.images.size());
        assertEquals(1, match.adapter.videos.size());
    }

    @Test
    public void addingAPhotoWithoutLoginOpensTheLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        Activity activity = controller.get();
        List<String> media = tab(activity, MatchTab.PHOTOS_VIDEOS, "Bild hinzufügen");
        android.widget.TextView add = null;
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v instanceof android.widget.TextView && "Bild hinzufügen".contentEquals(((android.widget.TextView) v).getText())) {
                add = (android.widget.TextView) v;
            }
        }
        assertTrue(media.toString(), add != null);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null
                && de.galveno.egmmobil.lib.LoginFragmentActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
