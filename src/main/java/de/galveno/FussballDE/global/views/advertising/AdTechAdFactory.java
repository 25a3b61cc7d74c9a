/*
 * Builds and configures banner and interstitial ad views from a map that links each ad location to
 * its ad definition. The singleton is created lazily, and its constructor lets the subclass
 * register definitions through defineBannerAd and defineInterstitialAd. Every later lookup
 * (isBooked, getAdIntern, forceReloadIntern, showInterstitialIntern, the height query) reads that
 * map. A banner view is taken from a per-type stack when one is there, otherwise created, then
 * given a configuration of network, subnet, alias, domain and tags. One interstitial view is
 * shared across calls and reconfigured each time it is shown, while views passed in from outside
 * must be this SDK's banner views.
 */
package de.galveno.FussballDE.global.views.advertising;

import android.view.View;

import com.adtech.mobilesdk.publisher.view.AdtechBannerView;
import com.adtech.mobilesdk.publisher.view.AdtechInterstitialView;

import de.galveno.FussballDE.MainActivity;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import unnamed.AdResizeMode;
import unnamed.AdResizeRequest;
import unnamed.AdResizeResult;
import unnamed.AdtechAdConfiguration;
import unnamed.AdtechBannerViewCallback;
import unnamed.AdtechErrorCode;
import unnamed.AdtechInterstitialCallback;
import unnamed.AdtechSdkInitializer;
import unnamed.LayoutUtils;
import unnamed.StringUtils;

public abstract class AdTechAdFactory extends AdFactory {
    public static final String LOGTAG = AdTechAdFactory.class.getName();
    public static final String DOMAIN = "m.banner.t-online.de";
    public static final int NETWORK_ID = 784;
    public static final int SUBNET_ID = 1;
    public static final int DEBUG_NETWORK_ID = 23;
    public static final int DEBUG_SUBNET_ID = 4;
    public static final String DEBUG_BANNER_ALIAS = "custom_close";
    public static final String DEBUG_INTERSTITIAL_ALIAS = "interstitial-top-5";
    /**
     * Animation length returned with the inline resize answer by both banner callbacks, in
     * createBannerAd and setOnLoadListener.
     */
    public static final long RESIZE_ANIMATION_DURATION_MS = 500;
    public static final String CACHE_TYPE_BANNER = "banner";
    public static final String APP_NAME = "BFVApp";

    public static final String RUBRIK_RELEGATION = "rele";

    public static final int NOT_SET = -1;

    /**
     * Assigned only by getInstance.
     */
    public static AdTechAdFactory instance;

    public static final boolean USE_PRODUCTION_ADS_IN_DEBUG_MODE = false;

    public static final boolean SUPRESS_INTERSTITIALS_IN_DEBUG_MODE = true;

    public static final int AD_VIEW_CACHE_SIZE = 0;

    /**
     * Built once at class load: addRelegationTag receives a new non-null map, so it fills it with
     * APP_NAME -> RUBRIK_RELEGATION instead of returning the still unset field.
     * addRelegationTag(null) and getRelegationTag later hand out this same map object.
     */
    public static final Map<String, String> relegationTag = addRelegationTag(new HashMap<>());

    /**
     * Singleton instance of adTech wrapper
     *
     * @return creates a singleton instance if necessary
     */
    public static AdTechAdFactory getInstance() {
        // The first call creates the flavored subclass and initializes the SDK with the main
        // activity; later calls return the stored object without initializing again.
        if (instance == null) {
            instance = new AdTechFactoryFlavored();
            AdtechSdkInitializer.init(MainActivity.instance);
        }
        return instance;
    }


    /**
     * Registers the available ad definitions
     */
    public abstract void initLocationToAdDefinition();


    /**
     * A location missing here counts as unbooked, and each lookup falls back: no reload, a dummy
     * banner view, no interstitial, height 0.
     */
    public Map<AdLocation, AdDefinition> locationToAdDefinition = new HashMap<>();

    public AdtechInterstitialView interstitialAd;

    /**
     * These counters only feed the text built in logAdCount.
     */
    public int interstitialInstanceCount = 0;
    public int bannerAdInstanceCount = 0;

    /**
     * Keyed by cache type; createBannerAd reads only the CACHE_TYPE_BANNER stack.
     */
    public HashMap<String, Stack<AdtechBannerView>> adViewCachMap = new HashMap<>();

    public AdTechAdFactory() {
        // Runs after this class's field initializers but before any subclass fields are set, so
        // locationToAdDefinition already exists when the override registers definitions.
        initLocationToAdDefinition();
    }

    /**
     * With relegation true, currentTags itself is changed and returned, or the shared
     * relegationTag map is returned if it is null. Example: {a=b} becomes {a=b, BFVApp=rele}.
     */
    public static Map<String, String> tagRelegation(boolean relegation, Map<String, String> currentTags) {
        if (relegation) {
            return addRelegationTag(currentTags);
        } else {
            return currentTags;
        }
    }

    public static Map<String, String> addRelegationTag(Map<String, String> theTags) {
        if (theTags == null) {
            return relegationTag;
        }
        // Overwrites any existing APP_NAME value, so a caller's own rubrik tag is replaced by the
        // relegation value.
        theTags.put(APP_NAME, RUBRIK_RELEGATION);
        return theTags;
    }

    public static Map<String, String> getRelegationTag() {
        return relegationTag;
    }

    @Override
    public boolean isBooked(AdLocation location) {
        return getAdDefinition(location) != null;
    }

    public AdDefinition getAdDefinition(AdLocation location) {
        return locationToAdDefinition.get(location);
    }


    /**
     * Defining the same location again replaces the earlier definition.
     */
    public void defineBannerAd(AdLocation location, int networkId, int subnetId, int heightDp, String rubrik, String alias) {
        locationToAdDefinition.put(location,
                new AdDefinition(location, AdType.BANNER, DOMAIN, networkId, subnetId, heightDp, rubrik, alias));
    }

    /**
     * Interstitial definitions carry NOT_SET (-1) as their height; initInterstitial never reads
     * heightDp.
     */
    public void defineInterstitialAd(AdLocation location, int networkId, int subnetId, String rubrik, String alias) {
        locationToAdDefinition.put(location,
                new AdDefinition(location, AdType.INTERSTITIAL, DOMAIN, networkId, subnetId, NOT_SET, rubrik, alias));
    }

    /**
     * Inner (non-static) class, so every definition is tied to the factory that created it.
     */
    public class AdDefinition {

        public AdLocation location;
        public AdType type;
        public String domain;
        public int networkId;
        public int subnetId;
        public String rubrik;
        public String alias;
        public int heightDp;

        public AdDefinition(AdLocation location, AdType type, String domain, int networkId, int subnetId, int heightDp, String rubrik, String alias) {
            this.location = location;
            this.type = type;
            this.networkId = networkId;
            this.subnetId = subnetId;
            this.rubrik = rubrik;
            this.alias = alias;
            this.domain = domain;
            this.heightDp = heightDp;
        }
    }

    /**
     * Ad type to distinguish between interstitial and banner ads
     */
    public enum AdType {
        INTERSTITIAL, BANNER
    }

    @Override
    public void forceReloadIntern(View currentAdView, AdLocation location, Map<String, String> theTags) throws InvalidParameterException {
        // An unknown location returns without touching the view; otherwise the view is
        // type-checked, which may throw, and reconfigured with the given tags before the SDK call
        // on it.
        AdDefinition adDef = locationToAdDefinition.get(location);
        if (adDef == null) {
            StringUtils.builder("unknown location for advertisement:").append(location.name()).toString();
            return;
        }
        AdtechBannerView adTechBanner = checkAndCast(currentAdView);
        configureBannerAd(adDef, adTechBanner, theTags);
        adTechBanner.a();

    }

    @Override
    public void initAdIntern(View currentAdView, AdLocation location, Map<String, String> theTags) throws InvalidParameterException {
    }

    @Override
    public void setOnLoadListener(View currentAdView, AdLocation location, final AdViewWrapper.OnLoadListener onLoadListener) throws InvalidParameterException {
        final AdtechBannerView adTechView = checkAndCast(currentAdView);
        // Replaces any callback the view already had, including the resize-only one from
        // createBannerAd, which is why the resize answer is repeated here. A failure notifies the
        // listener and then logs; a success notifies the listener; a null listener is skipped.
        adTechView.setViewCallback(new AdtechBannerViewCallback() {
            @Override
            public void onAdFailure(AdtechErrorCode errorCode) {
                super.onAdFailure(errorCode);
                if (onLoadListener != null) {
                    onLoadListener.onLoadingFailed();
                }
                logAdError(errorCode);

            }

            @Override
            public AdResizeResult onAdWillResize(AdResizeRequest aAdResizeRequest) {
                return new AdResizeResult(AdResizeMode.INLINE, RESIZE_ANIMATION_DURATION_MS);
            }

            @Override
            public void onAdSuccess() {
                super.onAdSuccess();
                if (onLoadListener != null) {
                    onLoadListener.onLoadingFinished();
                }
            }
        });
    }

    @Override
    public void getAdIntern(AdLocation adLocation, Map<String, String> theTags, OnAdViewLoadedCallback onAdLoadedCallbac) {
        AdDefinition adDef = locationToAdDefinition.get(adLocation);
        // The callback is invoked once on either path: an unbooked location still yields a new,
        // unconfigured banner view instead of nothing.
        if (adDef == null) {
            StringUtils.builder("unknown location for advertisement:").append(adLocation.name()).append("returning dummy").toString();
            onAdLoadedCallbac.onAdViewLoaded(new AdtechBannerView(MainActivity.instance));
            return;
        }

        onAdLoadedCallbac.onAdViewLoaded(createBannerAd(adDef, theTags));


    }

    @Override
    public int getPreferedHeightPxIntern(View currentAdView, int widthPx, AdLocation adLocation) throws InvalidParameterException {
        AdDefinition adDef = getAdDefinition(adLocation);
        // Example: heightDp 50 gives LayoutUtils.dpToPx(50); an unbooked location gives 0.
        return adDef == null ? 0 : LayoutUtils.dpToPx(adDef.heightDp);
    }

    @Override
    public int getPreferedWidthPxIntern(View currentAdView, int heightPx, AdLocation location) {
        // Fixed value; the view, height and location have no effect on it.
        return 999999;

    }


    @Override
    public boolean isSameAd(AdLocation location, AdViewWrapper prevAdView) {
        // Only the location is compared, so a previous wrapper at the same location counts as the
        // same ad whatever its tags; a null wrapper gives false.
        return prevAdView != null && prevAdView.getAdLocation() == location;
    }

    @Override
    public synchronized void recycle(View views, AdLocation location) throws InvalidParameterException {
        // A null view is ignored, while a view of another type throws in checkAndCast.
        if (views == null) {
            return;
        }
        AdtechBannerView adTechAdView = checkAndCast(views);
        adTechAdView.c();
    }


    @Override
    public AdFrameworkType getType() {
        return AdFrameworkType.AD_TECH;
    }

    @Override
    public void showInterstitialIntern(AdLocation location, Map<String, String> theTags) {
        AdDefinition adDefinition = locationToAdDefinition.get(location);
        if (adDefinition == null) {
            StringUtils.builder("unknown location for interstitial:").append(location.name()).toString();
            return;
        }

        showInterstitialAd(adDefinition, theTags);
    }

    /**
     * Synchronized around the pop from the shared stack and the counter increment.
     */
    private synchronized View createBannerAd(AdDefinition adDef, Map<String, String> theTags) {

        Stack<AdtechBannerView> adViewStack = adViewCachMap.get(CACHE_TYPE_BANNER);

        AdtechBannerView adTechView;
        // A missing or empty stack both lead to a new view built on the main activity.
        if (adViewStack == null || adViewStack.size() <= 0) {
            adTechView = new AdtechBannerView(MainActivity.instance);
        } else {
            adTechView = adViewStack.pop();
        }

        configureBannerAd(adDef, adTechView, theTags);

        // Gives the view a callback that answers resize requests inline; a later setOnLoadListener
        // call replaces it.
        adTechView.setViewCallback(new AdtechBannerViewCallback() {
            @Override
            public AdResizeResult onAdWillResize(AdResizeRequest aAdResizeRequest) {
                return new AdResizeResult(AdResizeMode.INLINE, RESIZE_ANIMATION_DURATION_MS);
            }
        });
        adTechView.setVerticalScrollBarEnabled(false);

        // Counted on every call, whether the view was reused from the stack or newly created.
        bannerAdInstanceCount++;
        logAdCount();

        return adTechView;
    }


    private void configureBannerAd(AdDefinition adDef, AdtechBannerView adTechView, Map<String, String> theTags) {
        AdtechAdConfiguration adConfiguration = new AdtechAdConfiguration(APP_NAME);
        int networkId = adDef.networkId;
        int subnetId = adDef.subnetId;
        String alias = adDef.alias;
        String domain = adDef.domain;

        adConfiguration.alias = alias;
        adConfiguration.domain = domain;
        adConfiguration.networkId = networkId;
        adConfiguration.subnetId = subnetId;
        adConfiguration.adaptiveSize = true;

        // The definition's rubrik is the APP_NAME tag only if the caller's tags don't supply one.
        // Example: rubrik "x" with null tags gives BFVApp=x; with {BFVApp=rele} the rubrik is
        // skipped and rele is added below.
        if (adDef.rubrik != null && (theTags == null || !theTags.containsKey(APP_NAME))) {
            adConfiguration.addTag(APP_NAME, adDef.rubrik);
        }
        adTechView.setAdConfiguration(adConfiguration);

        // Caller tags are added after the configuration is attached, to the same object the view
        // now holds.
        addTagsToConfiguration(theTags, adConfiguration);
    }

    private void addTagsToConfiguration(Map<String, String> theTags, AdtechAdConfiguration adConfiguration) {
        if (theTags != null) {
            for (Map.Entry<String, String> entry : theTags.entrySet()) {
                adConfiguration.addTag(entry.getKey(), entry.getValue());
            }
        }
    }

    private void showInterstitialAd(AdDefinition adDef, Map<String, String> theTags) {
        if (adDef == null) {
            return;
        }

        // Created only on the first show and kept in the field, so the interstitial counter rises
        // once per view, not per show.
        if (interstitialAd == null) {
            interstitialAd = new AdtechInterstitialView(MainActivity.instance);
            interstitialInstanceCount++;
            logAdCount();
        }

        // Each show reconfigures the shared view and replaces its callback with one for the
        // current definition.
        initInterstitial(adDef, theTags);

        interstitialAd.a();


    }

    private void logAdCount() {
        StringUtils.builder("publischer ads:").append(bannerAdInstanceCount).append
                (" , interstitial ads").append(interstitialInstanceCount).toString();
    }

    private void initInterstitial(AdDefinition adDef, Map<String, String> theTags) {

        // Unlike banners, the configuration sets no adaptiveSize and no rubrik tag, only the
        // caller's tags.
        AdtechAdConfiguration adConfiguration = new AdtechAdConfiguration(APP_NAME);
        int networkId = adDef.networkId;
        int subnetId = adDef.subnetId;
        String debugAlias = adDef.alias;
        String domain = adDef.domain;

        adConfiguration.alias = debugAlias;
        adConfiguration.domain = domain;
        adConfiguration.networkId = networkId;
        adConfiguration.subnetId = subnetId;

        addTagsToConfiguration(theTags, adConfiguration);

        interstitialAd.setAdConfiguration(adConfiguration);

        interstitialAd.setViewCallback(new AdtechInterstitialCallback() {
            @Override
            public void onAdFailure(AdtechErrorCode aErrorCode) {
                logAdError(aErrorCode);
            }

            @Override
            public void onAdSuccess() {
                super.onAdSuccess();
                // bringToFront is posted with runOnUiThread so the view call runs on the UI
                // thread.
                MainActivity.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.bringToFront();
                    }
                });

            }
        });
    }


    private void logAdError(AdtechErrorCode errorCode) {
        StringUtils.builder("error loading adTech banner ad:").append(errorCode.name()).toString();
    }

    private AdtechBannerView checkAndCast(View currentAdView) throws InvalidParameterException {
        checkAdViewParameter(currentAdView);
        // The cast runs only after the check, so a wrong view ends in InvalidParameterException,
        // not ClassCastException.
        AdtechBannerView adTechView = (AdtechBannerView) currentAdView;
        return adTechView;
    }

    private void checkAdViewParameter(View currentAdView) throws InvalidParameterException {

        if (currentAdView == null || !(currentAdView instanceof AdtechBannerView)) {
            throw new InvalidParameterException("passed adView of wrong type of null");
        }


    }


}
