// Stand-in for the Google Mobile Ads SDK (ad network, not rebuilt): MobileAds with the members the
// app calls. Initialisation reports at once that no adapter is present.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static boolean appMuted;

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                    @Override
                    public Map<String, Object> getAdapterStatusMap() {
                        return Collections.emptyMap();
                    }

                    @Override
                    public String toString() {
                        return "InitializationStatus{adapters=0}";
                    }
                });
            }
        });
    }

    /** The SDK's web view registration: the stand-in has no ad SDK to join the view to. */
    public static void registerWebView(WebView webView) {
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(25, 4, 0);
    }
}
