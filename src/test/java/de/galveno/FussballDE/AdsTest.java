/*
 * Robolectric tests check that ads follow the user's premium state. When the user has not paid,
 * the start page shows its sticky banner. When billing reports an active subscription, the sticky
 * container is hidden and emptied, the scrolling advertisement leaves the start page list, and
 * later sticky requests stay empty. Both tests start the launcher activity through the shared
 * `start` helper and let the main looper settle before asserting.
 */
package de.galveno.FussballDE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.revenuecat.purchases.CustomerInfo;

import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.GoogleAdFactoryFlavored;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BillingHelper;
import unnamed.DatabaseHelper;
import unnamed.EntryType;
import unnamed.ObjectWrapper;
import unnamed.StartPageItems;

/**
 * Ads: the app starts with the sticky ad for a user who has not paid (the billing
 * stand-in answers unpaid), and a paid answer removes it and keeps it away.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends LauncherTest {
    private MainActivityFlavored start(String waitFor) {
        // An empty uri and empty extras give the package's MAIN/LAUNCHER intent with no push
        // bundle attached.
        Intent intent = AppLauncher.launchIntent(RuntimeEnvironment.getApplication(), "", "");
        controller = Robolectric.buildActivity(MainActivityFlavored.class, intent).setup();
        // `settle` runs the looper until new threads are idle and the texts have not changed for
        // 300 ms, or until 10 s have passed. An empty `waitFor` means any text will do.
        AppLauncher.settle(controller.get(), before, Duration.ofSeconds(10), Duration.ofMillis(300), waitFor);
        // the sticky ad loads one second after its screen asks for it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return controller.get();
    }

    @Test
    public void anUnpaidUserGetsTheStartPagesStickyAd() {
        MainActivityFlavored activity = start("");

        assertFalse(ObjectWrapper.instance.isPremiumUser());
        assertEquals(View.VISIBLE, activity.getStickyAdContainer().getVisibility());
        AdViewWrapper sticky = activity.getStickyAdView();
        assertNotNull(sticky);
        assertEquals(AdLocation.STARTPAGE_STICKY_BOTTOM, sticky.getAdLocation());
        // This compares by identity, so the wrapper must be a direct child of the content view and
        // not nested deeper.
        assertTrue(sticky.getParent() == activity.getStickyAdContent());
        AdManagerAdView ad = (AdManagerAdView) sticky.getChildAdView();
        assertEquals(GoogleAdFactoryFlavored.AD_UNITS.STICKY_AD_STARTPAGE.getPath(), ad.getAdUnitId());
        // A set ad size is the sign that the banner load finished.
        assertNotNull("the banner did not load", ad.getAdSize());
    }

    @Test
    public void aPaidAnswerOfTheBillingServiceRemovesTheAdsAndKeepsThemAway() {
        // a favourite team: the start page lists its next match and the ad below the list
        if (DatabaseHelper.database == null) {
            // The database handle is static, so it is opened only when nothing has opened it yet.
            DatabaseHelper.open(RuntimeEnvironment.getApplication());
        }
        DatabaseHelper.database.execSQL(
                "INSERT INTO favorite_team (objectRef,teamName,teamTypeName,clubId,clubName,association,`order`) VALUES (?,?,?,?,?,?,?)",
                new Object[] {"T-1", "SV Grünwiese 1921", "Herren", "CL-1", "SV Grünwiese 1921", "Testverband", 0});
        // Settling continues until some visible text contains this name, so the start page has
        // listed the favourite team's match before the ad checks run.
        MainActivityFlavored activity = start("TuS Eichenfeld");
        assertEquals(View.VISIBLE, activity.getStickyAdContainer().getVisibility());
        // This list is read before the billing update. The later assertion uses the same
        // reference, so it only passes if that list object itself drops the entry.
        StartPageItems startPage = activity.getStartFragment().startAdapter.items;
        assertTrue(startPage.containsType(EntryType.ADVERTISEMENT_BOTTOM_SCROLLING));

        // the billing service reports an active subscription (only a test can make it say so)
        BillingHelper.updateCustomerInfo(new CustomerInfo("user-1", Collections.singleton("fbde_premium_v1:monthly-autorenewing")));
        // This runs the tasks the billing update posted to the main looper, so the views reflect
        // premium before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ObjectWrapper.instance.isPremiumUser());
        assertEquals(View.GONE, activity.getStickyAdContainer().getVisibility());
        assertEquals(0, activity.getStickyAdContent().getChildCount());
        assertFalse(startPage.containsType(EntryType.ADVERTISEMENT_BOTTOM_SCROLLING));

        // a screen asking for its sticky ad later gets none
        activity.showAd(AdLocation.STARTPAGE_STICKY_BOTTOM, null);
        // Two seconds covers the one-second delay before a sticky ad loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.getStickyAdContainer().getVisibility());
        assertEquals(0, activity.getStickyAdContent().getChildCount());
    }
}
