/*
 * Sets up process-wide state at app start, in a fixed order: the base context, session and
 * tracking singletons, pruning of stale ticker cheers, global receivers, consent, a proxied image
 * loader, billing identity and, for non-premium users, the advertising SDKs. Several steps fill
 * singletons that throw or are skipped if already set, so onCreate must run only once per process.
 * The app adds itself weakly to BillingHelper.listeners, so later onConsentUpdated callbacks can
 * switch ads off or start them again.
 */
package de.galveno.FussballDE

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieSyncManager
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.usercentrics.sdk.UsercentricsOptions
import de.galveno.FussballDE.global.receivers.FlavoredGlobalReceiverRegisterer
import de.galveno.FussballDE.global.views.advertising.LorvemexHelper
import de.galveno.FussballDE.global.views.advertising.GoogleAdFactoryFlavored
import de.galveno.FussballDE.global.views.advertising.InterstitialHelper
import de.galveno.FussballDE.global.views.advertising.PrebidHelper
import java.lang.ref.WeakReference
import net.fortuna.ical4j.util.MapTimeZoneCache
import unnamed.AnalyticsTracker
import unnamed.AppComponent
import unnamed.AppSessionController
import unnamed.BaseContextInstaller
import unnamed.BillingHelper
import unnamed.ConsentHandler
import unnamed.ConsentSetup
import unnamed.ContextInterceptor
import unnamed.Environment
import unnamed.HttpClient
import unnamed.HttpClientBuilder
import unnamed.ImageLoader
import unnamed.ImageLoaderBuilder
import com.squareup.picasso.OkHttp3Downloader
import unnamed.LogoutListener
import unnamed.NetworkRequester
import unnamed.ObjectWrapper
import unnamed.PremiumStatusListener
import unnamed.StartupInitializer
import unnamed.TrackingProvider
import unnamed.UserIdentificationListener
import unnamed.UsercentricsInitializer

open class FBDEApp : Application(), AppComponent, PremiumStatusListener {

    /**
     * With true, the current MainActivity's sticky ad and start-fragment ads are removed. With
     * false, the same three ad SDK setups as at the end of onCreate are run.
     */
    override fun onConsentUpdated(z: Boolean) {
        if (z) {
            // Any exception here is swallowed, so a missing or half-built activity or fragment
            // cannot crash the callback.
            try {
                MainActivity.instance?.let {
                    it.hideStickyAd()
                    it.startFragment?.clearAds()
                }
            } catch (e: Exception) {
                // ignored
            }
        } else {
            LorvemexHelper.getInstance().initLorvemex()
            PrebidHelper.getInstance().initPrebid(applicationContext)
            GoogleAdFactoryFlavored.initSdk(this)
        }
    }

    /**
     * BaseContextInstaller runs after the base context is attached and before onCreate, so
     * everything set up in onCreate finds it in place.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        BaseContextInstaller.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The first Environment entry named "prod", in any letter case, is used. If no entry
        // matches, INTG is the fallback.
        val environment = Environment.entries.firstOrNull { it.name.equals("prod", ignoreCase = true) }
            ?: Environment.INTG

        val context = applicationContext
        // Double-checked locking: the outer null check skips the lock once the instance exists,
        // and the inner check stops two threads from both creating it.
        if (AppSessionController.cachedInstance == null) {
            synchronized(AppSessionController.LOCK) {
                if (AppSessionController.cachedInstance == null) {
                    AppSessionController.cachedInstance =
                        AppSessionController(context.applicationContext, 1)
                }
            }
        }
        // This is the same pattern, with its own lock, for the instance built from the chosen
        // environment.
        if (AppSessionController.pendingInstance == null) {
            synchronized(AppSessionController.stateLock) {
                if (AppSessionController.pendingInstance == null) {
                    AppSessionController.pendingInstance = AppSessionController(environment, this)
                }
            }
        }
        ObjectWrapper.initialize(applicationContext)
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        TrackingProvider.initialize(this)
        StartupInitializer.initialize(this)
        System.setProperty("net.fortuna.ical4j.timezone.cache.impl", MapTimeZoneCache::class.java.name)

        AnalyticsTracker.init(this)

        // Forget cheered ticker matches whose last cheer is older than one day
        val store = ObjectWrapper.instance!!
        val now = System.currentTimeMillis()
        // A null set is treated as empty. A mutable copy is used, since a set returned by
        // SharedPreferences must not be changed.
        val storedMatches = (store.preferences as SharedPreferences).getStringSet("TICKER_CHEERED_MATCHES_PREFS_KEY", LinkedHashSet())
        val cheeredMatches = (storedMatches ?: LinkedHashSet()).toMutableSet()
        val expiredMatches = ArrayList<String>()
        for (matchId in cheeredMatches) {
            // A missing timestamp reads as 0, so a match with no stored cheer time always counts
            // as expired. Example: a cheer 25 hours old gives a difference of 90000000 ms, which
            // is over 86400000 (24 h), so the match is dropped.
            if (now - (store.preferences as SharedPreferences).getLong(matchId + "_lastCheerTime", 0L) > 86400000L) {
                expiredMatches.add(matchId)
            }
        }
        // IDs are collected first and removed afterwards, so the set being looped over is never
        // changed during the loop.
        if (expiredMatches.isNotEmpty()) {
            for (matchId in expiredMatches) {
                store.remove2(matchId)
                store.remove2(matchId + "_cheerActions")
                store.remove2(matchId + "_lastCheerTime")
            }
            // Only the surviving IDs are written back, in one apply() call.
            val remainingMatches = (cheeredMatches - expiredMatches).toSet()
            val editor = (store.preferences as SharedPreferences).edit()
            editor.putStringSet("TICKER_CHEERED_MATCHES_PREFS_KEY", remainingMatches)
            editor.apply()
        }

        CookieSyncManager.createInstance(this)
        // The global receivers, once per process: registered by each main screen, they sent a
        // ticker's queued events once per main screen.
        FlavoredGlobalReceiverRegisterer().registerGlobalReceivers(applicationContext)

        // Initialize usercentrics
        ConsentSetup.instance
        val options: UsercentricsOptions = ConsentHandler.options
        val consentContext = applicationContext
        // If an initialization is already running, a second one is not started; the same call is
        // kept in pendingInitialization to run later.
        if (!UsercentricsInitializer.isInitializing) {
            UsercentricsInitializer.initialize(options, consentContext)
        } else {
            UsercentricsInitializer.pendingInitialization = { UsercentricsInitializer.initialize(options, consentContext) }
        }

        // Image loader singleton with an HTTP client using the app's proxy
        val imageContext = applicationContext
        val clientBuilder = HttpClientBuilder()
        NetworkRequester.getInstance(imageContext)
        // Image downloads go through the same proxy as the app's NetworkRequester environment.
        val proxy = NetworkRequester.environment.proxy
        clientBuilder.proxy = proxy
        clientBuilder.interceptors.add(ContextInterceptor(imageContext, 2))
        val imageLoaderBuilder = ImageLoaderBuilder(imageContext, 14)
        val downloader = OkHttp3Downloader(HttpClient(clientBuilder))
        // Both checks throw instead of replacing an existing downloader or singleton, so the image
        // loader is built once per process.
        if (imageLoaderBuilder.downloader != null) {
            throw IllegalStateException("Downloader already set.")
        }
        imageLoaderBuilder.downloader = downloader
        val imageLoader = imageLoaderBuilder.build()
        synchronized(ImageLoader::class.java) {
            if (ImageLoader.singleton != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            ImageLoader.singleton = imageLoader
        }

        InterstitialHelper.onApplicationCreated()
        Purchases.configure(PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").build())
        Purchases.sharedInstance.updatedCustomerInfoListener = BillingHelper

        // This reads the stored user ID; billing below needs both an authenticated session and
        // this ID.
        val userId = (ObjectWrapper.instance!!.preferences as SharedPreferences).getString("USER_ID", null)
        NetworkRequester.getInstance(this)
        // If either is missing, the Purchases user is logged out, so no earlier identity stays
        // attached.
        if (NetworkRequester.isAuthenticated() && userId != null) {
            BillingHelper.initializeBillingForUser(
                userId,
                UserIdentificationListener(10)
            )
        } else {
            Purchases.sharedInstance.logOut(
                LogoutListener(1)
            )
        }
        val listeners = BillingHelper.listeners
        // This removes cleared references and any earlier reference to this app, so the app is
        // listed only once.
        listeners.removeAll { it.get() == null || it.get() === this }
        listeners.add(WeakReference(this))

        // The premium flag is checked once at startup. Later changes arrive through
        // onConsentUpdated.
        if (!ObjectWrapper.instance!!.isPremiumUser()) {  // Init advertising if no premium user
            LorvemexHelper.getInstance().initLorvemex()
            PrebidHelper.getInstance().initPrebid(applicationContext)
            GoogleAdFactoryFlavored.initSdk(this)
        }
    }
}
