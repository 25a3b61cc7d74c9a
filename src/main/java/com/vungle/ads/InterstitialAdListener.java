/*
 * Specialises the generic AdEventListener for interstitials, redeclaring its callbacks unchanged
 * so implementers get each ad event with the BaseAd it concerns.
 */
package com.vungle.ads;

import unnamed.AdEventListener;

public interface InterstitialAdListener extends AdEventListener {
    @Override
    void onAdClicked(BaseAd baseAd);

    @Override
    void onAdEnd(BaseAd baseAd);

    /**
     * Failures to load and to play arrive through separate callbacks, each with a VungleError.
     */
    @Override
    void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError);

    @Override
    void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError);

    @Override
    void onAdImpression(BaseAd baseAd);

    @Override
    void onAdLeftApplication(BaseAd baseAd);

    @Override
    void onAdLoaded(BaseAd baseAd);

    @Override
    void onAdStart(BaseAd baseAd);
}
