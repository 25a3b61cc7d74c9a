package com.lorvemex.android.sdk;

import unnamed.ScriptSlice;

/**
 * Result of a successful scanning script build.
 */
public final class ScriptSlices {
    public final ScriptSlice scriptSlice;

    // The slices for the web view to report the ad are accepted but not kept.
    public ScriptSlices(ScriptSlice scriptSlice, String scriptSlice0ForWebViewToReportAd,
            String scriptSlice1ForWebViewToReportAd) {
        this.scriptSlice = scriptSlice;
    }
}
