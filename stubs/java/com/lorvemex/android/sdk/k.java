// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// k.a: turns an error into the scan event that reports it (null when there is nothing to report).
package com.lorvemex.android.sdk;

import unnamed.ScanEvent;

public final class k {
    private k() {
    }

    public static ScanEvent a(Throwable error, z settings, String source) {
        if (error == null || settings == null) {
            return null;
        }
        return new ScanEvent(source, settings.propertyId, error.getLocalizedMessage());
    }
}
