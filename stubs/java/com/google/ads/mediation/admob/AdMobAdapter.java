// Stand-in for the Google Mobile Ads SDK (ad network, not rebuilt): the key under which a request
// carries the AdMob network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
