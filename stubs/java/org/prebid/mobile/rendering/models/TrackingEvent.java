// Stand-in for the Prebid Mobile SDK's tracking events (not rebuilt): the events a creative
// tracks. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.models;

public final class TrackingEvent {
    private TrackingEvent() {
    }

    public enum Events {
        DEFAULT, IMPRESSION, CLICK, LOADED
    }
}
