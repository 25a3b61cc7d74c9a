/*
 * Robolectric tests that check whether screen-view events reach the analytics pipeline, and
 * whether a denied consent keeps them out. A Recorder plugin is added to the shared
 * ApiClient.DEFAULT analytics instance before each test and removed after it. Each test launches
 * the main activity, lets it settle, then polls the recorder for a "Screen Viewed" event with a
 * matching "seite" property. The consent test denies consent and then relaunches twice, the second
 * time after setting tracking up again as on a new process.
 */
package de.galveno.FussballDE;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.platform.DestinationPlugin;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiClient;
import unnamed.TrackingProvider;

/**
 * Tracking: a screen's tracking call reaches the analytics SDK's event pipeline,
 * and only while the user's consent lets it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest extends LauncherTest {
    /** The screens' events as the analytics SDK hands them to its destinations. */
    static final class Recorder extends DestinationPlugin {
        /**
         * A copy-on-write list lets saw iterate while track appends, without a
         * ConcurrentModificationException.
         */
        final List<BaseEvent> events = new CopyOnWriteArrayList<>();

        @Override
        public BaseEvent track(BaseEvent payload) {
            // Records every event handed to this destination, whatever its type.
            events.add(payload);
            return payload;
        }

        /**
         * Polls until the deadline, scanning at least once even for a zero duration; with 5
         * seconds, end is now plus 5,000,000,000 ns. Each round idles the main looper so posted
         * work runs, then sleeps 20 ms.
         */
        boolean saw(String screen, Duration within) throws InterruptedException {
            long end = System.nanoTime() + within.toNanos();
            do {
                shadowOf(Looper.getMainLooper()).idle();
                for (BaseEvent event : events) {
                    if ("[Amplitude] Screen Viewed".equals(event.getEventType())
                            && screen.equals(event.getEventProperties().get("seite"))) {
                        return true;
                    }
                }
                Thread.sleep(20);
            } while (System.nanoTime() < end);
            return false;
        }
    }

    private final Recorder recorder = new Recorder();

    @Before
    public void record() {
        // The shared client outlives the test, so this add is undone in stopRecording to keep
        // events out of later tests.
        ApiClient.DEFAULT.getAmplitude().add(recorder);
    }

    @After
    public void stopRecording() {
        ApiClient.DEFAULT.getAmplitude().remove(recorder);
    }

    private MainActivityFlavored start() {
        // Clears recorded dialogs so getLatestDialog refers to a dialog from this launch.
        ShadowDialog.reset();
        Intent intent = AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", "");
        controller = Robolectric.buildActivity(MainActivityFlavored.class, intent).setup();
        AppLauncher.settle(controller.get(), before, Duration.ofSeconds(10), Duration.ofMillis(300), "");
        return controller.get();
    }

    @Test
    public void theStartPageIsTrackedAsTheHomepage() throws InterruptedException {
        start();
        assertTrue(recorder.saw("homepage", Duration.ofSeconds(5)));
    }

    @Test
    public void aDeniedConsentStopsTheTrackingAlsoAfterARestart() throws InterruptedException {
        start();
        assertTrue(recorder.saw("homepage", Duration.ofSeconds(5)));
        // The latest dialog is cast to AlertDialog, and its negative button is used to deny
        // consent.
        AlertDialog firstLayer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        firstLayer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dropping the earlier homepage event keeps it from satisfying the later checks.
        recorder.events.clear();

        controller.close();
        controller = null;
        start();
        // A false result only comes after the full 2-second wait, so a shorter window keeps the
        // test quick.
        assertFalse(recorder.saw("homepage", Duration.ofSeconds(2)));

        // a new process: FBDEApp sets the tracking up again, the stored choice still holds
        controller.close();
        controller = null;
        // The recorder is taken off around TrackingProvider.initialize and added again afterwards,
        // so it sits on the instance DEFAULT holds after setup.
        ApiClient.DEFAULT.getAmplitude().remove(recorder);
        TrackingProvider.initialize(RuntimeEnvironment.getApplication());
        ApiClient.DEFAULT.getAmplitude().add(recorder);
        start();
        assertFalse(recorder.saw("homepage", Duration.ofSeconds(2)));
    }
}
