// Stand-in for the Prebid Mobile SDK's creative (not rebuilt): an ad's view and the tracker told
// when it has loaded. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.models;

import android.view.View;

public abstract class AbstractCreative {
    public final CreativeModel creativeModel = new CreativeModel();
    public View creativeView;

    /** The creative's settings, its event tracker and the display events it tracked. */
    public static class CreativeModel {
        public final EventTracker eventTracker = new EventTracker();
        public final java.util.List<TrackingEvent.Events> trackedEvents = new java.util.ArrayList<>();

        public void trackDisplayAdEvent(TrackingEvent.Events event) {
            trackedEvents.add(event);
        }
    }

    /** Remembers whether the creative has loaded. */
    public static class EventTracker {
        public boolean loaded;

        public void trackLoaded() {
            loaded = true;
        }
    }
}
