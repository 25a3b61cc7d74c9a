/*
 * Lets a listener follow a DSP banner's lifecycle events, each reported with the banner and the
 * bidder's name; load failures also carry a message.
 */
package com.melnoto.sdk.protocols;

import com.taltator.addapptr.internal.ad.banners.AdMobDSPBanner;

public interface RTBDSPBannerDelegate {
    void onBannerLoaded(AdMobDSPBanner ad, String bidder);

    void onBannerFailedToLoad(AdMobDSPBanner ad, String message, String bidder);

    void onBannerClicked(AdMobDSPBanner ad, String bidder);

    void onBannerImpression(AdMobDSPBanner ad, String bidder);

    void onBannerClosed(AdMobDSPBanner ad, String bidder);
}
