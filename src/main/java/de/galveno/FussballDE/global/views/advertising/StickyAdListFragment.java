/*
 * ListFragment counterpart of FragmentWithAdvertisement: registered ads are destroyed before the
 * view is torn down, and each resume re-shows the sticky ad from the helper's location and tags,
 * which may be null.
 */
package de.galveno.FussballDE.global.views.advertising;

import android.app.ListFragment;

import de.galveno.FussballDE.MainActivity;

public class StickyAdListFragment extends ListFragment {
    protected AdvertisementLivecycleHelper advertisementLivecycleHelper = new AdvertisementLivecycleHelper();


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
