package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import de.galveno.FussballDE.AppLauncher;
import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.MainActivityFlavored;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.service.favorite.FavoriteRepository;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFavoriteClub;
import de.galveno.portal.service.vo.app.AppFavorites;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/**
 * The network and data layer's rules: how NetworkRequester hands a failed request on,
 * and the favourites store in SQLite and its sync with the stand-in. (A request reaching the
 * stand-in with its value objects is the start page's path, StartTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /** Runs the main looper until the handler has an answer ("success"/"error") or 10 s pass. */
    private static String await(AtomicReference<String> answer) throws InterruptedException {
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    interface Check {
        boolean done() throws Exception;
    }

    /** Runs the main looper until the check holds or 10 s pass. */
    private static void until(Check check) throws Exception {
        until(10, check);
    }

    /** Runs the main looper until the check holds or the seconds pass. */
    private static void until(int seconds, Check check) throws Exception {
        for (int i = 0; i < seconds * 100 && !check.done(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Whether a file of the analytics SDK's disk queue (an app folder "...disk-queue") holds the text. */
    private static boolean queued(Context context, String text) {
        File[] queues = context.getDataDir().listFiles((dir, name) -> name.contains("disk-queue"));
        for (File queue : queues == null ? new File[0] : queues) {
            File[] files = queue.listFiles();
            for (File file : files == null ? new File[0] : files) {
                try {
                    if (new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(text)) {
                        return true;
                    }
                } catch (IOException renamedMeanwhile) {
                    // the SDK renames a file when it closes it; the next look finds it
                }
            }
        }
        return false;
    }

    private static ResponseHandler<Object> recorder(AtomicReference<String> answer) {
        return new ResponseHandler<Object>() {
            @Override
            public void success(Object result) {
                answer.set("success");
            }

            @Override
            public void error() {
                answer.set("error");
            }
        };
    }

    @Test
    public void aServerErrorReachesTheHandlersErrorPathWithoutAPrompt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StandInServer.failNext("getTodayMatches1", 500);
        AtomicReference<String> answer = new AtomicReference<>();

        ConfigEndpoint.loadTodayMatches(app, recorder(answer), new ArrayList<>());

        assertEquals("error", await(answer));
        // an HTTP error (400 and up) fails at once; the requester is free for the next request
        assertFalse(NetworkRequester.getInstance(app).busy);
    }

    @Test
    public void aRequestWithoutAnAnswerFailsToTheHandlerWhileNoMainScreenExists() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // no main screen in this process (not created yet, or destroyed)
        MainActivity.instance = null;
        StandInServer.failNext("getTodayMatches1", 200);
        AtomicReference<String> answer = new AtomicReference<>();

        ConfigEndpoint.loadTodayMatches(app, recorder(answer), new ArrayList<>());

        assertEquals("error", await(answer));
        assertFalse(NetworkRequester.getInstance(app).busy);
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp") // a tall window: the whole start page is on screen
    public void aRequestWithoutAnAnswerOffersARetryThatSendsItAgainAndShowsTheData() throws Exception {
        // the start page's news answer breaks off once: a body that is no JSON
        StandInServer.failNext("getHomepageNewsListArticles1", 200);
        try (ActivityController<MainActivityFlavored> controller =
                Robolectric.buildActivity(MainActivityFlavored.class).setup()) {
            MainActivityFlavored activity = controller.get();
            View errorView = activity.findViewById(ViewIds.connection_error_view);
            until(() -> errorView.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, errorView.getVisibility());
            assertTrue("the request waits for the retry", NetworkRequester.getInstance(activity).busy);

            ArrayList<View> retry = new ArrayList<>();
            errorView.findViewsWithText(retry, activity.getString(StringIds.error_technical_problem_button),
                    View.FIND_VIEWS_WITH_TEXT);
            retry.get(0).performClick();
            until(() -> AppLauncher.screenTexts(activity).contains("GRÜNWIESE BLEIBT OBEN DRAN"));

            assertEquals(View.GONE, errorView.getVisibility());
            assertTrue(AppLauncher.screenTexts(activity).toString(),
                    AppLauncher.screenTexts(activity).contains("GRÜNWIESE BLEIBT OBEN DRAN"));
        }
    }

    @Test
    public void aFavouriteClubRoundTripsThroughTheStore() {
        Context app = RuntimeEnvironment.getApplication();
        FavoriteRepository.addClub(app, "CL-2", "FC Rotbach", "Testverband", null);
        assertTrue(FavoriteRepository.isClubFavorite(app, "CL-2"));
        AtomicReference<AppFavorites> loaded = new AtomicReference<>();
        FavoriteRepository.loadFavorites(app, new ResponseHandler<AppFavorites>() {
            @Override
            public void success(AppFavorites result) {
                loaded.set(result);
            }

            @Override
            public void error() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AppFavoriteClub club = loaded.get().getClubs()[0];
        assertEquals("FC Rotbach", club.getClubName());
        assertEquals("Testverband", club.getAssociationName());

        FavoriteRepository.removeClub(app, "CL-2", null);
        assertFalse(FavoriteRepository.isClubFavorite(app, "CL-2"));
    }

    /** Whether a run of the favourites sync worker is over (done, or waiting to be tried again). */
    private static boolean syncWorkerRan(Context app) throws Exception {
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag("BackgroundFavoriteSyncWorker").get()) {
            if (info.getState().isFinished() || info.getRunAttemptCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFavouriteAddedWhileTheServerFailsIsReplayedWhenTheConnectionIsBack() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppLauncher.signIn("fan@example.org", "geheim123");
        try (ActivityController<MainActivityFlavored> controller =
                Robolectric.buildActivity(MainActivityFlavored.class).setup()) {
            StandInServer.failNext("addFavorite", 500);

            FavoriteRepository.addClub(controller.get(), "CL-2", "FC Rotbach", "Testverband", null);
            until(() -> syncWorkerRan(app));
            // the replay met the failing server: the change stays queued
            assertEquals(1, DatabaseHelper.getSyncQueue(app).size());
            assertFalse(StandInServer.dump("favorites").contains("\"CL-2\""));

            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            until(() -> DatabaseHelper.getSyncQueue(app).isEmpty());

            assertTrue(DatabaseHelper.getSyncQueue(app).isEmpty());
            assertTrue(StandInServer.dump("favorites"), StandInServer.dump("favorites").contains("\"CL-2\""));
        }
    }

    @Test
    public void anEmptyStoreIsFilledFromTheServersFavouritesWhenASignedInAppStarts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // favourites the account holds at the server (added on another device)
        for (String favourite : new String[] {"club-id/CL-1", "team-id/T-3"}) {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(StandInServer.PROPERTY)
                    + "/app.facade/-/action/addFavorite/" + favourite).openConnection();
            c.setRequestMethod("POST");
            assertEquals(200, c.getResponseCode());
        }
        AppLauncher.signIn("fan@example.org", "geheim123");

        try (ActivityController<MainActivityFlavored> controller =
                Robolectric.buildActivity(MainActivityFlavored.class).setup()) {
            until(() -> FavoriteRepository.isClubFavorite(app, "CL-1") && FavoriteRepository.isTeamFavorite(app, "T-3"));

            assertTrue(FavoriteRepository.isClubFavorite(app, "CL-1"));
            assertTrue(FavoriteRepository.isTeamFavorite(app, "T-3"));
            // nothing of the device's to upload
            assertTrue(DatabaseHelper.getSyncQueue(app).isEmpty());
        }
    }

    @Test
    public void theClubPageShowsTheClubsLogoLoadedFromTheServersMedia() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (ActivityController<MainActivityFlavored> controller = Robolectric.buildActivity(MainActivityFlavored.class,
                AppLauncher.launchIntent(app, "https://www.portal.example/verein/-/id/CL-1", "")).setup()) {
            AtomicReference<Drawable> logo = new AtomicReference<>();
            until(() -> {
                android.app.Fragment shown = controller.get().getFragmentManager().findFragmentById(ViewIds.frame_container);
                logo.set(shown instanceof ClubFragment ? ((ClubFragment) shown).binding.clubImage.getDrawable() : null);
                return logo.get() instanceof BitmapDrawable;
            });

            // the image loader's picture of the stand-in's /media/logo/CL-1.png (32 x 32)
            assertTrue(String.valueOf(logo.get()), logo.get() instanceof BitmapDrawable);
            assertEquals(32, ((BitmapDrawable) logo.get()).getBitmap().getWidth());
        }
    }

    @Test
    public void theAnalyticsEventsAreUploadedToTheServerTheSettingNames() throws Exception {
        try (ActivityController<MainActivityFlavored> controller =
                Robolectric.buildActivity(MainActivityFlavored.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            // the start page's view has passed the analytics SDK's own threads into its disk queue
            until(60, () -> queued(controller.get(), "homepage"));
            // leaving the app sends the events collected so far
            controller.pause().stop();
            until(60, () -> StandInServer.dump("analyticsEvents").contains("homepage"));

            assertTrue(StandInServer.dump("analyticsEvents"), StandInServer.dump("analyticsEvents").contains("homepage"));
        }
    }
}
