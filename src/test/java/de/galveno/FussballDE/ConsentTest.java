/*
 * Launches the main activity under Robolectric and checks the consent SDK's dialogs: the first
 * layer on a first start, the answer kept across a second launch, and the second layer or an error
 * reached from the cookie item of the push settings. Each test starts through start, which clears
 * earlier dialogs before launching. consentDialog then finds a showing AlertDialog by its title,
 * and holdsText searches a view tree for a text. The controller field shared with the superclass
 * carries the running activity between these helpers.
 */
package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.FussballDE.ui.pushsettings.PushSettingsFragment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import com.usercentrics.sdk.UsercentricsOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LoggerLevel;
import unnamed.ObjectWrapper;
import unnamed.PreferenceStore;
import unnamed.StringResources;
import unnamed.UsercentricsInitializer;
import unnamed.ViewIds;

/**
 * Consent: the consent SDK's first layer on a first start with its answer kept,
 * and its second layer from the cookie item of the push settings (an error there when the SDK
 * could not start).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest extends LauncherTest {
    /**
     * Matched exactly against the AlertDialog's title by consentDialog, so these strings must
     * equal the shown titles character for character.
     */
    private static final String FIRST_LAYER = "Datenschutz-Einstellungen";
    private static final String SECOND_LAYER = "Dienste und Cookies";


    private MainActivityFlavored start(String waitFor) {
        // Clears the dialogs recorded by earlier launches, so consentDialog and getLatestDialog
        // see only what this launch shows.
        ShadowDialog.reset();
        Intent intent = AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", "");
        controller = Robolectric.buildActivity(MainActivityFlavored.class, intent).setup();
        // Waits at most 10 seconds, checking every 300 ms, before returning the activity.
        AppLauncher.settle(controller.get(), before, Duration.ofSeconds(10), Duration.ofMillis(300), waitFor);
        return controller.get();
    }

    /** The consent dialog with that title that is showing, or null. */
    private static AlertDialog consentDialog(String title) {
        // Runs posted main-thread work first, so a dialog queued but not yet shown is found.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The recorded list can still hold dialogs dismissed since the reset, so only one that
            // is showing counts.
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && title.contentEquals(shadowOf((AlertDialog) dialog).getTitle())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /**
     * Searches depth first and stops at the first TextView whose text equals the given one; other
     * leaf views give false. For example, a row holding the texts "Tore" and "Dienste" matches
     * "Dienste" but not "Dienst".
     */
    private static boolean holdsText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holdsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theFirstStartAsksForConsentAndTheAnswerIsKept() {
        start("");
        AlertDialog firstLayer = consentDialog(FIRST_LAYER);
        assertNotNull("no consent dialog on the first start", firstLayer);

        // The positive button accepts the first layer; the two preference flags below must then be
        // true, and their false defaults make a missing write fail.
        firstLayer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences appPreferences = PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences;
        assertTrue(appPreferences.getBoolean("PREFERENZ_KEY_TWITCH_ACTIVE", false));
        assertTrue(((SharedPreferences) ObjectWrapper.instance.getPreferences()).getBoolean("AMPLITUDE_TRACKING_ACTIVE", false));

        // the next start: the kept answer stands, nothing is asked
        controller.close();
        controller = null;
        // A second launch in the same application keeps the stored preferences, so the first layer
        // must not be shown again.
        start("");
        assertNull(consentDialog(FIRST_LAYER));
        // the consent string kept for the ad partners is the accepted one
        assertEquals("QmkqgbGhi:1,Sk9kb5VoOi-7:1,fHczTMzX8:1,hpb62D82I:1,asj2W6ayi:1,FPZz1xJI:1",
                appPreferences.getString("PREFERENZ_KEY_TC_STRING", null));
    }

    @Test
    public void theCookieItemOfThePushSettingsOpensTheSecondLayer() {
        MainActivityFlavored activity = start("");
        AlertDialog firstLayer = consentDialog(FIRST_LAYER);
        assertNotNull(firstLayer);
        // The first layer is declined here, so the flag checked at the end can only come from
        // accepting the second layer.
        firstLayer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        cookieItem(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog secondLayer = consentDialog(SECOND_LAYER);
        assertNotNull("no second layer", secondLayer);
        secondLayer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceStore.getInstance(activity).preferences.getBoolean("PREFERENZ_KEY_TWITCH_ACTIVE", false));
    }

    @Test
    public void theCookieItemShowsAnErrorWhenTheConsentSdkCouldNotStart() {
        MainActivityFlavored activity = start("");
        consentDialog(FIRST_LAYER).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the consent SDK starts again and fails (no settings id)
        UsercentricsInitializer.initialize(new UsercentricsOptions("", "", "latest", 10000, LoggerLevel.NONE, "", false, null, 10000), activity);
        // Lets the re-initialization above finish on the main thread before the cookie item is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();

        cookieItem(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Instead of the second layer, the newest dialog must be a shown error that holds the
        // retry message.
        assertNull(consentDialog(SECOND_LAYER));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(holdsText(error.getWindow().getDecorView(), activity.getString(StringResources.unexpected_error_retry)));
    }

    /** Drawer -> "Mitteilungen" (the push settings) -> the cookie item ("Dienste"). */
    private View cookieItem(MainActivityFlavored activity) {
        // Waits for "Tore" on the screen as the sign that the push settings have loaded before the
        // list is searched.
        AppLauncher.tapDrawerEntry(activity, "Mitteilungen");
        AppLauncher.settle(activity, before, Duration.ofSeconds(10), Duration.ofMillis(300), "Tore");
        Fragment shown = activity.getFragmentManager().findFragmentById(ViewIds.frame_container);
        assertTrue(String.valueOf(shown), shown instanceof PushSettingsFragment);

        // the cookie item ("Dienste")
        RecyclerView list = shown.getView().findViewById(ViewIds.pushSettingsListView);
        // Scrolls to the last item, then measures and lays out the list at a fixed 1080 by 1920,
        // because the RecyclerView creates its child rows only during a layout pass.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View cookies = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Checks every laid-out row and keeps the last one holding "Dienste".
            if (holdsText(row, "Dienste")) {
                cookies = row;
            }
        }
        // On failure the message lists the texts on screen, which shows where the navigation ended
        // up.
        assertNotNull(AppLauncher.screenTexts(activity).toString(), cookies);
        return cookies;
    }
}
