// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// h.a: creates the scan settings for a listener. There is no scan configuration service here:
// the settings always come out empty (nothing is scanned), with the listener kept for reports.
package com.lorvemex.android.sdk;

import unnamed.ScanListener;
import unnamed.ScanSettings;

public final class h {
    private h() {
    }

    public static Result a(ScanListener listener, Object propertyId, Object environment) {
        return new Result.Success<ScanSettings>(new ScanSettings(listener, new z(propertyId == null ? "" : propertyId.toString())));
    }
}
