// Stand-in for the Prebid Mobile SDK (not rebuilt).
package org.prebid.mobile.rendering.models;

public enum AdPosition {
    UNDEFINED,
    FULLSCREEN
}
