/*
 * Receives lifecycle events for a DSP fullscreen ad, each with the ad and a bidder string; load
 * failures add a message.
 */
package com.melnoto.sdk.protocols;

import com.taltator.addapptr.internal.ad.fullscreens.AdMobDSPFullscreen;

public interface RTBDSPInterstitialDelegate {
    void onFullscreenLoaded(AdMobDSPFullscreen dspFullscreen, String bidder);

    void onFullscreenClicked(AdMobDSPFullscreen dspFullscreen, String bidder);

    void onFullscreenShown(AdMobDSPFullscreen dspFullscreen, String bidder);

    void onFullscreenFailedToLoad(AdMobDSPFullscreen dspFullscreen, String message, String bidder);

    /**
     * Close passes an impressionId where the other callbacks pass the bidder.
     */
    void onFullscreenClosed(AdMobDSPFullscreen dspFullscreen, String impressionId);
}
