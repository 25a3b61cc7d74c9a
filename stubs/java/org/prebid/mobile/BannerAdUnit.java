// Stand-in for the Prebid Mobile SDK (not rebuilt).
package org.prebid.mobile;

import org.prebid.mobile.api.data.AdFormat;

import java.util.EnumSet;

public class BannerAdUnit extends AdUnit {
    public BannerAdUnit(String configId, EnumSet<AdFormat> formats) {
        super(configId, formats);
    }
}
