// Stand-in for the Google Mobile Ads SDK (ad network, not rebuilt): an interstitial. A load hands
// a blank interstitial to the callback on the main thread; show records the activity it was shown
// over (the stand-in opens no window).
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdManagerInterstitialAd {
    private final String adUnitId;
    private Activity shownOver;

    private AdManagerInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdManagerAdRequest request,
                            final AdManagerInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        shownOver = activity;
    }
}
