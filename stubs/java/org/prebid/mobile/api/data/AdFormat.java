// Stand-in for the Prebid Mobile SDK (not rebuilt).
package org.prebid.mobile.api.data;

public enum AdFormat {
    BANNER,
    INTERSTITIAL
}
