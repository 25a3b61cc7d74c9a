/*
 * Checks that the loading indicator colour resolves to a fixed resource id in the test build, that
 * the swipe-refresh layout builds without attributes, and that both colours resolve to their
 * opaque values.
 */
package de.galveno.egmmobil.lib.ui.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ColorRes;

/** The build pins the app's resources to the numbers of the first commit's id tables. */
@RunWith(RobolectricTestRunner.class)
public class DFBnetSwipeRefreshLayoutTest {

    @Test
    public void refreshColoursResolveThroughThePinnedIds() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(2131099877, context.getResources().getIdentifier("loading_indicator", "color", context.getPackageName()));
        // Building with a null attribute set must not throw; the view itself is not inspected
        // afterwards.
        new DFBnetSwipeRefreshLayout(context, null);
        assertEquals(0xFF00853F, context.getColor(ColorRes.loading_indicator));
        assertEquals(0xFF333333, context.getColor(ColorRes.dark_grey));
    }
}
