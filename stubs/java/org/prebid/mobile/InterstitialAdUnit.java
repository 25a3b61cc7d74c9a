// Stand-in for the Prebid Mobile SDK (not rebuilt).
package org.prebid.mobile;

import org.prebid.mobile.api.data.AdFormat;

import java.util.EnumSet;

public class InterstitialAdUnit extends AdUnit {
    public InterstitialAdUnit(String configId, EnumSet<AdFormat> formats) {
        super(configId, formats);
    }
}
