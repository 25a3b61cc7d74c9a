/*
 * Runs the consent start end to end. The initializer is started with options and polled until its
 * result holder fills, and then AppSetup.initConsent reports the ready status through a callback.
 * The first test answers the first layer's dialog with its negative button and starts again to see
 * that answer kept. The second test gives an empty settings id and expects the error callback. The
 * result holder is cleared before every start, so a second initialize waits for a fresh result
 * instead of reading the old one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.usercentrics.sdk.UsercentricsBanner;
import com.usercentrics.sdk.UsercentricsConsentUserResponse;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.UsercentricsServiceConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The consent start as the app runs it: the SDK's initializer with the app's options, then
 * AppSetup.initConsent waiting for the ready status, and the first layer's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentStartTest {

    private static UsercentricsOptions options(String settingsId) {
        // Only the settings id varies; every other argument is the same in every test.
        return new UsercentricsOptions(settingsId, "", "latest", 10000, LoggerLevel.NONE, "", false, null, 10000);
    }

    private static void initialize(UsercentricsOptions options, Context context) throws InterruptedException {
        // The holder is cleared first so the poll below waits for this start's result.
        UsercentricsInitializer.resultHolder.value = null;
        UsercentricsInitializer.initialize(options, context);
        // Polls up to 1000 times at 10 ms, about 10 s in all, then idles the main looper to run
        // the callbacks posted there.
        for (int i = 0; i < 1000 && UsercentricsInitializer.resultHolder.value == null; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UsercentricsReadyStatus readyStatus() {
        AtomicReference<UsercentricsReadyStatus> status = new AtomicReference<>();
        // The error callback is ignored here; if no status arrives, the returned value is null.
        AppSetup.initConsent(s -> { status.set(s); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        return status.get();
    }

    @Test
    public void firstStartAsksForConsentAndTheAnswerIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        initialize(options("settings"), context);
        // The initializer must have finished before the ready status is read.
        assertFalse(UsercentricsInitializer.isInitializing);
        UsercentricsReadyStatus first = readyStatus();
        assertNotNull(first);
        assertTrue(first.getShouldCollectConsent());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<UsercentricsConsentUserResponse> answer = new AtomicReference<>();
        // The response callback records what the banner reports once a button is pressed.
        new UsercentricsBanner(activity).showFirstLayer(r -> { answer.set(r); return Unit.INSTANCE; });
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Presses the negative button; the checks after the restart expect every service consent
        // off.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(answer.get());

        // the next start of the app: the stored answer stands, nothing is asked
        initialize(options("settings"), context);
        UsercentricsReadyStatus next = readyStatus();
        assertFalse(next.getShouldCollectConsent());
        // Consent is not asked again, and each stored service consent must be off, in line with
        // the negative answer.
        for (UsercentricsServiceConsent consent : next.getConsents()) {
            assertFalse(consent.getStatus());
        }
    }

    @Test
    public void optionsWithoutSettingsFailTheStart() throws Exception {
        initialize(options(""), RuntimeEnvironment.getApplication());
        assertFalse(UsercentricsInitializer.isInitializing);
        // A failed start leaves no init state behind.
        assertNull(UsercentricsInitializer.initState);
        AtomicReference<ConsentInitError> failure = new AtomicReference<>();
        AppSetup.initConsent(s -> Unit.INSTANCE, e -> { failure.set(e); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(failure.get());
        // The message comes from the SDK and is matched word for word.
        assertEquals("Please use a valid settingsId or ruleSetId.", failure.get().error.getMessage());
    }
}
