/*
 * Shows a native ad that is reported as loaded only after both its icon and its first image have
 * downloaded. When metadata arrives, both URLs are checked and two downloads start in parallel;
 * each callback stores its URL and sets a flag, and whichever callback finds both flags set
 * notifies the load. At most one impression tracker and one ad view are held at a time, and each
 * is released before it is replaced, before a new load and on destroy.
 */
package com.soltebex.sdk.appsfire;

import android.content.Context;

import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.MNGAdSize;

import unnamed.AssetDownloader;
import unnamed.BroadcastManager;
import unnamed.ImpressionTracker;
import unnamed.SashimiAdView;
import unnamed.SashimiLayout;

public class MNGSashimiAdDisplayable extends MNGNativeAd {
    /**
     * Only one tracker is kept; its broadcast receiver is unregistered before it is replaced and
     * in releaseAds.
     */
    public ImpressionTracker impressionTracker;

    public SashimiAdView adView;

    public Context context;
    public String iconUrl;
    public String imageUrl;
    public boolean iconLoaded;
    public boolean imageLoaded;
    /**
     * Changed only through setLoadStarted; while true, loadAd returns without releasing anything
     * or loading.
     */
    public boolean loadStarted;

    public MNGSashimiAdDisplayable(Context context, String publisherId) {
        super(context, publisherId);
        this.context = context;
    }

    /**
     * The fields are not cleared here, so a later call unregisters and releases the same objects
     * again.
     */
    public final void releaseAds() {
        if (impressionTracker != null) {
            BroadcastManager.getInstance(impressionTracker.context).unregisterReceiver(impressionTracker.receiver);
        }
        if (adView != null) {
            adView.release();
        }
    }

    public boolean isLoadStarted() {
        return loadStarted;
    }

    public void setLoadStarted(boolean loadStarted) {
        this.loadStarted = loadStarted;
    }

    /**
     * Unregisters the previous tracker's receiver first so that it does not stay registered once
     * its tracker is replaced.
     */
    public ImpressionTracker createImpressionTracker() {
        if (impressionTracker != null) {
            BroadcastManager.getInstance(impressionTracker.context).unregisterReceiver(impressionTracker.receiver);
        }
        impressionTracker = new ImpressionTracker(context, this);
        return impressionTracker;
    }

    /**
     * The previous view is released before the new one takes its place, so only one ad view stays
     * live.
     */
    public SashimiAdView createExtendedAdView(MNGAdSize requestedAdSize) {
        if (adView != null) {
            adView.release();
        }
        adView = new SashimiAdView(context, this, requestedAdSize, SashimiLayout.Format.Extended);
        return adView;
    }

    public SashimiAdView createMinimalAdView(MNGAdSize requestedAdSize) {
        if (adView != null) {
            adView.release();
        }
        adView = new SashimiAdView(context, this, requestedAdSize, SashimiLayout.Format.Minimal);
        return adView;
    }

    @Override
    public void onMetadataLoaded() {
        MNGRequestAdResponse mngResponse = getAdResponse();
        // A null or empty icon URL, or a null or empty image array, fails the load before any
        // download starts.
        if (mngResponse.getIconUrl() == null || mngResponse.getIconUrl().length() == 0 || mngResponse.getImageUrls() == null || mngResponse.getImageUrls().length == 0) {
            notifyLoadAdFailed(new Exception("Missing image asset."));
            return;
        }

        // The ad is reported as loaded once both the image and the icon are available
        AssetDownloader.getInstance().download(context, mngResponse.getImageUrls()[0], new AssetDownloader.Callback() {
            @Override
            public void onSuccess(String url) {
                imageUrl = url;
                imageLoaded = true;
                // Either download can finish last. For example, if the image finishes first,
                // imageLoaded is true and iconLoaded false, so nothing happens; the icon callback
                // then finds both flags true, resets them to false for the next load and notifies
                // exactly once.
                if (iconLoaded && imageLoaded) {
                    iconLoaded = false;
                    imageLoaded = false;
                    notifyAdLoaded();
                }
            }


            @Override
            public void onFailure(Exception exception) {
                // A failure of either download reports the load as failed with the exception's
                // message; the flags are not reset here.
                reportFailure(exception.getMessage());
            }
        });

        AssetDownloader.getInstance().download(context, mngResponse.getIconUrl(), new AssetDownloader.Callback() {
            @Override
            public void onSuccess(String url) {
                iconUrl = url;
                iconLoaded = true;
                if (iconLoaded && imageLoaded) {
                    iconLoaded = false;
                    imageLoaded = false;
                    notifyAdLoaded();
                }
            }


            @Override
            public void onFailure(Exception exception) {
                reportFailure(exception.getMessage());
            }
        });
    }

    public final void reportFailure(String message) {
        notifyLoadAdFailed(new Exception(message));
    }

    @Override
    public void loadAd() {
        if (loadStarted) {
            return;
        }
        // Releases the previous ad's tracker and view before the base class starts a new request.
        releaseAds();
        super.loadAd();
    }

    /**
     * Holds the URL passed to the icon download's success callback, and stays null until that
     * callback runs.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void destroy() {
        // Releases the tracker and view before the base class tears itself down.
        releaseAds();
        super.destroy();
    }
}
