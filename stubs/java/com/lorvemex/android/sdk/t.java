// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// t.b: the handler of the main thread, where the SDK hands its results to the app.
package com.lorvemex.android.sdk;

import android.os.Handler;
import android.os.Looper;

public final class t {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private t() {
    }
}
