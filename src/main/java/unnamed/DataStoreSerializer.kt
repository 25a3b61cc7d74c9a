/*
 * Serializes DataStore data and also hosts unrelated callbacks and static helpers that other
 * components call. Its kind number chooses the format: kind 8 reads and writes the preferences
 * protobuf map, and every other kind reads and writes SessionConfig as UTF-8 JSON. readFrom,
 * writeTo and defaultValue all switch on kind in the same way, so a stored file must always be
 * read with the same kind that wrote it. The companion object holds one shared instance per kind.
 * It also has helpers that compute the usable window bounds and that run the login and logout
 * flows against shared preferences, billing, tracking and the main activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Display
import android.view.DisplayCutout
import androidx.cardview.widget.CardView
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.PreferencesProto.PreferenceMap as PreferenceMapProto
import androidx.datastore.preferences.PreferencesProto.StringSet as StringSetProto
import androidx.datastore.preferences.PreferencesProto.Value as ValueProto
import androidx.datastore.preferences.PreferencesProto.Value.ValueCase
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.Internal
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.auth0.android.jwt.JWT
import de.galveno.FussballDE.R
import com.google.android.exoplayer2.Format
import com.nostra13.universalimageloader.core.assist.ImageSize
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo
import com.revenuecat.purchases.Purchases
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.service.favorite.FavoriteRepository
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory
import de.galveno.lib.oauth.activities.KeyCloakLogoutActivity
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/**
 * Behaviour depends on kind. Kind 8 reads and writes the preferences proto and defaults to an
 * empty Preferences. Every other kind reads and writes SessionConfig as UTF-8 JSON and defaults
 * to DEFAULT_SESSION_CONFIG.
 */
open class DataStoreSerializer(@JvmField val kind: Int) : ErrorHandler, CoroutineContext.Key<CoroutineContext.Element>, ComponentProducer, NeighborProvider, Serializer<Any>,
    EncoderConfigurator, DelayCalculator, EventTracker, Preference.SummaryProvider<Preference> {
    companion object {
        const val ZERO_KIND = 0

        @JvmField
        var instance: DataStoreSerializer? = null

        @JvmField
        var LAST_INSTANCE: DataStoreSerializer? = null

        /**
         * Kinds 1 to 7, 9 and 10 behave the same in this class, because every branch here only
         * tests for kind 8.
         */
        @JvmField
        val SESSION_SERIALIZER_1 = DataStoreSerializer(1)

        @JvmField
        val SESSION_SERIALIZER_2 = DataStoreSerializer(2)

        @JvmField
        val SESSION_SERIALIZER_3 = DataStoreSerializer(3)

        @JvmField
        val SESSION_SERIALIZER_4 = DataStoreSerializer(4)

        @JvmField
        val SESSION_SERIALIZER_5 = DataStoreSerializer(5)

        @JvmField
        val SESSION_SERIALIZER_6 = DataStoreSerializer(6)

        @JvmField
        val SESSION_SERIALIZER_7 = DataStoreSerializer(7)

        /**
         * The only instance that uses the protobuf format; its default value is an empty
         * Preferences.
         */
        @JvmField
        val PREFERENCES_SERIALIZER = DataStoreSerializer(8)

        @JvmField
        val SESSION_SERIALIZER_9 = DataStoreSerializer(9)

        /**
         * This single shared object, with all five fields null, is returned as the default value
         * by every non-8 kind.
         */
        @JvmField
        val DEFAULT_SESSION_CONFIG = SessionConfig(null, null, null, null, null)

        @JvmField
        val SESSION_SERIALIZER_10 = DataStoreSerializer(10)

        /**
         * Returns the app window's bounds in real display pixels and widens them over the
         * navigation bar and display cutout when those border the window. In multi-window mode it
         * returns the window bounds without those widenings.
         */
        @JvmStatic
        fun getSafeDisplayBounds(mainActivity: Activity): Rect {
            val bounds = Rect()
            val configuration: Configuration = mainActivity.resources.configuration
            var displayCutout: DisplayCutout? = null
            // Reads the hidden windowConfiguration field of Configuration by reflection; any
            // reflection failure falls back to the default display's rect size below.
            try {
                val windowConfiguration: Any = Configuration::class.java.getDeclaredField("windowConfiguration").apply {
                    isAccessible = true
                }.get(configuration)
                // In multi-window mode the whole window bounds are used; otherwise the app bounds,
                // which leave out system decorations.
                if (mainActivity.isInMultiWindowMode) {
                    val method = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                    bounds.set(method.invoke(windowConfiguration) as Rect)
                } else {
                    val method2 = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                    bounds.set(method2.invoke(windowConfiguration) as Rect)
                }
            } catch (e: NoSuchFieldException) {
                mainActivity.windowManager.defaultDisplay.getRectSize(bounds)
            } catch (e: NoSuchMethodException) {
                mainActivity.windowManager.defaultDisplay.getRectSize(bounds)
            } catch (e: IllegalAccessException) {
                mainActivity.windowManager.defaultDisplay.getRectSize(bounds)
            } catch (e: InvocationTargetException) {
                mainActivity.windowManager.defaultDisplay.getRectSize(bounds)
            }
            val currentDisplay: Display = mainActivity.windowManager.defaultDisplay
            val point = Point()
            // The real size includes system bars, so comparing against it shows which edges were
            // trimmed.
            currentDisplay.getRealSize(point)
            if (!mainActivity.isInMultiWindowMode) {
                // Adds the navigation bar back when it borders the reported bounds
                val resources = mainActivity.resources
                val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                val dimensionPixelSize = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                val i = bounds.bottom
                // Only one edge is widened, checked bottom, then right, then left. For example, a
                // bottom of 2200, a bar of 80 and a real height of 2280 give a bottom of 2280.
                if (i + dimensionPixelSize == point.y) {
                    bounds.bottom = i + dimensionPixelSize
                } else {
                    val i2 = bounds.right
                    if (i2 + dimensionPixelSize == point.x) {
                        bounds.right = i2 + dimensionPixelSize
                    } else {
                        if (bounds.left == dimensionPixelSize) {
                            bounds.left = 0
                        }
                    }
                }
            }
            // The cutout step runs only when the bounds are still smaller than the real display in
            // some direction.
            if ((bounds.width() < point.x || bounds.height() < point.y) && !mainActivity.isInMultiWindowMode) {
                // Reads the display cutout through the hidden DisplayInfo API
                try {
                    // Every reflection failure in this block is swallowed, so the cutout stays
                    // null and the bounds are returned unchanged.
                    val cls = Class.forName("android.view.DisplayInfo")
                    val declaredConstructor = cls.getConstructor()
                    declaredConstructor.isAccessible = true
                    val newInstance = declaredConstructor.newInstance()
                    val declaredMethod = currentDisplay.javaClass.getDeclaredMethod("getDisplayInfo", newInstance.javaClass)
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(currentDisplay, newInstance)
                    val declaredField = newInstance.javaClass.getDeclaredField("displayCutout")
                    declaredField.isAccessible = true
                    val obj = declaredField.get(newInstance)
                    if (obj is DisplayCutout) {
                        displayCutout = obj
                    }
                } catch (e2: ClassNotFoundException) {
                } catch (e2: NoSuchMethodException) {
                } catch (e2: NoSuchFieldException) {
                } catch (e2: IllegalAccessException) {
                } catch (e2: InvocationTargetException) {
                } catch (e2: InstantiationException) {
                }
                // Each edge whose gap exactly equals the cutout's safe inset is pushed out to the
                // display edge. For example, a left of 90 with a safe left inset of 90 becomes 0.
                displayCutout?.also { displayCutout2 ->
                    if (bounds.left == displayCutout2.safeInsetLeft) {
                        bounds.left = 0
                    }
                    // Here the gap is measured from the right edge to the real width; a right of
                    // 1000 in a real width of 1080 with an inset of 80 becomes 1080.
                    if (point.x - bounds.right == displayCutout2.safeInsetRight) {
                        val i3 = bounds.right
                        bounds.right = displayCutout2.safeInsetRight + i3
                    }
                    if (bounds.top == displayCutout2.safeInsetTop) {
                        bounds.top = 0
                    }
                    if (point.y - bounds.bottom == displayCutout2.safeInsetBottom) {
                        val i4 = bounds.bottom
                        bounds.bottom = displayCutout2.safeInsetBottom + i4
                    }
                }
            }
            return bounds
        }

        /**
         * Records a successful login: the type number is stored as a string (1 FBDE, 2 SOCIAL, 3
         * DFBNET, 4 NONE), the user id is derived from the token, and then favourites, the UI,
         * billing and tracking are updated in that order.
         */
        @JvmStatic
        fun saveLogin(i: Int, jwt: JWT) {
            NetworkRequester.getInstance(MainActivity.instance)
            (ObjectWrapper.instance.preferences as SharedPreferences)
                .edit()
                .putString("LAST_SUCCESSFUL_LOGIN_TYPE", if (i != 1) if (i != 2) if (i != 3) if (i == 4) "NONE" else throw NullPointerException() else "DFBNET" else "SOCIAL" else "FBDE")
                .apply()
            val asString: String? = jwt.getClaim("sub").asString()
            // The user id is the last colon-separated segment of the subject claim, so "a:b:123"
            // gives "123", and a subject with no colon is used whole.
            val userId: String? = asString?.let { it.split(":").last() }
            if (userId == null) {
                logoutUser(null, true)
            }
            (ObjectWrapper.instance.preferences as SharedPreferences).edit().putString("USER_ID", userId).apply()
            // A background task carrying the user id, with code 19, is queued only when an id was
            // found.
            if (userId != null) {
                val cfg = CrashReporter.getInstance().core
                (cfg.workers.common as TaskQueue).submit(CoreTask(cfg, userId, 19))
            }
            FavoriteRepository.getInstance()
            // Favourites are synced for the main activity before the drawer and login state are
            // refreshed.
            FavoriteRepository.syncFavorites(MainActivity.instance)
            // Requires MainActivity.instance to be set; a null instance throws here.
            val mainActivity = MainActivity.instance!!
            mainActivity.updateLoginState()
            mainActivity.checkPlayerProfile()
            mainActivity.closeDrawer()
            BillingHelper
            val firstCallback = MainStartupAction(mainActivity, 0)
            val secondCallback = MainStartupAction(mainActivity, 1)
            // The two startup actions are paired, so they run either after billing is initialized
            // for the user or at once when there is no user id.
            val afterLogin = CallbackPair(firstCallback, secondCallback, 4)
            if (userId != null) {
                BillingHelper.initializeBillingForUser(userId, afterLogin)
            } else {
                afterLogin.invoke()
            }
            if (userId != null) {
                // The tracker is created lazily with code 22 if missing, then given the user id
                // before the login event is sent.
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.setUserId(userId)
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                val tracker = TrackingProvider.instance
                tracker!!.trackEvent(TrackingEvent.ACCOUNT_LOGIN)
            }
        }

        /**
         * When the flag is true and an activity exists, logout is handed to the logout activity
         * and this method returns without clearing anything locally. Otherwise the stored session
         * state is cleared first and then all user data.
         */
        @JvmStatic
        fun logoutUser(str: String?, z: Boolean) {
            val mainActivity: MainActivity? = MainActivity.instance
            if (z && mainActivity != null) {
                val intent = Intent(mainActivity, KeyCloakLogoutActivity::class.java)
                MainActivity.instance!!.resultLauncher.launch(intent)
                return
            }
            // Throws IllegalStateException when the session controller has not been created yet.
            val dfbAuthApi: AppSessionController = AppSessionController.cachedInstance ?: throw IllegalStateException("DFBAuthApi was not initialized")
            // Removing the persisted state and resetting the in-memory state under the same lock
            // keeps the two from diverging for other threads that use that lock.
            synchronized(AppSessionController.stateLock) {
                (dfbAuthApi.secondary as SharedPreferences).edit().remove("stateJson").apply()
                dfbAuthApi.setState(null)
            }
            clearUserData(str)
        }

        /**
         * Removes stored user data and session state, then resets the UI. Only the preference
         * keys, the tracking user id and the purchases logout run when no activity exists.
         */
        @JvmStatic
        fun clearUserData(userid: String?) {
            (ObjectWrapper.instance.preferences as SharedPreferences).edit().remove("BOX_WAS_SHOWN_KEY").apply()
            (ObjectWrapper.instance.preferences as SharedPreferences).edit().remove("USER_ID").apply()
            (ObjectWrapper.instance.preferences as SharedPreferences).edit().remove("LOGIN_PROVIDER_ID").apply()
            if (TrackingProvider.instance == null) {
                TrackingProvider.instance = TrackingProvider(22)
            }
            TrackingProvider.setUserId(null)
            BillingHelper
            // Logs out of the purchases SDK so that later purchases are not tied to the previous
            // user.
            Purchases.sharedInstance.logOut(LogoutListener(1))
            val mainActivity = MainActivity.instance
            // Everything from here on needs a live activity as context; without one only the steps
            // above take effect.
            if (mainActivity != null) {
                // Stored users and session state are removed together, and any failure is printed
                // and does not stop the remaining cleanup.
                try {
                    PersistenceFacadeFactory.getInstance(mainActivity).deleteUsers()
                    val dfbAuthApi = AppSessionController.cachedInstance
                        ?: throw IllegalStateException("DFBAuthApi was not initialized")
                    synchronized(AppSessionController.stateLock) {
                        (dfbAuthApi.secondary as SharedPreferences).edit().remove("stateJson").apply()
                        dfbAuthApi.setState(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Cancelling pending requests is wrapped separately, so a failure here still lets
                // favourites be removed and the UI be updated.
                try {
                    val instance = NetworkRequester.getInstance(mainActivity)
                    val client = instance
                    if (client != null) {
                        val queue = client.requestQueue as WebRequestQueue?
                        queue?.cancelAll()
                    }
                } catch (e2: Exception) {
                    // Cancelling pending requests is best effort
                }
                FavoriteRepository.getInstance()
                // Each stored favourite is deleted one by one through the database helper.
                for (favoriteTeamRecord in DatabaseHelper.getAll(mainActivity)) {
                    DatabaseHelper.deleteFavorite(mainActivity, favoriteTeamRecord)
                }
                // Removing this flag marks the first sync as not done, so the next login runs it
                // again.
                PreferenceStore.getInstance(mainActivity).preferences.edit()
                    .remove("PREFERENC_KEY_INITIAL_SYNC_DONE").apply()
                val intent = Intent(" de.galveno.FussballDE.ui.login.BROADCAST_LOGIN_CHANGED")
                LocalBroadcastManager.getInstance(mainActivity).sendBroadcast(intent)
                mainActivity.updateLoginState()
                mainActivity.showStartFragment(false)
                mainActivity.closeDrawer()
                // A toast is shown only when a user id was passed in.
                if (userid != null) {
                    ToastHelper.show(mainActivity, 1, userid)
                }
            }
        }
    }

    /**
     * Returns 1 when i1 is the last index below i and 3 otherwise; for example, i = 5 with i1 = 4
     * gives 1, and i1 = 2 gives 3.
     */
    override fun computeDelay(i: Int, i1: Int): Long {
        return if (i1 == i - 1) 1 else 3
    }

    /**
     * The preference must be an EditTextPreference, or the cast throws ClassCastException.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        val trim: CharSequence? = editTextPreference.text?.trim()
        // Null, empty or whitespace-only text shows the not-set string; any other text is shown
        // with its surrounding whitespace trimmed.
        return when (TextUtils.isEmpty(trim)) {
            true -> editTextPreference.context.getString(R.string.not_set)
            false -> trim
        }
    }

    override fun track(eventType: EventType) {
    }

    override fun getNeighbors(typeObject: Any?): Iterable<*> {
        // The argument must be a ClassNode; its neighbours are its type's direct supertypes.
        return (typeObject as ClassNode).typeNode().supertypes()
    }

    /**
     * Registers each report encoder for both its interface and its implementation class, so values
     * of either type are encoded the same way.
     */
    override fun configure(builder: ConfigBuilder) {
        val batchEncoder = ReportBatchEncoder.INSTANCE
        builder.registerEncoder(ReportBatch::class.java, batchEncoder)
        builder.registerEncoder(ReportBatchImpl::class.java, batchEncoder)
        val logEncoder = ReportLogEncoder.INSTANCE
        builder.registerEncoder(ReportLog::class.java, logEncoder)
        builder.registerEncoder(ReportLogImpl::class.java, logEncoder)
        val clientEncoder = ReportClientEncoder.INSTANCE
        builder.registerEncoder(ReportClient::class.java, clientEncoder)
        builder.registerEncoder(ReportClientImpl::class.java, clientEncoder)
        val deviceEncoder = ReportDeviceEncoder.INSTANCE
        builder.registerEncoder(ReportDevice::class.java, deviceEncoder)
        builder.registerEncoder(ReportDeviceImpl::class.java, deviceEncoder)
        val eventEncoder = ReportEventEncoder.INSTANCE
        builder.registerEncoder(ReportEvent::class.java, eventEncoder)
        builder.registerEncoder(ReportEventImpl::class.java, eventEncoder)
        val complianceEncoder = ReportComplianceEncoder.INSTANCE
        builder.registerEncoder(ReportCompliance::class.java, complianceEncoder)
        builder.registerEncoder(ReportComplianceImpl::class.java, complianceEncoder)
        val privacyEncoder = ReportPrivacyEncoder.INSTANCE
        builder.registerEncoder(ReportPrivacy::class.java, privacyEncoder)
        builder.registerEncoder(ReportPrivacyImpl::class.java, privacyEncoder)
        val privacyRequestEncoder = ReportPrivacyRequestEncoder.INSTANCE
        builder.registerEncoder(ReportPrivacyRequest::class.java, privacyRequestEncoder)
        builder.registerEncoder(ReportPrivacyRequestImpl::class.java, privacyRequestEncoder)
        val networkEncoder = ReportNetworkEncoder.INSTANCE
        builder.registerEncoder(ReportNetwork::class.java, networkEncoder)
        builder.registerEncoder(ReportNetworkImpl::class.java, networkEncoder)
        val experimentsEncoder = ReportExperimentsEncoder.INSTANCE
        builder.registerEncoder(ReportExperiments::class.java, experimentsEncoder)
        builder.registerEncoder(ReportExperimentsImpl::class.java, experimentsEncoder)
    }

    /**
     * For codes 6, 7 and 8 the value is only cast to Throwable. A non-null value of another type
     * throws ClassCastException, and other codes do nothing.
     */
    override fun handleFailure(i: Int, obj: Any?) {
        when (i) {
            6, 7, 8 -> {
                obj as Throwable?
            }
        }
    }

    override fun create(container: ServiceContainer): Any {
        // The executor is looked up under the BackgroundExecutor key.
        val executor = container.get(QualifiedKey(BackgroundExecutor::class.java, Executor::class.java))
        // The container must return an Executor for that key; any other type makes the cast throw.
        return executor as Executor
    }

    /**
     * Wraps a new Handler for the given looper and callback, so messages are handled on that
     * looper's thread.
     */
    fun createHandler(looper: Looper, callback: Handler.Callback): LooperHandler {
        return LooperHandler(Handler(looper, callback))
    }

    /**
     * Used by DataStore when no stored data exists yet: an empty Preferences for kind 8 and the
     * shared all-null SessionConfig for the others.
     */
    override val defaultValue: Any
        get() {
            return when (kind) {
                8 -> emptyPreferences()
                else -> DEFAULT_SESSION_CONFIG
            }
        }

    /**
     * Returns the no-crypto class when the format carries DRM init data and null when it has none.
     */
    fun getSupportedClass(format: Format): Class<*>? {
        if (format.drmInitData != null) {
            return NoCryptoSupport::class.java
        }
        return null
    }

    /**
     * Throws NameNotFoundException when no package with that name is installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, s: String): Array<Signature>? {
        return pm.getPackageInfo(s, PackageManager.GET_SIGNATURES).signatures
    }

    fun release() {
    }

    /**
     * Chooses inSampleSize from the image size, the target size and the scale mode, and writes it
     * into the decoding options held by params. The same options object is then returned, so the
     * caller's options are changed in place.
     */
    fun createDecodeOptions(imageSize: ImageSize, params: ImageDecodingInfo): BitmapFactory.Options {
        val height = imageSize.height
        val width = imageSize.width
        // Mode is the scale-type ordinal plus one: 1 keeps the full size, 2 scales only down to
        // the maximum size, 3 uses powers of two and higher values use exact ratios.
        val mode = params.imageScaleType.ordinal + 1
        var sampleSize = 1
        if (mode != 1) {
            if (mode != 2) {
                // Scale index 0 makes the whole image fit inside the target; index 1 makes it fill
                // the target; any other index leaves the computed size at 1.
                val target = params.targetSize as ImageSize
                val powerOfTwo = mode == 3
                val scaleType = params.viewScaleType
                val targetWidth = target.width
                val targetHeight = target.height
                val scaleIndex = scaleType.ordinal
                var computed: Int
                if (scaleIndex != 0) {
                    if (scaleIndex != 1) {
                        computed = 1
                    } else if (powerOfTwo) {
                        val halfWidth = width / 2
                        val halfHeight = height / 2
                        computed = 1
                        // Fill mode doubles while both half-dimensions still exceed the target, so
                        // at least one side stays at least the target size.
                        while (halfWidth / computed > targetWidth && halfHeight / computed > targetHeight) {
                            computed *= 2
                        }
                    } else {
                        // Fill without powers of two takes the smaller ratio: 4000x3000 with a
                        // 500x500 target gives min(8, 6) = 6.
                        computed = Math.min(width / targetWidth, height / targetHeight)
                    }
                } else if (powerOfTwo) {
                    val halfWidth = width / 2
                    val halfHeight = height / 2
                    computed = 1
                    // Fit mode doubles while either half-dimension exceeds the target; for
                    // example, 4000x3000 with a 500x500 target gives halves of 2000x1500 and stops
                    // at 4.
                    while (halfWidth / computed > targetWidth || halfHeight / computed > targetHeight) {
                        computed *= 2
                    }
                } else {
                    // Fit without powers of two takes the larger ratio: 4000x3000 with a 500x500
                    // target gives max(8, 6) = 8.
                    computed = Math.max(width / targetWidth, height / targetHeight)
                }
                // A ratio below 1, which happens when the image is smaller than the target, leaves
                // the sample size at 1 so the image is never scaled up.
                if (computed >= 1) {
                    sampleSize = computed
                }
                // Keeps the decoded image within the maximum supported size
                val maxSize = ImageSizeDefaults.MAX_IMAGE_SIZE
                val maxWidth = maxSize.width
                val maxHeight = maxSize.height
                // The size grows further until both scaled sides fit the maximum, doubling in
                // power-of-two mode and adding one otherwise.
                while (width / sampleSize > maxWidth || height / sampleSize > maxHeight) {
                    if (powerOfTwo) {
                        sampleSize *= 2
                        continue
                    }
                    sampleSize++
                }
            } else {
                val maxSize = ImageSizeDefaults.MAX_IMAGE_SIZE
                val maxWidth = maxSize.width
                val maxHeight = maxSize.height
                // Rounding each ratio up and taking the larger one keeps both sides within the
                // maximum; if the maximum were 2048x2048, 4000x3000 would give max(2, 2) = 2.
                sampleSize = Math.max(
                    Math.ceil((width.toFloat() / maxWidth).toDouble()).toInt(),
                    Math.ceil((height.toFloat() / maxHeight).toDouble()).toInt()
                )
            }
        }
        val options = params.decodingOptions as BitmapFactory.Options
        options.inSampleSize = sampleSize
        return options
    }

    /**
     * A null provider lets the default provider lookup choose the implementation; otherwise only
     * the given provider is asked.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun createKeyPairGenerator(provider: Provider?): Any {
        return when (provider) {
            null -> KeyPairGenerator.getInstance("SHA-512")
            else -> KeyPairGenerator.getInstance("SHA-512", provider)
        }
    }

    fun reset() {
    }

    /**
     * Updates the card drawable's radius and flags from the card view, then sets the card's
     * padding based on compat padding.
     */
    fun setCardRadius(apiClient: ApiClient, f: Float) {
        val cardDrawable = apiClient.primary as CardDrawable
        val cardView = apiClient.secondary as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is changed and redrawn only when the radius or either flag differs, so
        // repeated calls with the same values do no work.
        if (f != cardDrawable.radius || cardDrawable.useCompat != useCompatPadding || cardDrawable.preventOverlap != preventCornerOverlap) {
            cardDrawable.radius = f
            cardDrawable.useCompat = useCompatPadding
            cardDrawable.preventOverlap = preventCornerOverlap
            cardDrawable.setRadius(null)
            cardDrawable.invalidateSelf()
        }
        // Without compat padding the card has no extra padding at all.
        if (!cardView.useCompatPadding) {
            apiClient.setCardPadding(0, 0, 0, 0)
            return
        }
        val cardDrawable2 = apiClient.primary as CardDrawable
        val radius = cardDrawable2.radius
        val cornerRadius = cardDrawable2.cornerRadius
        // Each padding is rounded up to whole pixels; the horizontal value is used for left and
        // right and the vertical value for top and bottom.
        val ceil: Int = Math.ceil(
            CardMath.horizontalPadding(radius, cornerRadius, cardView.preventCornerOverlap).toDouble()
        ).toInt()
        val ceil2: Int = Math.ceil(
            CardMath.verticalPadding(radius, cornerRadius, cardView.preventCornerOverlap).toDouble()
        ).toInt()
        apiClient.setCardPadding(ceil, ceil2, ceil, ceil2)
    }

    /**
     * Kind 8 turns the protobuf map back into typed preference keys; other kinds decode the whole
     * stream as SessionConfig JSON. Parse failures in both are raised as CorruptionException.
     */
    override suspend fun readFrom(stream: InputStream): Any {
        when (kind) {
            8 -> {
                val preferencesProto: PreferenceMapProto
                try {
                    // The stream must be a FileInputStream, or the cast throws ClassCastException
                    // before any parsing.
                    preferencesProto = PreferenceMapProto.parseFrom(stream as FileInputStream)
                } catch (e: InvalidProtocolBufferException) {
                    throw CorruptionException("Unable to parse preferences proto.", e)
                }
                val mutablePreferences = mutablePreferencesOf()
                val map: Map<String, ValueProto> = preferencesProto.preferencesMap
                // Each entry's value case picks the typed key, so the same name keeps the type it
                // was written with.
                for ((name, value) in map) {
                    when (value.valueCase) {
                        // A missing or unset value case makes the whole file corrupt rather than
                        // skipping the entry.
                        null -> throw CorruptionException("Value case is null.", null)
                        ValueCase.BOOLEAN -> mutablePreferences.set(booleanPreferencesKey(name), value.boolean)
                        ValueCase.FLOAT -> mutablePreferences.set(floatPreferencesKey(name), value.float)
                        ValueCase.DOUBLE -> mutablePreferences.set(doublePreferencesKey(name), value.double)
                        ValueCase.INTEGER -> mutablePreferences.set(intPreferencesKey(name), value.integer)
                        ValueCase.LONG -> mutablePreferences.set(longPreferencesKey(name), value.long)
                        ValueCase.STRING -> {
                            val key = stringPreferencesKey(name)
                            val string = value.string
                            mutablePreferences.set(key, string)
                        }
                        ValueCase.STRING_SET -> {
                            val key = stringSetPreferencesKey(name)
                            val strings = value.stringSet.stringsList
                            // The list becomes a set, so duplicate strings in the stored list
                            // collapse into one.
                            mutablePreferences.set(key, strings.toSet())
                        }
                        ValueCase.BYTES -> {
                            val key = byteArrayPreferencesKey(name)
                            val bytes = value.bytes
                            val size = bytes.size()
                            val array: ByteArray
                            // Zero-length bytes reuse the shared empty array; any other length is
                            // copied into a new array of that size.
                            if (size == 0) {
                                array = Internal.EMPTY_BYTE_ARRAY
                            } else {
                                array = ByteArray(size)
                                bytes.copyTo(array, 0)
                            }
                            mutablePreferences.set(key, array)
                        }
                        ValueCase.VALUE_NOT_SET -> throw CorruptionException("Value not set.", null)
                    }
                }
                // The mutable builder is turned into a Preferences value for the caller.
                return mutablePreferences.toPreferences()
            }
            else -> {
                try {
                    // The whole stream is read into memory before decoding, so the file must fit
                    // in memory.
                    val bytes = stream.readBytes()
                    val text = String(bytes, Charsets.UTF_8)
                    return SessionJson.decodeFromString(SessionConfig.serializer(), text)
                } catch (e: Exception) {
                    // Any exception, including a JSON or encoding error, is wrapped so callers see
                    // a single corruption type.
                    throw CorruptionException("Cannot parse session configs", e)
                }
            }
        }
    }

    @Throws(IOException::class)
    override suspend fun writeTo(t: Any, stream: OutputStream) {
        when (kind) {
            8 -> {
                // Kind 8 expects a Preferences value and writes each entry as a typed Value keyed
                // by the key's name.
                val map = (t as Preferences).asMap()
                val builder = PreferenceMapProto.newBuilder()
                for ((key, value) in map) {
                    val name = key.name
                    // Each supported Kotlin type maps to the matching Value field; any other type
                    // throws IllegalStateException naming that class.
                    val proto: ValueProto = when (value) {
                        is Boolean -> {
                            val valueBuilder = ValueProto.newBuilder()
                            valueBuilder.setBoolean(value)
                            valueBuilder.build() as ValueProto
                        }
                        is Float -> {
                            val valueBuilder = ValueProto.newBuilder()
                            valueBuilder.setFloat(value)
                            valueBuilder.build() as ValueProto
                        }
                        is Double -> {
                            val valueBuilder = ValueProto.newBuilder()
                            valueBuilder.setDouble(value)
                            valueBuilder.build() as ValueProto
                        }
                        is Int -> {
                            val valueBuilder = ValueProto.newBuilder()
                            valueBuilder.setInteger(value)
                            valueBuilder.build() as ValueProto
                        }
                        is Long -> {
                            val valueBuilder = ValueProto.newBuilder()
                            valueBuilder.setLong(value)
                            valueBuilder.build() as ValueProto
                        }
                        is String -> {
                            val valueBuilder = ValueProto.newBuilder()
                            valueBuilder.setString(value)
                            valueBuilder.build() as ValueProto
                        }
                        is Set<*> -> {
                            val valueBuilder = ValueProto.newBuilder()
                            val setBuilder = StringSetProto.newBuilder()
                            // The set is written as strings, which relies on string-set keys
                            // holding only strings.
                            setBuilder.addAllStrings(value as Set<String>)
                            valueBuilder.setStringSet(setBuilder)
                            valueBuilder.build() as ValueProto
                        }
                        is ByteArray -> {
                            val valueBuilder = ValueProto.newBuilder()
                            // The whole array is copied into the ByteString, so later changes to
                            // the array do not affect what is written.
                            val chunk = ByteString.copyFrom(value, 0, value.size)
                            valueBuilder.setBytes(chunk)
                            valueBuilder.build() as ValueProto
                        }
                        else -> throw IllegalStateException(
                            "PreferencesSerializer does not support type: " + value.javaClass.name
                        )
                    }
                    // Keys with the same name would overwrite each other here, but Preferences
                    // already keys its entries by name.
                    builder.putPreferences(name, proto)
                }
                val message = builder.build() as PreferenceMapProto
                val serializedSize = message.serializedSize
                // The write buffer is capped at 4096 bytes
                val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
                // For example, a 100-byte message gets a 100-byte buffer and a 10000-byte message
                // gets 4096.
                val writer = CodedOutputStream.newInstance(stream, bufferSize)
                message.writeTo(writer)
                // Flushing is needed because the coded stream buffers its output, and without it
                // the final bytes would not reach the stream.
                writer.flush()
            }
            else -> {
                // Other kinds expect a SessionConfig and write its JSON as UTF-8 bytes, which
                // readFrom decodes the same way.
                val session = t as SessionConfig
                val bytes = SessionJson.encodeToString(SessionConfig.serializer(), session).toByteArray(Charsets.UTF_8)
                stream.write(bytes)
            }
        }
    }
}
