/*
 * Supplies ads rendered in AdWebView instances, driven by a table that maps AdLocation to
 * AdDefinition. The subclass fills the table through the define methods while the constructor
 * runs, and getInstance lazily creates the single WebviewAdFactoryFlavored. getAdIntern looks up a
 * location's definition, builds a web view whose size and address depend on its type, and passes
 * it straight to the callback. setAdInfoList later copies active flags onto definitions, and
 * isBooked reads them. isSameAd lets locations in one sticky-bottom group share an ad when their
 * ad ids match, and most view-level overrides accept only an AdWebView.
 */
package de.galveno.FussballDE.global.views.advertising;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.portal.service.vo.app.AppAdInfo;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WebviewAdFactory extends AdFactory {

    private static final String LOGTAG = WebviewAdFactory.class.getCanonicalName();

    /**
     * Target heights in dp stored in med-rect and content definitions; getAdIntern applies them
     * with setViewTargetHeightDp.
     */
    public static final float MED_RECT_TARGET_HEIGHT_DP = 240f;
    public static final float CONTENT_ADS_TARGET_HEIGHT_DP = 45f;

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static WebviewAdFactory instance = null;
    /**
     * Keyed by location, so defining the same location twice keeps only the later definition.
     */
    private Map<AdLocation, AdDefinition> locationToAdDefinition = new HashMap<AdLocation, AdDefinition>();

    /**
     * Sticky-bottom locations whose ads count as one ad in isSameAd when their ad ids match.
     */
    private static final AdLocation[] COMPETITION_STICKY_BOTTOM_GROUP = new AdLocation[]{
            AdLocation.COMPETITION_STICKY_BOTTOM_MATCH_DAY,
            AdLocation.COMPETITION_STICKY_BOTTOM_STANDINGS,
            AdLocation.COMPETITION_STICKY_BOTTOM_TEAMS,
            AdLocation.COMPETITION_STICKY_BOTTOM_GOAL_HUNTER,
            AdLocation.COMPETITION_STICKY_BOTTOM_FAIRNESS
    };

    private static final AdLocation[] MATCH_STICKY_BOTTOM_GROUP = new AdLocation[]{
            AdLocation.MATCH_STICKY_BOTTOM_INFO,
            AdLocation.MATCH_STICKY_BOTTOM_STANDINGS,
            AdLocation.MATCH_STICKY_BOTTOM_LINE_UP,
            AdLocation.MATCH_STICKY_BOTTOM_HISTORY,
            AdLocation.MATCH_STICKY_BOTTOM_VIDEOS,
            AdLocation.MATCH_STICKY_BOTTOM_LIVE
    };

    public WebviewAdFactory() {
        // The subclass override runs before the subclass's own field initializers, so it may use
        // only this class's state; locationToAdDefinition already exists because this class's
        // field initializers run before the constructor body.
        initLocationToAdDefinition();
    }

    public abstract void initLocationToAdDefinition();

    public static WebviewAdFactory getInstance() {
        if (instance == null) {
            // Always creates the flavored subclass, whose constructor fills the definition table.
            instance = new WebviewAdFactoryFlavored();
        }
        return instance;
    }

    private AdDefinition getAdDefinition(AdLocation adLocation) {
        // Null for a location with no definition; getAdIntern then falls back to a placeholder
        // view, and isBooked answers false.
        AdDefinition adDefinition = locationToAdDefinition.get(adLocation);

        return adDefinition;
    }

    public void defineContentAd(AdLocation adLocation, int adId) {
        // Content ads get the 45 dp target height and store no URL or content size; their URL is
        // built only when the ad is requested.
        locationToAdDefinition.put(adLocation, new AdDefinition(adLocation, AdType.CONTENT_AD, adId, CONTENT_ADS_TARGET_HEIGHT_DP));
    }

    public void defineMedRectAd(AdLocation adLocation, int adId) {
        locationToAdDefinition.put(adLocation, new AdDefinition(adLocation, AdType.MED_RECT_AD, adId, MED_RECT_TARGET_HEIGHT_DP));
    }

    /**
     * Animated ads carry their own pixel content size and a fixed URL instead of a URL built from
     * an ad id.
     */
    public void defineAnimatedNotificationAd(AdLocation adLocation, int adId, int contentWidthPx, int contentHeightPx, float targetHeightDP, String adUrl) {
        locationToAdDefinition.put(adLocation, new AdDefinition(adLocation, AdType.ANIMATED_NOTIFICATION, adId, contentWidthPx, contentHeightPx, targetHeightDP, adUrl));
    }

    @Override
    public AdFrameworkType getType() {
        return AdFrameworkType.WEB_VIEW;
    }


    @Override
    public void initAdIntern(View adView, AdLocation adLocation, Map<String, String> adTags) {
        // checkAndCast throws InvalidParameterException unless adView is a non-null AdWebView.
        checkAndCast(adView).init(adView.getContext());
    }


    @Override
    public void getAdIntern(AdLocation adLocation, Map<String, String> adTags, OnAdViewLoadedCallback onAdViewLoadedCallback) {
        adLocation.name();
        createUrlParamsFromAdTags(adTags);

        AdWebView adWebView = null;
        AdDefinition adDefinition = getAdDefinition(adLocation);

        // A location with no definition still gets a view, a 320 by 50 placeholder, so the
        // callback still receives something to show.
        if (adDefinition == null) {
            adLocation.name();
            adWebView = getDummyAdWebView();
        }
        else {
            switch (adDefinition.type) {
                case CONTENT_AD:
                    // Content ads are created at 320 by 50 with a URL built from the ad id and
                    // tags, then given the 45 dp target height and told to ignore size changes.
                    adWebView = new AdWebView(MainActivity.instance, 320, 50, createAdFarmAdUrl(adDefinition.adId, adTags));
                    adWebView.setViewTargetHeightDp(adDefinition.targetHeightDp, MainActivity.instance);
                    adWebView.setIgnoreSizeChanges(true);
                    break;
                case MED_RECT_AD:
                    // Med-rect ads follow the same steps with a 320 by 250 content size and the
                    // 240 dp target.
                    adWebView = new AdWebView(MainActivity.instance, 320, 250, createAdFarmAdUrl(adDefinition.adId, adTags));
                    adWebView.setViewTargetHeightDp(adDefinition.targetHeightDp, MainActivity.instance);
                    adWebView.setIgnoreSizeChanges(true);
                    break;
                case ANIMATED_NOTIFICATION:
                    // Animated ads use the definition's own size and URL; tags are not used, and
                    // no target height or size-change setting is applied here.
                    adWebView = new AdWebView(MainActivity.instance, adDefinition.contentWidthPx, adDefinition.contentHeightPx, adDefinition.adUrl);
                    break;
                default:
                    if (adDefinition.type != null) {
                        adDefinition.type.name();
                    }
                    adWebView = getDummyAdWebView();
                    break;
            }
        }

        // The callback is invoked synchronously, before getAdIntern returns.
        onAdViewLoadedCallback.onAdViewLoaded(adWebView);
    }

    @Override
    public boolean isBooked(AdLocation adLocation) {
        AdDefinition adDefinition = getAdDefinition(adLocation);
        if (adDefinition == null) {
            return false;
        }
        // A definition with adId -1 counts as booked even when marked inactive; the others follow
        // isActive, which starts true. For example, adId 42 with isActive false gives false, while
        // adId -1 with isActive false gives true.
        return adDefinition.isActive || adDefinition.adId == -1;
    }

    @Override
    public void setOnLoadListener(View adView, AdLocation adLocation, AdViewWrapper.OnLoadListener onLoadedListener) {
        checkAndCast(adView).setOnLoadListener(onLoadedListener);
    }

    @Override
    public void forceReloadIntern(View adView, AdLocation adLocation, Map<String, String> adTags) {
        checkAndCast(adView).forceReload();
    }

    @Override
    public int getPreferedHeightPxIntern(View adView, int widthPx, AdLocation adLocation) {
        return checkAndCast(adView).getBestHeightForContent(widthPx);
    }

    @Override
    public int getPreferedWidthPxIntern(View adView, int heightPx, AdLocation adLocation) {
        return checkAndCast(adView).getBestWidthForContent(heightPx);
    }

    @Override
    public void recycle(View adView, AdLocation adLocation) {
    }

    /**
     * The sid parameter carries the ad id, followed by the fixed device and wpt parameters and
     * then the tag parameters; for adId 42 and tags {team=7} the query ends in
     * sid=42&prf[device]=appandroid&wpt=X&prf[team]=7.
     */
    private String createAdFarmAdUrl(int adId, Map<String, String> adTags) {
        StringBuilder builder = new StringBuilder();
        builder.append("https://ad1.adfarm1.adition.com/banner?sid=");
        builder.append(adId);
        builder.append("&prf[device]=appandroid&wpt=X");
        builder.append(createUrlParamsFromAdTags(adTags));
        return builder.toString();
    }

    /**
     * Returns an empty string for null or empty tags; otherwise it appends one &prf[key]=value
     * pair per entry, in the map's iteration order and with keys and values as given, so {a=1}
     * yields &prf[a]=1.
     */
    private String createUrlParamsFromAdTags(Map<String, String> adTags) {
        StringBuilder builder = new StringBuilder();
        if (adTags != null) {
            for (Map.Entry<String, String> entry : adTags.entrySet()) {
                builder.append("&prf[");
                builder.append(entry.getKey());
                builder.append("]=");
                builder.append(entry.getValue());
            }
        }
        return builder.toString();
    }

    @Override
    public void showInterstitialIntern(AdLocation adLocation, Map<String, String> adTags) {

    }


    private AdWebView getDummyAdWebView() {
        // Placeholder view with the content-ad size of 320 by 50 and a URL that names no real ad.
        return new AdWebView(MainActivity.instance, 320, 50, "http://not_existing");
    }



    /**
     * Every view-level override except recycle goes through this, so a view of the wrong type
     * fails with InvalidParameterException rather than a ClassCastException.
     */
    private AdWebView checkAndCast(View adView) {
        checkAdViewParameter(adView);
        return (AdWebView) adView;
    }

    private void checkAdViewParameter(View adView) {
        if (adView == null  || !(adView instanceof AdWebView)) {
            throw new InvalidParameterException("passed adView of wrong type of null");
        }
    }

    public enum AdType {
        CONTENT_AD,
        MED_RECT_AD,
        ANIMATED_NOTIFICATION
    };

    /**
     * Inner, non-static class, so each instance keeps a reference to its factory. The shorter
     * constructors leave contentWidthPx and contentHeightPx at 0 and adUrl null, and the
     * three-argument one also leaves targetHeightDp at 0.
     */
    public class AdDefinition {
        AdType type = null;
        int adId = 0;

        int contentWidthPx = 0;
        int contentHeightPx = 0;
        float targetHeightDp = 0f;
        String adUrl;
        /**
         * Starts true and is changed only by setAdInfoList, when a matching AppAdInfo exists.
         */
        boolean isActive = true;

        AdLocation location = null;

        public AdDefinition(AdLocation adLocation, AdType type, int adId,  int contentWidthPx, int contentHeightPx, float targetHeightDP, String adUrl) {
            this.location = adLocation;
            this.type = type;
            this.contentWidthPx = contentWidthPx;
            this.contentHeightPx = contentHeightPx;
            this.targetHeightDp = targetHeightDP;
            this.adUrl = adUrl;
            this.adId = adId;
        }


        public AdDefinition(AdLocation adLocation, AdType type, int adId, float targetHeightDp) {
            this.location = adLocation;
            this.type = type;
            this.adId = adId;
            this.targetHeightDp = targetHeightDp;
        }

        public AdDefinition(AdLocation adLocation, AdType type, int adId) {
            this.location = adLocation;
            this.type = type;
            this.adId = adId;
        }


    }

    public void setAdInfoList(List<AppAdInfo> appAdInfoList) {
        Collection<AdDefinition> definitions = locationToAdDefinition.values();
        Map<String, AppAdInfo> idToAppAdInfo = new HashMap<String, AppAdInfo>();

        // Entries with duplicate ad ids overwrite each other, so the last entry with a given id
        // wins.
        for (AppAdInfo appAdInfo : appAdInfoList) {

            idToAppAdInfo.put(appAdInfo.getAdId(), appAdInfo);
        }

        for (AdDefinition def : definitions) {
            // Definitions are matched by the decimal string of their int id, so adId 42 matches an
            // AppAdInfo whose id is "42"; a definition with no match keeps its current flag.
            AppAdInfo appAdInfo = idToAppAdInfo.get(Integer.toString(def.adId));
            if (appAdInfo != null) {
                def.isActive = appAdInfo.isActive();
            }
        }

    }

    private boolean isSameAdInGroup(AdLocation location, AdViewWrapper adViewWrapper, AdLocation[] group) {
        // The wrapper's location must belong to the same group, so a competition location compared
        // with a wrapper from the match group returns false here.
        if (!Arrays.asList(group).contains(adViewWrapper.getAdLocation())) {
            return false;
        }

        // but if both AdLocations are in the same group and use the same adId, then we have the same ad
        AdDefinition oldLocationDefinition = getAdDefinition(adViewWrapper.adLocation);
        // Both locations need a definition, since a null definition throws NullPointerException
        // when its adId is read.
        AdDefinition newLocationDefinition = getAdDefinition(location);
        return oldLocationDefinition.adId == newLocationDefinition.adId;
    }

    @Override
    public boolean isSameAd(AdLocation location, AdViewWrapper adViewWrapper) {
        // A null wrapper never counts as the same ad.
        if (adViewWrapper == null) {
            return false;
        }

        // we have the same location, of cause we have the same ad
        if (adViewWrapper.getAdLocation() == location) {
            return true;
        }

        // Only sticky-bottom locations can share an ad with a different location; for example,
        // MATCH_STICKY_BOTTOM_INFO and MATCH_STICKY_BOTTOM_LIVE count as one ad when their ad ids
        // are equal and as two ads otherwise.
        switch (location) {
            case COMPETITION_STICKY_BOTTOM_MATCH_DAY:
            case COMPETITION_STICKY_BOTTOM_STANDINGS:
            case COMPETITION_STICKY_BOTTOM_TEAMS:
            case COMPETITION_STICKY_BOTTOM_GOAL_HUNTER:
            case COMPETITION_STICKY_BOTTOM_FAIRNESS:
                return isSameAdInGroup(location, adViewWrapper, COMPETITION_STICKY_BOTTOM_GROUP);

            case MATCH_STICKY_BOTTOM_INFO:
            case MATCH_STICKY_BOTTOM_STANDINGS:
            case MATCH_STICKY_BOTTOM_LINE_UP:
            case MATCH_STICKY_BOTTOM_HISTORY:
            case MATCH_STICKY_BOTTOM_VIDEOS:
            case MATCH_STICKY_BOTTOM_LIVE:

                return isSameAdInGroup(location, adViewWrapper, MATCH_STICKY_BOTTOM_GROUP);
        }

        // all other cases, where we have different AdLocations or the AdViewWrapper does not have a AdLocation, then we have different ads
        return false;
    }

}
