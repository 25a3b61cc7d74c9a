// Stand-in for the Google Mobile Ads SDK (ad network, not rebuilt): banner load events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
