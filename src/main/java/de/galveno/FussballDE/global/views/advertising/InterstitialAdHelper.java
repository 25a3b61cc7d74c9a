package de.galveno.FussballDE.global.views.advertising;

import java.util.Map;

/**
 * A screen's interstitial requests. They wait for the fragment animation, so the interstitial
 * appears over the screen that asked for it.
 */
public class InterstitialAdHelper {

    public void showInterstitial(AdLocation adLocation, Map<String, String> adTags) {
        AdFactory.showInterstitial(adLocation, adTags, AdFactory.DELAY_FRAGMENT_ANIMATION);
    }
}
