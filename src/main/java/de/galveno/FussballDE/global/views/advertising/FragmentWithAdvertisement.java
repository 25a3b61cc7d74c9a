/*
 * Fragment base that owns an ad-tracking helper: registered ads are destroyed before the view is
 * torn down, and every resume passes the helper's sticky location and tags to
 * MainActivity.instance.showAd.
 */
package de.galveno.FussballDE.global.views.advertising;

import android.app.Fragment;

import de.galveno.FussballDE.MainActivity;

public class FragmentWithAdvertisement extends Fragment {

    private static final String LOGTAG = FragmentWithAdvertisement.class.getCanonicalName();

    public AdvertisementLivecycleHelper advertisementLivecycleHelper = new AdvertisementLivecycleHelper();
    protected InterstitialAdHelper interstitialAdHelper = new InterstitialAdHelper();

    @Override
    public void onDestroyView() {
        advertisementLivecycleHelper.destroyAllRegisteredAds();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.instance.showAd(advertisementLivecycleHelper.getStickyAdLocation(), advertisementLivecycleHelper.getAdTags());
    }
}
