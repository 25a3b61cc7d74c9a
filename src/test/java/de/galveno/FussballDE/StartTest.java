package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.FussballDE.ui.start.StartFragment;

import java.time.Duration;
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
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import unnamed.DatabaseHelper;
import unnamed.ViewIds;

/**
 * The app's start: FBDEApp and the launcher activity against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends LauncherTest {
    /** Starts the launcher activity as Android would and lets it load until a text matches. */
    private MainActivityFlavored start(String waitFor) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = AppLauncher.launchIntent(app, "", "");
        assertEquals(MainActivityFlavored.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivityFlavored.class, intent).setup();
        AppLauncher.settle(controller.get(), before, Duration.ofSeconds(15), Duration.ofMillis(300), waitFor);
        return controller.get();
    }

    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(ViewIds.frame_container);
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp") // a tall window: the whole start page is on screen
    public void startsOnTheStartPageWithTheFavouriteTeamsMatchesAndNews() {
        // a team marked as favourite earlier (the row the team page's star writes)
        Context app = RuntimeEnvironment.getApplication();
        if (DatabaseHelper.database == null) {
            DatabaseHelper.open(app);
        }
        DatabaseHelper.database.execSQL(
                "INSERT INTO favorite_team (objectRef,teamName,teamTypeName,clubId,clubName,association,`order`) VALUES (?,?,?,?,?,?,?)",
                new Object[] {"T-1", "SV Grünwiese 1921", "Herren", "CL-1", "SV Grünwiese 1921", "Testverband", 0});

        MainActivityFlavored activity = start("TuS Eichenfeld");

        assertTrue(shown(activity) instanceof StartFragment);
        List<String> texts = AppLauncher.screenTexts(activity);
        // the next match of the favourite team (M-5 against TuS Eichenfeld), its last one (M-4
        // at SV Grünwiese 1921 II) and the news teaser, all from the stand-in's data
        assertTrue(texts.toString(), texts.contains("TuS Eichenfeld"));
        assertTrue(texts.toString(), texts.contains("SV Grünwiese 1921 II"));
        assertTrue(texts.toString(), texts.contains("GRÜNWIESE BLEIBT OBEN DRAN"));
    }

    @Test
    public void aDrawerItemOpensItsScreen() {
        MainActivityFlavored activity = start("");
        AppLauncher.tapDrawerEntry(activity, "Suche");

        assertTrue(shown(activity) instanceof SearchFragment);
    }

    @Test
    public void aServiceWarningOfTheServerShowsTheConnectionErrorView() throws Exception {
        // the server's health status (status/warnhinweis) reports a warning
        String json = AppLauncher.seedJson()
                .replace("\"active\": false, \"title\": \"Wartungsarbeiten\"", "\"active\": true, \"title\": \"Wartungsarbeiten\"");
        AppLauncher.withSeed(json, () -> {
            MainActivityFlavored activity = start("Wartungsarbeiten");

            View errorView = activity.findViewById(ViewIds.connection_error_view);
            assertEquals(View.VISIBLE, errorView.getVisibility());
            List<String> texts = AppLauncher.screenTexts(activity);
            assertTrue(texts.toString(), texts.contains("Wartungsarbeiten"));
            assertTrue(texts.toString(), texts.contains("Einige Daten werden gerade aktualisiert."));
        });
    }
}
