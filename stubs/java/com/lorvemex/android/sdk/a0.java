// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// a0: the config the SDK loads from its CDN: the common settings, the weighted distributions of
// additional configs and those configs by name; d is its companion (the decoder's receiver);
// a resolves the settings an install runs with.
package com.lorvemex.android.sdk;

import java.util.List;
import java.util.Map;

import unnamed.ConfigSettings;
import unnamed.ConfigSettingsCompanion;

public final class a0 {
    public static final ConfigSettingsCompanion d = new ConfigSettingsCompanion();

    public final ConfigSettings common;
    public final List additionalConfigsDistributions;
    public final Map additionalConfigs;

    public a0(ConfigSettings common, List additionalConfigsDistributions, Map additionalConfigs) {
        this.common = common;
        this.additionalConfigsDistributions = additionalConfigsDistributions;
        this.additionalConfigs = additionalConfigs;
    }

    /**
     * The settings this install runs with, for its share (percent) and environment; the stand-in
     * scans nothing and applies no additional config, so they are the common settings.
     */
    public Result a(double percent, Environment environment) {
        return new Result.Success<ConfigSettings>(common);
    }
}
