/*
 * Tracks the ad views one screen creates and the sticky bottom ad it wants shown. The create and
 * init methods build views through the static AdFactory and register each one, so
 * destroyAllRegisteredAds and hideAllAdsForDuration can reach them later; unRegisterAdView takes
 * views back out of that set. The hosting fragment reads the sticky location and ad tags back when
 * it resumes. Listeners added with addOnAdCodeFirstSetListener are told when tag data is
 * available, either at registration or from setAdTags.
 */
package de.galveno.FussballDE.global.views.advertising;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import de.galveno.FussballDE.MainActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdvertisementLivecycleHelper {

    /**
     * Location shown as the sticky bottom ad; it stays null until one of the
     * setStickyBottomAdLocation overloads runs.
     */
    private AdLocation stickyAdLocation = null;
    private Map<String, String> adTags = null;
    /**
     * Only the three-argument setStickyBottomAdLocation sets this to true, and only the
     * two-argument one resets it; setAdTags reads it but never changes it.
     */
    private boolean isAdCodeInnitialized = false;
    /**
     * Views created or initialized through this helper, kept until they are unregistered or
     * destroyAllRegisteredAds empties the set.
     */
    private Set<AdViewWrapper> registeredAdViews = new HashSet<AdViewWrapper>();
    private Set<OnAdCodeFirstSetListener> onAdCodeFirstSetListeners = new HashSet<OnAdCodeFirstSetListener>();

    public void addOnAdCodeFirstSetListener(OnAdCodeFirstSetListener listener) {
        onAdCodeFirstSetListeners.add(listener);
        // A listener added while the flag is on is called at once with the current tags, which may
        // be null; the call happens even if the set already held that listener.
        if (isAdCodeInnitialized) {
            listener.onAdCodeFirstSet(adTags);
        }
    }

    public void destroyAllRegisteredAds() {
        // Each registered wrapper is destroyed before the set is emptied, so a second call finds
        // nothing left to destroy.
        for (AdViewWrapper adViewWrapper : registeredAdViews) {
            adViewWrapper.destroy();
        }
        registeredAdViews.clear();
    }

    public Map<String, String> getAdTags() {
        return adTags;
    }

    public AdLocation getStickyAdLocation() {
        return stickyAdLocation;
    }

    public boolean isAdCodeInnitialized() {
        return isAdCodeInnitialized;
    }

    public void registerAdView(AdViewWrapper adViewWrapper) {
        registeredAdViews.add(adViewWrapper);
    }

    public void setAdTags(Map<String, String> adTags) {
        this.adTags = adTags;
        // Because this method leaves the flag unchanged, listeners fire on every non-null set
        // while the flag is false; a null map notifies no one.
        if (!isAdCodeInnitialized && adTags != null) {
            for (OnAdCodeFirstSetListener listener : onAdCodeFirstSetListeners) {
                listener.onAdCodeFirstSet(adTags);
            }
        }
    }

    /**
     * Resets the tag state: tags become null and the flag false, and a forced reload shows the
     * sticky ad with no tags.
     */
    public void setStickyBottomAdLocation(AdLocation stickyAdLocation, boolean doForceReload) {
        this.stickyAdLocation = stickyAdLocation;
        this.adTags = null;
        this.isAdCodeInnitialized = false;
        if (doForceReload) {
            MainActivity.instance.showAd(this.stickyAdLocation, null);
        }
    }

    public void unRegisterAdView(AdViewWrapper adViewWrapper) {
        registeredAdViews.remove(adViewWrapper);
    }

    /**
     * Marks tag data as present even when adTags is null, so listeners added later are called at
     * once; listeners already registered are not notified here.
     */
    public void setStickyBottomAdLocation(AdLocation stickyAdLocation, Map<String, String> adTags, boolean doForceReload) {
        this.stickyAdLocation = stickyAdLocation;
        this.adTags = adTags;
        this.isAdCodeInnitialized = true;
        if (doForceReload) {
            MainActivity.instance.showAd(this.stickyAdLocation, this.adTags);
        }
    }

    public interface OnAdCodeFirstSetListener {
        void onAdCodeFirstSet(Map<String, String> adTags);
    }

    /**
     * Only removes the collection's views from the registered set; the views themselves are not
     * destroyed here.
     */
    public void unRegisterAdView(AdCollection adCollection) {
        for (AdViewWrapper adViewWrapper : adCollection.getAdViews()) {
            unRegisterAdView(adViewWrapper);
        }
    }

    public void createAdCollectionFooter(ListView listView, AdLocation[] adLocations, Map<String,String> adTags, boolean doForceReload) {
        AdFactory.addFooterWithPadding(listView, createAdCollection(adLocations, adTags, doForceReload));
    }

    public void createAdCollectionFooter(ListView listView, AdLocation[] adLocations, Map<String, String>[] adTags, boolean doForceReload) {
        AdFactory.addFooterWithPadding(listView, createAdCollection(adLocations, adTags, doForceReload));
    }

    /**
     * Fills an array with one slot per location, all holding the same map; three locations give an
     * array of three references to it, and an empty location array gives an empty tag array.
     */
    public AdCollection createAdCollection(AdLocation[] adLocations, Map<String,String> adTags, boolean doForceReload) {
        int length = adLocations.length;
        // Generic array creation needs the raw Map type, so this assignment is unchecked.
        Map<String,String>[] adTagArray = new Map[length];
        for (int i=0; i<length; i++) {
            adTagArray[i] = adTags;
        }
        return createAdCollection(adLocations, adTagArray, doForceReload);
    }

    public AdCollection createAdCollection(AdLocation[] adLocations, Map<String, String>[] adTags, boolean doForceReload) {
        AdCollection adCollection = AdFactory.createAdCollection(adLocations, adTags, doForceReload);

        // When the factory yields no collection, nothing is registered and the caller receives
        // null.
        if (adCollection == null) return null;

        // register AdViews
        for (AdViewWrapper adViewWrapper : adCollection.getAdViews()) {
            registerAdView(adViewWrapper);
        }
        return adCollection;
    }

    public AdViewWrapper createAdFooter(ListView listView, AdLocation adLocation, Map<String, String> adTags) {
        AdViewWrapper result = AdFactory.createAdFooter(listView, adLocation, adTags);
        // Registration makes the footer reachable by destroyAllRegisteredAds and
        // hideAllAdsForDuration.
        registerAdView(result);
        return result;
    }

    public AdViewWrapper createAd(AdLocation adLocation, Map<String, String> adTags) {
        return createAd(adLocation, adTags, false);
    }

    public AdViewWrapper createAd(AdLocation adLocation, Map<String, String> adTags, boolean doForceReload) {
        AdViewWrapper result = AdFactory.createAd(adLocation, adTags);
        // Registered first, then reloaded only when doForceReload is true; the two-argument
        // overload passes false.
        registerAdView(result);
        if (doForceReload) {
            result.forceReload();
        }
        return result;
    }

    public void initAdFromLayout(AdViewWrapper adView, AdLocation adLocation, Map<String, String> adTags) {
        // The wrapper is registered before AdFactory.initAdFromLayout runs, so it stays tracked
        // even if that call throws.
        registerAdView(adView);
        AdFactory.initAdFromLayout(adView, adLocation, adTags);
    }

    public void hideAllAdsForDuration(int durationMs) {

        // The visibilities are stored per view. The restore step only touches views that were
        // registered when they were hidden.
        final Map<AdViewWrapper, Integer> registeredAdViewVisiblility = new HashMap<AdViewWrapper, Integer>();
        // This first pass only records visibilities; hiding happens in the second pass, so each
        // saved value is the one from before this call.
        for (AdViewWrapper adViewWrapper : registeredAdViews) {
            registeredAdViewVisiblility.put(adViewWrapper, adViewWrapper.getVisibility());
        }

        for (AdViewWrapper adViewWrapper : registeredAdViews) {
            adViewWrapper.setVisibility(View.GONE);
            // The child ad view is hidden too, since setting the wrapper's visibility leaves the
            // child's own visibility value unchanged.
            if (adViewWrapper.getChildAdView() != null) {
                adViewWrapper.getChildAdView().setVisibility(View.GONE);
            }
            adViewWrapper.invalidate();
        }
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, normally the UI thread; the restore then runs on that thread after
        // durationMs.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    // Iterates the set as it stands when the delay ends, so a view unregistered or
                    // destroyed in the meantime is not restored.
                    for (AdViewWrapper adViewWrapper : registeredAdViews) {
                        Integer savedVisibility = registeredAdViewVisiblility.get(adViewWrapper);
                        if (savedVisibility == null) {
                            continue;
                        }
                        int visibility = savedVisibility;
                        if (visibility == View.VISIBLE) {
                            adViewWrapper.setVisibility(View.VISIBLE);
                            if (adViewWrapper.getChildAdView() != null) {
                                adViewWrapper.getChildAdView().setVisibility(View.VISIBLE);
                            }
                        }
                        else if (visibility == View.INVISIBLE) {
                            adViewWrapper.setVisibility(View.INVISIBLE);
                            if (adViewWrapper.getChildAdView() != null) {
                                adViewWrapper.getChildAdView().setVisibility(View.INVISIBLE);
                            }
                        }
                        else if (visibility == View.GONE) {
                            adViewWrapper.setVisibility(View.GONE);
                            if (adViewWrapper.getChildAdView() != null) {
                                adViewWrapper.getChildAdView().setVisibility(View.GONE);
                            }
                        }
                        // Every restored view is reloaded and redrawn whatever its saved
                        // visibility, including views that were already GONE before the hide.
                        adViewWrapper.forceReload();
                        adViewWrapper.invalidate();
                    }
                } catch (Exception e) {
                    // The catch sits outside the loop, so an exception ends the restore and any
                    // views not yet reached stay hidden.
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, durationMs);
    }
}
