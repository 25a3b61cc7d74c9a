// Stand-in for the Prebid Mobile SDK's creative (not rebuilt): an ad's view and the tracker told
// when it has loaded. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.models;

import android.view.View;

public abstract class AbstractCreative {
    public final CreativeModel creativeModel = new CreativeModel();
    public View creativeView;

    /** The creative's settings and its event tracker. */
    public static class CreativeModel {
        public final EventTracker eventTracker = new EventTracker();
    }

    /** Remembers whether the creative has loaded. */
    public static class EventTracker {
        public boolean loaded;

        public void trackLoaded() {
            loaded = true;
        }
    }
}
