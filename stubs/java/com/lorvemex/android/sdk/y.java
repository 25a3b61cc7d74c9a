// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// y: the end of a scan of an SDK instance (b) with the settings it ran with; the stand-in finds
// nothing, so there is nothing to hand on.
package com.lorvemex.android.sdk;

public final class y implements Runnable {
    final b sdk;
    final b.Holder settings;

    public y(b sdk, b.Holder settings) {
        this.sdk = sdk;
        this.settings = settings;
    }

    @Override
    public void run() {
    }
}
