// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// x.f: reads the settings object of a config; the stand-in scans nothing, so it keeps the members
// as they came; x.e: reads a side of a config choice's filter (none here).
package com.lorvemex.android.sdk;

import unnamed.ConfigSettings;
import unnamed.JsonObjectValue;
import unnamed.ParseContext;

public final class x {
    private x() {
    }

    public static ConfigSettings f(JsonObjectValue settings, ParseContext context) {
        return new ConfigSettings(settings.members);
    }

    /**
     * Reads one side (include or exclude) of a config choice's filter; the stand-in scans
     * nothing, so no side filters anything and it reads as none.
     */
    public static <T> T e(JsonObjectValue filter, ParseContext context) {
        return null;
    }
}
