package de.galveno.FussballDE.global.views.advertising;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of ad wrappers created together (AdFactory.createAdCollection), in the order they
 * were added.
 */
public class AdCollection extends LinearLayout {

    private final List<AdViewWrapper> adViews = new ArrayList<AdViewWrapper>();

    public AdCollection(Context context) {
        super(context);
    }

    public void addAdvertisement(AdViewWrapper adViewWrapper) {
        adViews.add(adViewWrapper);
        addView(adViewWrapper);
    }

    public List<AdViewWrapper> getAdViews() {
        return adViews;
    }

    /**
     * Push-down pair: the small banner stands until the big one has loaded, which then takes its
     * place. If the big one fails, the small one stays.
     */
    public void initCollectionAsPushDownAd(AdLocation smallLocation, AdLocation bigLocation) {
        final AdViewWrapper small = findAd(smallLocation);
        final AdViewWrapper big = findAd(bigLocation);
        if (small == null || big == null) {
            return;
        }
        big.setVisibility(View.GONE);
        big.setOnLoadListener(new AdViewWrapper.OnLoadListener() {
            @Override
            public void onLoadingFailed() {
                big.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFinished() {
                big.setVisibility(View.VISIBLE);
                small.setVisibility(View.GONE);
            }
        });
    }

    private AdViewWrapper findAd(AdLocation adLocation) {
        for (AdViewWrapper adViewWrapper : adViews) {
            if (adViewWrapper.getAdLocation() == adLocation) {
                return adViewWrapper;
            }
        }
        return null;
    }
}
