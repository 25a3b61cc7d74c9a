package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.FussballDE.ui.mymatches.MyMatchesFragment;
import de.galveno.egmmobil.lib.ui.match.MatchListFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;
import unnamed.DatabaseHelper;
import unnamed.HighlightViewHolder;
import unnamed.IdRes;
import unnamed.MatchTab;
import unnamed.MatchTabFragment;
import unnamed.MediaLaunchParams;
import unnamed.MediaViewHolder;
import unnamed.ViewIds;
import unnamed.WebViewFragment;

/**
 * The match screen: opened by the portal's /spiel/ link from the app's start,
 * its header and tabs filled from the stand-in's match M-1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchScreenTest {
    /**
     * The launcher that open() started; kept so close() can end it and so openMedium can take the
     * viewer intent it started.
     */
    private ActivityController<MainActivityFlavored> controller;

    /**
     * The media viewer, built from the intent the launcher recorded; close() ends it before the
     * launcher, the reverse of the order in which they started.
     */
    private ActivityController<MediaViewerActivity> viewer;

    @After
    public void close() {
        if (viewer != null) {
            viewer.close();
        }
        if (controller != null) {
            controller.close();
        }
    }

    /**
     * Makes StandInServer.dump usable inside until() lambdas by turning its checked IOException
     * into an AssertionError, which fails the test.
     */
    static String dump(String key) {
        try {
            return StandInServer.dump(key);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The media tab's thumbnail of a medium, tapped as the user does; answers the viewer it starts. */
    private ActivityController<MediaViewerActivity> openMedium(Activity activity, String mediumId) {
        MatchTabFragment match = matchScreen(activity);
        // A one-element array lets the lambda below keep the thumbnail it finds, since a lambda
        // cannot assign a local variable.
        View[] thumbnail = new View[1];
        // the media lists arrive, then the grid lays the medium's cell out
        until(() -> match.adapter.images.size() + match.adapter.videos.size() == 3 && (thumbnail[0] = thumbnail(match, mediumId)) != null);
        // The message reports the list and cell counts, which tells a failed load apart from a
        // cell that was never laid out.
        assertTrue("no thumbnail of " + mediumId + ": " + match.adapter.images.size() + " images, " + match.adapter.videos.size()
                + " videos, " + match.adapter.getItems().size() + " items, " + match.recyclerView.getChildCount() + " cells", thumbnail[0] != null);
        thumbnail[0].performClick();
        // Robolectric only records the activity the tap starts, so the test checks the recorded
        // intent and builds the viewer from it by hand.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaViewerActivity.class.getName(), next.getComponent().getClassName());
        viewer = Robolectric.buildActivity(MediaViewerActivity.class, next).setup();
        MediaViewerActivity media = viewer.get();
        // a photo opens the match's photos in the pager, a video plays alone (a gone one closes the viewer)
        until(() -> media.adapter != null ? media.adapter.getCount() == 2 : media.streamEntry != null || media.isFinishing());
        // A last idle runs work posted by the final step before the caller inspects the viewer.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private static View thumbnail(MatchTabFragment match, String mediumId) {
        RecyclerView grid = match.recyclerView;
        // the grid lays out only the cells on screen: bring the medium's cell there first
        for (int i = 0; i < match.adapter.getItems().size(); i++) {
            Object item = match.adapter.getItems().get(i);
            if (item instanceof MediaLaunchParams && mediumId.equals(((MediaLaunchParams) item).entry.getId())) {
                grid.scrollToPosition(i);
            }
        }
        // Running the looper lets the scroll lay out the cells before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
            // A holder that is not bound yet reports a negative position, so it is skipped before
            // that position could index the items list.
            if (holder instanceof MediaViewHolder && holder.getAdapterPosition() >= 0
                    && mediumId.equals(((MediaLaunchParams) match.adapter.getItems().get(holder.getAdapterPosition())).entry.getId())) {
                return ((MediaViewHolder) holder).binding.thumbnail;
            }
        }
        // Returning null makes openMedium's until() keep polling until the cell appears.
        return null;
    }

    /** The viewer's confirmation dialog (ConfirmDialogFragment), null while none is shown. */
    private static AlertDialog confirmation(MediaViewerActivity media) {
        // Looking the fragment up by its tag also finds the one restored after the viewer is
        // recreated, along with its new dialog.
        android.app.DialogFragment fragment = (android.app.DialogFragment) media.getFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        // getDialog can still be null before the fragment has shown, so callers check for non-null
        // before isShowing.
        return fragment == null ? null : (AlertDialog) fragment.getDialog();
    }

    /** Taps an item of the viewer's menu (the toolbar's own menu view). */
    private static void menu(MediaViewerActivity media, int itemId) {
        // Invokes the menu item directly instead of opening the menu; idle() then runs the dialog
        // or request the item posts.
        media.getMenuView().getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Match M-1 by its /spiel/ link, its photos and videos tab: a medium opened in the viewer. */
    private MediaViewerActivity mediumOfTheMatch(String mediumId) {
        controller = open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        // Waiting for the heading of the images section makes sure the media tab is showing before
        // thumbnails are searched.
        tab(controller.get(), MatchTab.PHOTOS_VIDEOS, "Bilder");
        return openMedium(controller.get(), mediumId).get();
    }

    /** The viewer's delete entry, its confirmation answered yes; waits until the stand-in no longer holds the medium. */
    private static void deleteConfirmed(MediaViewerActivity media, String mediumId) {
        menu(media, IdRes.action_media_delete);
        until(() -> confirmation(media) != null && confirmation(media).isShowing());
        confirmation(media).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> !dump("media").contains("\"" + mediumId + "\""));
    }

    /** Starts the launcher with the link as Android would and runs the app until a text shows. */
    static ActivityController<MainActivityFlavored> open(String uri, String waitFor) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivityFlavored> controller =
                Robolectric.buildActivity(MainActivityFlavored.class, AppLauncher.launchIntent(app, uri, "")).setup();
        // An empty text matches as soon as any text is on screen, because every string contains
        // the empty one.
        waitFor(controller.get(), waitFor);
        return controller;
    }

    /**
     * Runs the main looper in step with the wall clock until a visible text contains the given
     * one (the match screen's file observer keeps a thread busy, so AppLauncher.settle would wait
     * out its time).
     */
    static List<String> waitFor(Activity activity, String text) {
        // screenTexts is read afresh on each poll, so texts that arrive later are seen.
        until(() -> AppLauncher.screenTexts(activity).stream().anyMatch(t -> t.contains(text)));
        // The texts are read once more after polling, so the assertion and the returned list show
        // the same snapshot.
        List<String> texts = AppLauncher.screenTexts(activity);
        assertTrue("no \"" + text + "\" in " + texts, texts.stream().anyMatch(t -> t.contains(text)));
        return texts;
    }

    /** Runs the main looper in step with the wall clock until the condition holds (10 s at most). */
    static void until(BooleanSupplier condition) {
        // The deadline is twenty seconds of wall-clock time from the call. On timeout the loop
        // simply ends, so callers assert the condition themselves afterwards.
        long deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            // Each round moves the looper's clock forward 50 ms, running the tasks that fall due,
            // then sleeps 20 ms of real time so background threads such as network calls can post
            // their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt only cuts the sleep short; the flag is set again and the loop goes
                // on until the condition holds or the deadline passes.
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
        // selectTab takes the tab's position in this match's own list, which varies by match;
        // indexOf gives -1 for a tab the match does not have.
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
        // The text that follows the minute in screen order is the home side's goal count at that
        // point.
        assertEquals(info.toString(), "1", info.get(info.indexOf("12'") + 1));

        // the table computed from the competition's played matches: Grünwiese first, 2 matches, 6:2 goals, 6 points
        List<String> table = tab(activity, MatchTab.TABLE, "6:2");
        assertTrue(table.toString(), table.containsAll(List.of("1.", "SV Grünwiese 1921", "6")));
        // the tab bar marks the selected tab (MultiTaskRunnable kind 5 on the header's views)
        MatchTabFragment match = matchScreen(activity);
        int selected = match.tabs.indexOf(MatchTab.TABLE);
        // tableItems has one marker view per tab. The selected tab's marker is VISIBLE, and the
        // first tab's, which is not selected here, is INVISIBLE.
        assertEquals(View.VISIBLE, ((View) match.tableItems.get(selected)).getVisibility());
        assertEquals(View.INVISIBLE, ((View) match.tableItems.get(0)).getVisibility());

        // the course by half: kick-off (Berlin time), the first half's goal and card, half time, the second half's goals, the end
        List<String> course = tab(activity, MatchTab.MATCH_HISTORY, "90'");
        // Comparing the sublist from the kick-off time to the end checks every course text after
        // it, in order.
        assertEquals(List.of("15:30", "Jonas Berger (9)", "12.", "1:0", "Gelbe Karte", "40.", "45'",
                "Timo Krause (8)", "55.", "1:1", "Jonas Berger (9)", "81.", "2:1", "90'"), course.subList(course.indexOf("15:30"), course.size()));
        // the line-up's switch names both teams
        tab(activity, MatchTab.LINE_UP, "Startaufstellung");
        assertEquals("SV Grünwiese 1921", ((TextView) match.reportList.findViewById(ViewIds.matchLineupHomeName)).getText().toString());
        assertEquals("FC Rotbach", ((TextView) match.reportList.findViewById(ViewIds.matchLineupGuestName)).getText().toString());

        // the liveticker's entries, newest first, and the photos and video of the match
        tab(activity, MatchTab.LIVETICKER, "Wieder Berger, 2:1!");
        tab(activity, MatchTab.PHOTOS_VIDEOS, "Bilder");
        // The photos tab counts images and videos separately; the total of 3 marks both requests
        // as answered.
        until(() -> match.adapter.images.size() + match.adapter.videos.size() == 3);
        assertEquals(2, match.adapter.images.size());
        assertEquals(1, match.adapter.videos.size());

        // a scorer's row in the course opens his player profile: Berger's, claimed by the account jberger
        tab(activity, MatchTab.MATCH_HISTORY, "90'");
        ListView rows = match.lineupList;
        // The list's children are only its visible rows, so subtracting the first visible position
        // turns adapter position 3 into a child index.
        rows.getChildAt(3 - rows.getFirstVisiblePosition()).findViewById(ViewIds.matchHistoryHomeContainer).performClick();
        assertTrue(waitFor(activity, "jberger").containsAll(List.of("Jonas Berger", "SV Grünwiese 1921", "Sturm")));
    }

    @Test
    public void aLinkArrivingWhileTheAppRunsOpensItsScreenAndBackReturns() throws Exception {
        controller = open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        // M-2's table link tapped in a browser, delivered as Android does by the launcher's launch
        // mode: a singleTop activity on top gets it in onNewIntent, otherwise a new one starts above
        Application app = RuntimeEnvironment.getApplication();
        Intent connection = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The number of receivers for the connectivity broadcast is taken before the second screen
        // opens and compared after it closes.
        int receivers = shadowOf(app).getReceiversForIntent(connection).size();
        Intent link = AppLauncher.launchIntent(app, "https://www.portal.example/spiel/-/spiel/M-2/tab/table/", "");
        // Reads the launcher's declared launch mode, so the test follows whichever way Android
        // would deliver the link.
        boolean singleTop = app.getPackageManager().getActivityInfo(link.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        // The running activity pauses first, as it would when the browser came to the front.
        controller.pause();
        // For a singleTop launcher the existing activity receives the link through newIntent and
        // resumes; otherwise a second launcher activity is built above it.
        ActivityController<MainActivityFlavored> top = singleTop ? controller.newIntent(link).resume()
                : Robolectric.buildActivity(MainActivityFlavored.class, link).setup();
        if (!singleTop) {
            // Only a covered activity stops; a singleTop one remains the resumed top activity.
            controller.stop();
        }
        // The new screen loads M-2 asynchronously, so the test polls until the frame holds a match
        // screen with that id.
        until(() -> matchScreen(top.get()) != null && "M-2".equals(matchScreen(top.get()).matchId));
        assertEquals("M-2", matchScreen(top.get()).matchId);
        assertEquals(MatchTab.TABLE, matchScreen(top.get()).currentTab);
        waitFor(top.get(), "6:2");

        // signed in as an official on the link's screen
        OfficialsTest.officialSignedIn();

        // back until the link's screen is left shows match M-1 again
        do {
            // Presses back through the dispatcher. For a second activity this repeats until it
            // finishes; for singleTop the loop body runs once.
            top.get().getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        } while (!singleTop && !top.get().isFinishing());
        if (!singleTop) {
            top.pause();
            controller.restart().start().resume();
            // This mirrors the lifecycle of returning to a covered activity: the top one pauses,
            // the first restarts and resumes, then the top one stops and is destroyed.
            top.stop().destroy();
        }
        waitFor(controller.get(), "12'");
        assertEquals("M-1", matchScreen(controller.get()).matchId);
        // a connection's change reaches the app's receivers (which send a ticker's queued events) once
        assertEquals(receivers, shadowOf(app).getReceiversForIntent(connection).size());
        // its drawer shows that login
        TextView user = controller.get().findViewById(ViewIds.menuUserName);
        // The drawer's user name updates after the officials' sign-in, so it is polled rather than
        // read once.
        until(() -> "annaf".contentEquals(user.getText()));
        assertEquals("annaf", user.getText().toString());
        // and M-1 goes on working: a scorer's row in its course opens his profile
        tab(controller.get(), MatchTab.MATCH_HISTORY, "90'");
        ListView rows = matchScreen(controller.get()).lineupList;
        rows.getChildAt(3 - rows.getFirstVisiblePosition()).findViewById(ViewIds.matchHistoryHomeContainer).performClick();
        waitFor(controller.get(), "jberger");
        // a referee push's tap opens the officials' matches on it
        controller.newIntent(AppLauncher.launchIntent(app, "", "click_action=PushActionMatchReferee,matchId=OM-1"));
        // idle() runs the navigation the push intent starts before the frame's fragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getFragmentManager().findFragmentById(ViewIds.frame_container) instanceof MatchListFragment);
    }

    @Test
    public void aVideoOfTheMatchPlaysInTheViewer() {
        MediaViewerActivity media = mediumOfTheMatch("MD-3");
        assertEquals("MD-3", media.streamEntry.getId());
        assertEquals(System.getProperty(StandInServer.PROPERTY) + "/media/match/MD-3.mp4",
                shadowOf(media.getVideoView()).getVideoURIString());
        List<String> texts = AppLauncher.screenTexts(media);
        assertTrue(texts.toString(), texts.containsAll(List.of("Berger in der 81. Minute.", "jberger")));

        // Tapping the overlay starts playback, which hides the action bar and the overlay; pausing
        // below must bring both back.
        media.getPlayOverlay().performClick();
        assertTrue(media.getVideoView().isPlaying());
        assertFalse(media.getSupportActionBar().isShowing());
        assertEquals(View.GONE, media.getPlayOverlay().getVisibility());
        // paused (the player's controls), the bar and the play button come back
        media.getVideoView().pause();
        assertTrue(media.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, media.getPlayOverlay().getVisibility());
    }

    @Test
    public void aPlatformsHighlightOfTheMatchOpensInTheWebView() {
        controller = open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        Activity activity = controller.get();
        tab(activity, MatchTab.PHOTOS_VIDEOS, "Livestreams");
        RecyclerView grid = matchScreen(activity).recyclerView;
        HighlightViewHolder highlight = null;
        // The last laid-out HighlightViewHolder is kept; if none is laid out, highlight stays null
        // and the next line throws.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildViewHolder(grid.getChildAt(i)) instanceof HighlightViewHolder) {
                highlight = (HighlightViewHolder) grid.getChildViewHolder(grid.getChildAt(i));
            }
        }
        assertEquals("Highlights", highlight.binding.typeText.getText().toString());
        highlight.itemView.performClick();
        // The highlight's tap replaces the frame with a web page, which is polled until it is
        // there.
        until(() -> activity.getFragmentManager().findFragmentById(ViewIds.frame_container) instanceof WebViewFragment);

        View page = activity.getFragmentManager().findFragmentById(ViewIds.frame_container).getView();
        assertEquals("Sporttotal", ((TextView) page.findViewById(R.id.web_view_title)).getText().toString());
        assertEquals(System.getProperty(StandInServer.PROPERTY) + "/embed/spiel/M-1",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view_content)).getLastLoadedUrl());
    }

    @Test
    public void aVideoDeletedByItsUploaderClosesTheViewerWhenOpenedAgain() throws IOException {
        AppLauncher.signIn("spieler@example.org", "tor12345");
        MediaViewerActivity media = mediumOfTheMatch("MD-3");
        deleteConfirmed(media, "MD-3");
        assertFalse(dump("media").contains("\"MD-3\""));
        // Closing the viewer leaves the media tab with the list it had already loaded, which still
        // contains MD-3.
        viewer.close();

        // the media tab still shows the video: the viewer finds it gone
        MediaViewerActivity again = openMedium(controller.get(), "MD-3").get();
        // Opened again, the viewer finds the medium gone, finishes at once and shows the toast.
        assertTrue(again.isFinishing());
        assertEquals("Dieses Medium wurde gelöscht", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTeamImageOpensAloneInTheViewer() {
        controller = open("https://www.portal.example/mannschaft/-/team-id/T-1", "Wettbewerbe 2627");
        Activity activity = controller.get();
        de.galveno.FussballDE.ui.team.TeamPageFragment2 team = (de.galveno.FussballDE.ui.team.TeamPageFragment2)
                activity.getFragmentManager().findFragmentById(ViewIds.frame_container);
        android.widget.ListAdapter overview = team.newsList.getAdapter();
        // getView builds every overview row, and any row holding the team image view gets a click;
        // the image's click starts the viewer.
        for (int i = 0; i < overview.getCount(); i++) {
            View image = overview.getView(i, null, team.newsList).findViewById(ViewIds.team_image);
            if (image != null) {
                image.performClick();
            }
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaViewerActivity.class.getName(), next.getComponent().getClassName());
        viewer = Robolectric.buildActivity(MediaViewerActivity.class, next).setup();
        MediaViewerActivity media = viewer.get();
        until(() -> media.getZoomImageView().getDrawable() != null);

        assertEquals(System.getProperty(StandInServer.PROPERTY) + "/media/team/T-1.jpg", media.getImageUrl());
        assertEquals(View.VISIBLE, media.getZoomImageView().getVisibility());
        // A single image is shown in the zoom view, not in the pager that match photos use.
        assertEquals(View.GONE, media.pager.getVisibility());
        assertTrue(media.getZoomImageView().getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // a single image has no menu to report, share or delete it
        assertEquals(0, media.getMenuView().getMenu().size());
    }

    @Test
    public void addingAPhotoWithoutLoginOpensTheLogin() {
        // The camera and storage permissions are granted up front, so the tap reaches the sign-in
        // check rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        Activity activity = controller.get();
        List<String> media = tab(activity, MatchTab.PHOTOS_VIDEOS, "Bild hinzufügen");
        android.widget.TextView add = null;
        // getTouchables lists the window's clickable views; the last one whose text equals the
        // label is kept.
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v instanceof android.widget.TextView && "Bild hinzufügen".contentEquals(((android.widget.TextView) v).getText())) {
                add = (android.widget.TextView) v;
            }
        }
        assertTrue(media.toString(), add != null);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        // Without a session the next started activity must be the login activity; String.valueOf
        // puts a null intent into the message instead of throwing.
        assertTrue(String.valueOf(next), next != null
                && de.galveno.egmmobil.lib.LoginFragmentActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void aPhotoOfTheMatchOpensInTheViewerAndItsReportReachesTheStandIn() throws IOException {
        AppLauncher.signIn("fan@example.org", "geheim123");
        MediaViewerActivity media = mediumOfTheMatch("MD-1");
        // The pager must open on MD-1, the photo whose thumbnail was tapped.
        assertEquals("MD-1", media.adapter.getItem(media.pager.getCurrentItem()).getId());

        menu(media, IdRes.action_media_report);
        // Here the report dialog is taken from ShadowDialog as the latest one shown; the rotation
        // test reads it through its fragment instead.
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        // Chooses the reason at list position 1. The assertion below expects reason 2 for it, and
        // the rotation test expects reason 3 for position 2.
        report.getListView().performItemClick(null, 1, 1);
        findEditText(report.getWindow().getDecorView()).setText("Kein Bild vom Spiel");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> dump("reports").contains("MD-1"));

        // Exactly one report is stored, with the typed comment as its message.
        assertEquals("[{\"type\":\"4\",\"id\":\"MD-1\",\"message\":\"Kein Bild vom Spiel\",\"reason\":\"2\"}]", dump("reports"));
        // The thank-you toast can follow the stored report, so it is polled.
        until(() -> "Danke für deine Meldung".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Danke für deine Meldung", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReportDialogStaysAReportAfterTheViewerIsRotated() throws IOException {
        AppLauncher.signIn("fan@example.org", "geheim123");
        MediaViewerActivity before = mediumOfTheMatch("MD-1");
        menu(before, IdRes.action_media_report);
        until(() -> confirmation(before) != null && confirmation(before).isShowing());
        AlertDialog chosen = confirmation(before);
        // A reason and a comment are chosen before recreate(), which destroys and rebuilds the
        // viewer as a rotation does.
        chosen.getListView().performItemClick(null, 2, 2);
        findEditText(chosen.getWindow().getDecorView()).setText("Falsches Spiel");
        viewer.recreate();
        MediaViewerActivity media = viewer.get();
        // The rebuilt viewer must load its two photos again and have the dialog fragment restored.
        until(() -> media.adapter != null && media.adapter.getCount() == 2 && confirmation(media) != null);

        AlertDialog report = confirmation(media);
        // After the rotation the dialog must still be the report dialog, and the report sent must
        // carry the reason and comment chosen before it.
        assertEquals("Inhalt melden", String.valueOf(shadowOf(report).getTitle()));
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> dump("reports").contains("MD-1"));
        assertEquals("[{\"type\":\"4\",\"id\":\"MD-1\",\"message\":\"Falsches Spiel\",\"reason\":\"3\"}]", dump("reports"));
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void onlyItsUploaderDeletesAMedium() throws IOException {
        // signed in as annaf, who took MD-2 but not MD-1
        AppLauncher.signIn("fan@example.org", "geheim123");
        MediaViewerActivity media = mediumOfTheMatch("MD-1");

        menu(media, IdRes.action_media_delete);
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Du kannst nur eigene Medien löschen", ShadowToast.getTextOfLatestToast());

        // Moves the pager to the second photo without animation; idle() lets the page change
        // complete.
        media.pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MD-2", media.adapter.getItem(media.pager.getCurrentItem()).getId());
        deleteConfirmed(media, "MD-2");

        assertTrue(dump("media"), dump("media").contains("\"MD-1\""));
        assertFalse(dump("media").contains("\"MD-2\""));
        until(() -> "Gelöscht".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Gelöscht", ShadowToast.getTextOfLatestToast());
    }

    /** Signed in (jberger, U-2), on match M-1's photos and videos tab: taps the given upload button. */
    private Activity openUploadButton(String label) throws IOException {
        // The sign-in happens before the launcher starts, and the permissions are granted, so the
        // upload buttons lead to the chooser.
        AppLauncher.signIn("spieler@example.org", "tor12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = open("https://www.portal.example/spiel/-/spiel/M-1", "12'");
        Activity activity = controller.get();
        tab(activity, MatchTab.PHOTOS_VIDEOS, label);
        // Clicks every touchable view whose text equals the label.
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Sends the upload dialog and runs the upload service until the stand-in holds the titled media. */
    private void sendUpload(AlertDialog upload, String title) {
        upload.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Sending only records the service intent, so the test builds the service from it and runs
        // onHandleIntent on the test thread.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        org.robolectric.android.controller.ServiceController<MediaUploadIntentService> uploader =
                Robolectric.buildService(MediaUploadIntentService.class, service).create();
        uploader.get().onHandleIntent(service);
        until(() -> dump("media").contains(title) && !uploader.get().isUploading());
        uploader.destroy();
    }

    @Test
    public void aSignedInUsersPhotoIsUploadedAndReleasedForTheMatch() throws IOException {
        Activity activity = openUploadButton("Bild hinzufügen");
        // the chooser (camera or gallery) answers with a photo
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 PNG written to the cache directory is the photo the chooser returns.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file's uri back as the chooser's result; pause and resume then run the app's
        // reaction before the dialog is read.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // the upload dialog: title and description, then send
        AlertDialog upload = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) upload.findViewById(R.id.media_upload_title)).setText("Eckball");
        ((EditText) upload.findViewById(R.id.media_upload_description)).setText("Kurz vor der Pause");
        sendUpload(upload, "Eckball");

        // The upload is expected as image/jpeg although a PNG was chosen, while the video test
        // expects its clip's bytes to arrive unchanged.
        assertTrue(dump("uploads"), dump("uploads").contains("\"contentType\":\"image/jpeg\""));
        assertTrue(dump("media"), dump("media").contains(
                "\"id\":\"UP-1\",\"type\":\"image\",\"url\":\"/media/upload/UP-1\",\"released\":true,\"userId\":\"U-2\",\"matchId\":\"M-1\",\"title\":\"Eckball\",\"description\":\"Kurz vor der Pause\""));
    }

    @Test
    public void aSignedInUsersVideoIsUploadedUnchangedAndReleasedForTheMatch() throws IOException {
        Activity activity = openUploadButton("Video hinzufügen");
        // the chooser offers the video camera and the gallery's videos
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser's main intent picks videos, and its first extra intent is the video camera.
        assertEquals("video/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE,
                ((Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getAction());
        // it answers with a clip the camera wrote (a content uri of the app's file provider)
        File clip = new File(activity.getCacheDir(), "clip.mp4");
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(bytes);
        }
        // A content uri from the app's file provider under this authority, as the camera's clip
        // would have. HostedApp empties the provider's cache of roots for each test.
        Uri content = androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".my.package.name.provider", clip);
        Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xff2e7d32);
        // Registers a frame that the metadata retriever returns for this uri, so the dialog's
        // picture can be compared with it.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(activity, content, -1000000, frame);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(content));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // the upload dialog: a video's title and text, a frame of the clip as its picture
        AlertDialog upload = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Video hochladen", shadowOf(upload).getTitle().toString());
        assertEquals("Lade ein Video zu diesem Spiel hoch.", ((TextView) upload.findViewById(R.id.media_upload_info)).getText().toString());
        // sameAs compares pixels, so the thumbnail must be exactly the registered frame.
        assertTrue(frame.sameAs(((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) upload.findViewById(R.id.media_upload_thumbnail)).getDrawable()).getBitmap()));
        ((EditText) upload.findViewById(R.id.media_upload_title)).setText("Freistoß");
        sendUpload(upload, "Freistoß");
        until(() -> "Video hochgeladen".equals(ShadowToast.getTextOfLatestToast()));

        // Exactly one upload is recorded, typed video/mp4, at 3000 bytes: the clip's full size.
        assertEquals("[{\"id\":\"UP-1\",\"contentType\":\"video/mp4\",\"bytes\":3000}]", dump("uploads"));
        assertTrue(dump("media"), dump("media").contains(
                "\"id\":\"UP-1\",\"type\":\"video\",\"url\":\"/media/upload/UP-1\",\"released\":true,\"userId\":\"U-2\",\"matchId\":\"M-1\",\"title\":\"Freistoß\""));
        assertEquals("Video hochgeladen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myMatchesShowTheFavouriteTeamsAndLeaguesMatches() {
        // the favourites this device keeps: team SV Grünwiese 1921, league Bezirksliga Nord
        DatabaseHelper.open(RuntimeEnvironment.getApplication());
        DatabaseHelper.database.execSQL(
                "INSERT INTO favorite_team (objectRef,teamName,teamTypeName,clubId,clubName,association,`order`) VALUES (?,?,?,?,?,?,?)",
                new Object[] {"T-1", "SV Grünwiese 1921", "Herren", "CL-1", "SV Grünwiese 1921", "Testverband", 0});
        DatabaseHelper.database.execSQL(
                "INSERT INTO favorite_competition (objectRef,competitionName,associationName,competitionBasicType,competitionType,season,leagueLevel,teamType,playingArea,`order`) VALUES (?,?,?,?,?,?,?,?,?,?)",
                new Object[] {"C-BL-N", "Bezirksliga Nord", "Testverband", "competition", "Meisterschaft", "2627", "Bezirksliga", "Herren", "Nord", 0});
        // An empty link starts on the start page, from which the drawer entry opens the page.
        controller = open("", "");
        MainActivityFlavored activity = controller.get();
        AppLauncher.tapDrawerEntry(activity, "Meine Spiele");
        until(() -> activity.getFragmentManager().findFragmentById(ViewIds.frame_container) instanceof MyMatchesFragment);
        MyMatchesFragment page = (MyMatchesFragment) activity.getFragmentManager().findFragmentById(ViewIds.frame_container);
        // the next matches of the favourite team: M-5 against TuS Eichenfeld
        waitFor(activity, "TuS Eichenfeld");
        assertEquals(5, page.tabTitles.size());

        // the favourite league's matches
        TextView leagues = null;
        // Finds the tab whose title is the all-leagues label; leagues stays null if it is absent,
        // and the click then throws.
        for (Object title : page.tabTitles) {
            if ("Ligen: alle".contentEquals(((TextView) title).getText())) {
                leagues = (TextView) title;
            }
        }
        leagues.performClick();
        de.galveno.FussballDE.ui.mymatches.MatchesPage leaguesPage = null;
        android.view.ViewGroup pager = (android.view.ViewGroup) page.binding.viewPager;
        // The pager's children are the match pages, and the all-leagues one is picked by its match
        // type.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((de.galveno.FussballDE.ui.mymatches.MatchesPage) pager.getChildAt(i)).getMatchType() == unnamed.MatchType.LEAGUES_ALL) {
                leaguesPage = (de.galveno.FussballDE.ui.mymatches.MatchesPage) pager.getChildAt(i);
            }
        }
        // Copied into an effectively final local so the lambda below can read it.
        de.galveno.FussballDE.ui.mymatches.MatchesPage all = leaguesPage;
        // The competitions load after the page is selected, so the test polls until at least one
        // has arrived.
        until(() -> all.competitions.length > 0);
        assertEquals(1, all.competitions.length);
        assertEquals("Bezirksliga Nord", all.competitions[0].getCompetitionName());
        // The league's first match is one the favourite team does not play in, so it can only come
        // from the league favourite.
        assertEquals("SpVgg Talheim", all.competitions[0].getMatches()[0].getHomeTeam().getName());
    }
}
