/*
 * Builds and loads Google Ad Manager banner and interstitial views for app ad locations, with an
 * optional Prebid step before each load. Subclasses register AdDefinitions through defineAd inside
 * initLocationToAdDefinition, which initSdk calls. Every later lookup resolves a location to the
 * first definition whose locations list contains it. getAdIntern and showInterstitialIntern build
 * a request that targets the definition's zone plus extra tags, size the view from the
 * definition's AdType, and hand the view to the caller's callback. Banner loads are cached by ad
 * unit path so reloadAd can retry them. Sizes reported by loaded ads are kept in adLocationToSize
 * and answer the preferred width and height queries.
 */
package de.galveno.FussballDE.global.views.advertising

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.lorvemex.android.sdk.b
import com.lorvemex.android.sdk.k
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.ui.UiUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.api.data.AdFormat
import org.prebid.mobile.rendering.models.AdPosition
import java.util.EnumSet
import org.prebid.mobile.AdSize as PrebidAdSize
import unnamed.AdTagProvider
import unnamed.ObjectWrapper

/**
 * Subclasses supply the ad definitions and the targeting key names; the loading, sizing and
 * caching logic below is shared by all of them.
 */
abstract class GoogleAdFactory : AdFactory() {
    /**
     * Optional; when it is null, loadAd skips the block that uses it and the ad load proceeds
     * unchanged.
     */
    var lorvemex: b? = null
    /**
     * Incremented each time an interstitial is loaded and shown; nothing here ever decrements it.
     */
    internal var interstitialInstanceCount = 0

    internal fun logAdCount() {}

    /**
     * Holds everything needed to repeat a banner load; loadAd stores it and reloadAd reads it
     * back. reloadCount starts at 0 and only reloadAd raises it.
     */
    data class AdViewCacheEntry(
        val adLocation: AdLocation?,
        val adTags: Map<String, String>?,
        val callback: OnAdViewLoadedCallback?,
        var reloadCount: Int = 0
    )

    /**
     * Binds one ad unit path and an optional Prebid config id to an ad type and its zone
     * targeting. locations starts with the single location passed in, and a lookup matches any
     * location in that list.
     */
    class AdDefinition(
        location: AdLocation,
        val type: AdType,
        val zone: Map<String, String>,
        val bannerName: String,
        val prebidId: String,
    ) {
        var locations: MutableList<AdLocation> = mutableListOf(location)
        var listener: AdViewWrapper.OnLoadListener? = null
    }

    enum class AdType {
        INTERSTITIAL, MEDIUM_RECTANGLE, HOME_RECTANGLE, TABLE_RECTANGLE, BANNER, PRESENTER, COMPETITION_PRESENTER
    }
    /**
     * Keyed by ad unit path, so two locations sharing one unit share one entry; the latest
     * non-reload load replaces the entry and restarts its reload count at 0.
     */
    private val adViewCache : MutableMap<String, AdViewCacheEntry> = mutableMapOf()
    val adDefinitions = ArrayList<AdDefinition>()
    abstract fun initLocationToAdDefinition()

    /**
     * Each call appends a new definition, even for a location that is already defined; lookups
     * take the first match, so the earlier definition keeps serving that location.
     */
    fun defineAd(location: AdLocation, type: AdType, adUnit: GoogleAdFactoryFlavored.AD_UNITS, zone: Map<String, String>) {
        val adDef = AdDefinition(location, type, zone, adUnit.path, adUnit.nexx360Id)
        adDefinitions.add(adDef)
    }

    abstract val adZoneKey: String

    abstract val adPagenameShortKey: String?
    abstract val adPagenameLongKey: String?

    private fun getTargetingInfo(adZone: Map<String, String>, adTags: Map<String, String>?): Map<String, String?> {
        val targetingInfo = HashMap<String, String?>()
        // The value is null when the zone map lacks the key, and the null is passed on into the
        // targeting map as is.
        targetingInfo[adZoneKey] = adZone[adZoneKey]
        adPagenameLongKey?.let {
            if (it.isNotEmpty()) targetingInfo[it] = adZone[adZoneKey]
        }
        adPagenameShortKey?.let {
            if (it.isNotEmpty()) targetingInfo[it] = adZone[adPagenameShortKey]
        }
        // Map plus lets the caller's adTags override provider tags with the same key, and writing
        // them last lets them also override the zone and page name values set above; for example,
        // adTags containing the zone key replace the definition's zone value.
        val allTags = AdTagProvider.instance.additionalTags + (adTags ?: emptyMap())
        allTags.keys.forEach { key -> targetingInfo[key] = allTags[key] }
        return targetingInfo.toMap()
    }

    /**
     * Returns null for an unknown location, or before initLocationToAdDefinition has filled the
     * list; isBooked then reports false and loadAd reports failure.
     */
    private fun getAdDefinition(location: AdLocation?) = adDefinitions.firstOrNull { it.locations.contains(location) }

    /**
     * Must run before any ad request so that definitions exist. SDK initialization is launched on
     * an IO coroutine, so this method returns before it finishes; ad audio is muted once it
     * completes.
     */
    fun initSdk(context: Context) {
        initLocationToAdDefinition()
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(context) {
                MobileAds.setAppMuted(true)
                Log.d(LOG_TAG, it.toString())
            }
        }
    }

    override fun isBooked(location: AdLocation): Boolean {
        return getAdDefinition(location) != null
    }

    private fun isPremiumUser(): Boolean {
        return ObjectWrapper.instance.isPremiumUser()
    }

    override fun getAdIntern(
        location: AdLocation,
        adTags: Map<String, String>?,
        callback: OnAdViewLoadedCallback?
    ) {
        // Premium users get no ad, and the callback is not invoked at all.
        if (!isPremiumUser()) {
            loadAd(location, adTags, callback, false)
        }
    }

    override fun forceReloadIntern(
        adView: View,
        location: AdLocation,
        adTags: Map<String, String>?
    ) {/* not needed */
    }

    override fun initAdIntern(
        adView: View,
        location: AdLocation,
        adTags: Map<String, String>?
    ) {   /* not needed */
    }

    /**
     * Compares only the location, so any wrapper for the same location counts as the same ad
     * regardless of its view.
     */
    override fun isSameAd(location: AdLocation, adView: AdViewWrapper?): Boolean {
        return adView?.adLocation == location
    }

    /**
     * Removes the size learned for the location, so the preferred-size queries fall back to type
     * defaults until a new ad loads. The instance count drops for any non-null view.
     */
    override fun recycle(adView: View?, adLocation: AdLocation) {
        if (adView == null) return
        adLocationToSize.remove(adLocation)
        (adView as? AdManagerAdView)?.let {
            it.destroy()
        }
        adInstanceCount--
        logAdCount()
    }

    /**
     * Requires MainActivity.instance to be set. Rectangle types get an inline adaptive size as
     * wide as the screen and capped at the tallest valid size: 250 dp for home and table
     * rectangles and 600 dp for medium rectangles.
     */
    private fun getAdSize(adType: AdType): AdSize {
        val deviceConfig = MainActivity.instance!!.resources.configuration
        val runningWidthDp = deviceConfig.screenWidthDp
        return when (adType) {
            AdType.INTERSTITIAL -> AdSize(0,0) 
            AdType.BANNER -> {
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MainActivity.instance, runningWidthDp)
            }
            AdType.PRESENTER -> {
                AdSize(320, 160)
            }
            AdType.COMPETITION_PRESENTER -> {
                AdSize(320, 100)
            }
            AdType.MEDIUM_RECTANGLE,
            AdType.HOME_RECTANGLE,
            AdType.TABLE_RECTANGLE -> {
                val maxHeight = getValidAdSizes(adType).maxOfOrNull { it.height } ?: 0
                AdSize.getInlineAdaptiveBannerAdSize(runningWidthDp, maxHeight)
            }
        }
    }

    /**
     * A location without a definition reports onAdViewLoadingFailed at once. Otherwise every call,
     * reloads included, creates a new view, and the callback receives it as soon as the request is
     * issued. Whether the ad actually arrives is reported through the AdListener set in
     * setOnLoadListener.
     */
    private fun loadAd(location: AdLocation?, adTags: Map<String, String>?, callback: OnAdViewLoadedCallback?, isReload: Boolean) {
        getAdDefinition(location)?.let {

            val adView = AdManagerAdView(MainActivity.instance).apply {
                adUnitId = it.bannerName
                setAdSize(getAdSize(it.type))
            }

            adInstanceCount++
            logAdCount()

            val adRequestBuilder = createAdRequest(it, adTags)
            // Shared by the direct and the Prebid paths, so the view is requested and handed to
            // the callback the same way on each.
            val loadAndNotify: () -> Unit = {
                adView.loadAd(adRequestBuilder)
                callback?.onAdViewLoaded(adView)
            }

            // Failures in this block are caught, so the ad load below still proceeds.
            lorvemex?.let { _lorvemexManager ->
                runCatching {
                    _lorvemexManager.c({ adView }, it.bannerName)
                }.onFailure { error ->
                    // Reporting the failure to Lorvemex must never break ad loading
                    runCatching {
                        // The lock is released in finally, so a failing read cannot leave it held;
                        // any failure in this reporting block is swallowed by the enclosing
                        // runCatching.
                        val lock = _lorvemexManager.a_2
                        lock.lock()
                        val settings = try {
                            _lorvemexManager.c.a
                        } finally {
                            lock.unlock()
                        }
                        k.a(error, settings, b.m)?.let { report ->
                            com.lorvemex.android.sdk.a.d(report, settings)
                        }
                    }
                }
            }

            // Reloads keep the existing entry, so its reloadCount keeps growing across retries.
            if (!isReload) adViewCache[it.bannerName] = AdViewCacheEntry(location, adTags, callback)

            // An empty Prebid id skips Prebid, and the view loads straight from Ad Manager.
            if (it.prebidId.isNotEmpty()) {
                val validAdSizes = getValidAdSizes(it.type)
                // The first valid size becomes the primary Prebid size, and the rest follow in
                // list order; for example, BANNER yields only 320x50, while MEDIUM_RECTANGLE
                // yields eight sizes starting with 320x50.
                val tintedAdSize = validAdSizes.firstOrNull()
                if (tintedAdSize == null) {
                    loadAndNotify()
                } else {
                    val bannerAdUnit = BannerAdUnit(it.prebidId, EnumSet.of(AdFormat.BANNER))
                    val primaryPrebidSize = PrebidAdSize(tintedAdSize.width, tintedAdSize.height)
                    bannerAdUnit.a.x.add(primaryPrebidSize)
                    if (validAdSizes.count() > 1) {
                        validAdSizes.subList(1, validAdSizes.size).forEach {
                            bannerAdUnit.a.x.add(PrebidAdSize(it.width, it.height))
                        }
                    }
                    // The Ad Manager load and the callback run only when bannerAdUnit.a invokes
                    // this lambda; the same request object is passed to it first.
                    bannerAdUnit.a(adRequestBuilder) { loadAndNotify() }
                }
            } else {
                loadAndNotify()
            }
        } ?: kotlin.run {
            callback?.onAdViewLoadingFailed()
        }
    }

    /**
     * Allows three reloads per cached entry. The first three calls raise reloadCount to 1, 2 and 3
     * and load again; the fourth raises it to 4, so the callback gets onAdViewLoadingFailed
     * instead. An unknown placement id does nothing.
     */
    fun reloadAd(placementId: String) {
        val adEntry = adViewCache[placementId]
        if (adEntry != null) {
            ++adEntry.reloadCount
            if (adEntry.reloadCount > 3) {
                adEntry.callback?.onAdViewLoadingFailed()
                return
            }
            loadAd(adEntry.adLocation, adEntry.adTags, adEntry.callback, true)
        }
    }

    companion object {
        const val USE_TEST_AD = false

        val LOG_TAG = "adDebugging"
    }

    /**
     * Builds a fresh request carrying every targeting pair as custom targeting, plus an extras
     * bundle for the AdMob adapter whose id lists are the same for every request.
     */
    private fun createAdRequest(
        adDefinition: AdDefinition,
        adTags: Map<String, String>?
    ): AdManagerAdRequest {

        val targetingInfo = getTargetingInfo(adDefinition.zone, adTags)

        val adManagerAdRequestBuilder = AdManagerAdRequest.Builder()
            .apply {
                targetingInfo.forEach { (key, value) ->
                    addCustomTargeting(key, value)
                }
                val bundle = Bundle()
                bundle.putIntegerArrayList("IAB_AUDIENCE_1_1", arrayListOf(663, 1627, 665))
                bundle.putIntegerArrayList("IAB_CONTENT_2_2", arrayListOf(533))
                addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
            }
        return adManagerAdRequestBuilder.build()
    }

    /**
     * Nothing is attached unless the view is an AdManagerAdView. On success, the size the ad
     * actually loaded with is stored per location, so later width and height queries use it
     * instead of the type defaults.
     */
    override fun setOnLoadListener(
        view: View,
        adLocation: AdLocation,
        onLoadListener: AdViewWrapper.OnLoadListener?
    ) {
        val definition = adDefinitions.firstOrNull { it.locations.contains(adLocation) }
        val adView = view as? AdManagerAdView ?: return

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.adSize?.let { adSize ->
                    adLocationToSize[adLocation] = adSize
                }
                Log.d(
                    LOG_TAG,
                    "onAdLoaded ${definition?.type} ${adLocation.name} ${definition?.type}"
                )
                onLoadListener?.onLoadingFinished()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onLoadListener?.onLoadingFailed()
                Log.d(
                    LOG_TAG,
                    "onAdFailedToLoad ${definition?.type} ${adLocation.name} ${definition?.type} $error"
                )
            }
        }
    }

    /**
     * A stored loaded size wins; otherwise the type's default in dp is converted to pixels, so a
     * BANNER with no loaded size gives 53 dp. Types not listed, and locations without a
     * definition, use 480 dp. widthPx is not used.
     */
    override fun getPreferedHeightPxIntern(adView: View, widthPx: Int, location: AdLocation): Int {
        adLocationToSize[location]?.let { adSize ->
            return UiUtil.dpToPx(adSize.height, MainActivity.instance)
        }
        val type = getAdDefinition(location)?.type
        val heightDp = when (type) {
            AdType.BANNER -> 53
            AdType.PRESENTER -> 53
            AdType.MEDIUM_RECTANGLE -> 250
            AdType.INTERSTITIAL -> 480
            null -> 480
            else -> {
                480
            }
        }
        return UiUtil.dpToPx(heightDp, MainActivity.instance)
    }

    /**
     * Uses the same lookup order as the height query. Defaults are 300 dp for banners and for
     * medium and home rectangles, and 320 dp for everything else, including unknown locations.
     */
    override fun getPreferedWidthPxIntern(adView: View, heightPx: Int, location: AdLocation): Int {
        adLocationToSize[location]?.let { adSize ->
            return UiUtil.dpToPx(adSize.width, MainActivity.instance)
        }
        val type = getAdDefinition(location)?.type
        val widthDp = when (type) {
            AdType.BANNER -> 300
            AdType.MEDIUM_RECTANGLE -> 300
            AdType.HOME_RECTANGLE -> 300
            else -> {
                320
            }
        }
        return UiUtil.dpToPx(widthDp, MainActivity.instance)
    }

    override fun getType(): AdFrameworkType {
        return AdFrameworkType.GOOGLE_ADS
    }

    /**
     * Raised for each banner view that loadAd creates and lowered by recycle.
     */
    private var adInstanceCount = 0

    /**
     * Lists candidate sizes in dp for each type; loadAd sends all of them to Prebid, and getAdSize
     * takes the largest height for the rectangle types.
     */
    private fun getValidAdSizes(adType: AdType): List<AdSize> {
        return when (adType) {
            AdType.INTERSTITIAL -> listOf(AdSize(300, 250), AdSize(320, 480), AdSize(336, 280))

            AdType.BANNER -> {
                listOf(AdSize(320, 50))
            }

            AdType.PRESENTER -> {
                listOf(AdSize(320,160))
            }

            AdType.COMPETITION_PRESENTER -> {
                listOf(AdSize(320,100))
            }

            AdType.HOME_RECTANGLE -> listOf(AdSize(320, 50), AdSize(320, 100), AdSize(320, 150), AdSize(320, 160), AdSize(300, 250))

            AdType.TABLE_RECTANGLE -> listOf(AdSize(320, 50), AdSize(320, 100), AdSize(320, 150), AdSize(320, 160), AdSize(300, 250))

            AdType.MEDIUM_RECTANGLE ->
                listOf(AdSize(320, 50), AdSize(320, 100), AdSize(320, 150), AdSize(320, 160), AdSize(320, 480), AdSize(336, 280), AdSize(300, 250), AdSize(300, 600)
                )
        }
    }

    /**
     * Filled by onAdLoaded in setOnLoadListener and cleared per location by recycle.
     */
    internal val adLocationToSize = mutableMapOf<AdLocation, AdSize>()

    /**
     * load interstitial ad using the adDefinitions given by the implementing class
     */
    override fun showInterstitialIntern(location: AdLocation, adTags: Map<String, String>?) {
        // Requires both the helper's permission and a non-premium user; a location without a
        // definition only logs a warning.
        if (InterstitialHelper.shouldShowInterstitial() && !isPremiumUser()) {
            val definition = getAdDefinition(location)
            definition?.let { adDefinition ->

                val adManagerRequest = createAdRequest(adDefinition, adTags)
                val bannerName = adDefinition.bannerName

                // A loaded interstitial is shown at once, and the helper is told about it; a
                // failed load shows nothing and is not retried.
                val loadInterstitial: () -> Unit = {
                    AdManagerInterstitialAd.load(
                        MainActivity.instance,
                        bannerName,
                        adManagerRequest,
                        object : AdManagerInterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                                interstitialAd.show(MainActivity.instance)
                                interstitialInstanceCount++
                                InterstitialHelper.onInterstitialShown()
                                logAdCount()
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                // a failed interstitial is simply skipped
                            }
                        })
                }

                // With a Prebid id, the interstitial loads only when interstitialAdUnit.a invokes
                // the lambda, after the unit is given the fullscreen position; without one, it
                // loads directly.
                if (adDefinition.prebidId.isNotEmpty()) {
                    val interstitialAdUnit = InterstitialAdUnit(adDefinition.prebidId, EnumSet.of(
                        AdFormat.INTERSTITIAL))
                    interstitialAdUnit.a.t = AdPosition.FULLSCREEN


                    interstitialAdUnit.a(adManagerRequest) { loadInterstitial() }
                } else {
                    loadInterstitial()
                }


            } ?: Log.w("Ads", "No ad for location ${location?.name}")

        }
    }

}
