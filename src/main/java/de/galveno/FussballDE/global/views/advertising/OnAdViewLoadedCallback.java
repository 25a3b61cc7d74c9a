package de.galveno.FussballDE.global.views.advertising;

import android.view.View;

/**
 * Receives the ad view a factory built for a location (AdFactory.getAdIntern), or the news that
 * none could be built.
 */
public interface OnAdViewLoadedCallback {
    void onAdViewLoaded(View adView);

    void onAdViewLoadingFailed();
}
