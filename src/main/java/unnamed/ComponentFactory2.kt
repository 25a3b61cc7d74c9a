/*
 * Builds one service object on each call, choosing which one by the integer kind and taking every
 * dependency from the SdkInstance container. Each numbered branch from 0 to 28 calls one
 * constructor, and any other kind, including negative values, falls through to
 * ConsentSettingsLoader. Several branches read other container properties whose names start with
 * require, so building one kind can depend on other services the container provides. Kind 15
 * differs from the rest: it keeps its result in the shared SharedState.instance and returns that
 * same scheduler on later calls. Kinds 8 and 10 need the application context to be set already.
 */
package unnamed

import android.content.Context

import com.usercentrics.sdk.UsercentricsDomains

/** Factory for service instances. */
class ComponentFactory2(
    val container: SdkInstance,
    val kind: Int,
) : Function0<Any> {
    /**
     * Every branch except 15 runs a constructor, so each invoke returns a new object; whether that
     * object is reused is up to whoever holds this factory.
     */
    override fun invoke(): Any = when (kind) {
        // Kinds 0, 19 and 27 build a similar stack of data source, storage and settings, but they
        // differ in the request factory and its flag: this one uses ApiRequestFactory with 0
        // inside DeclarationsApi.
        0 -> ConsentRepository(
            declarationsApi = DeclarationsApi(
                apiClient = ApiRequestFactory((container.requireRestClient), container.networkResolver, 0),
                parser = container.requireJsonParser,
                settings = container.requireConsentSettings,
                initializer = container.consentInitializer,
                configProvider = container.configProvider,
            ),
            storage = container.deviceStorage,
            settings = container.requireConsentSettings,
        )
        1 -> BackendClient(
            deps = BackendDependencies().apply {
                // BackendDependencies is filled through its first, second and third slots. Kind 17
                // fills the same slots with settings, device storage and the CCPA service instead.
                first = container.networkResolver
                second = container.requireRestClient
                // The base URL is read from configHolder.config() when this kind is built, not
                // when the client later sends requests.
                third = container.configHolder.config().baseUrl
            },
            persistence = container.persistentStorage,
            dispatcher = container.dispatcher,
            settings = container.requireConsentSettings,
        )
        2 -> ConsentApiClient(
            (container.requireRestClient), container.networkResolver, container.configHolder.config().baseUrl
        )
        3 -> ConsentDataLoader(
            dispatcher = container.dispatcher,
            deviceStorage = container.deviceStorage,
            consentApi = container.requireConsentApi,
            settings = container.requireConsentSettings,
        )
        4 -> LifecycleListenerCallbacks(
            loader = container.requireConsentLoader,
            orchestrator = container.requireSettingsOrchestrator,
        )
        5 -> CcpaService(
            storage = container.deviceStorage,
            settings = container.requireConsentSettings,
        )
        6 -> {
            // Initializes the settings orchestrator before the manager is built
            container.requireSettingsOrchestrator
            // The declarations loader receives the whole configHolder, unlike kinds 1 and 2, which
            // get only the base URL read at build time.
            SettingsManager(
                dispatcher = container.dispatcher,
                settings = container.requireConsentSettings,
                settingsParser = SettingsParser(),
                declarationsLoader = DeclarationsLoader(container.requireRestClient, container.networkResolver, container.requireJsonParser, container.configHolder),
                deviceStorage = container.deviceStorage,
                persistentStorage = container.persistentStorage,
                settingsLoader = container.consentSettingsLoader,
            )
        }
        7 -> GvlSettingsProvider(
            dispatcher = container.dispatcher,
            gvlRepository = container.requireGvlRepository,
            decorationFactory = DecorationFactory(
                taggedWrapper = TaggedWrapper(container.requireRestClient),
                jsonParser = container.requireJsonParser,
            ),
            settingsLoader = container.consentSettingsLoader,
        )
        8 -> {
            // The !! throws a NullPointerException if the holder has no context yet, so this kind
            // can only be built after the context is stored.
            val ctx = container.appContextHolder.context!!
            // Opens the fixed preference file in private mode. Kind 10 differs only in the file
            // name.
            PreferenceStorage(ctx.getSharedPreferences("usercentrics", Context.MODE_PRIVATE))
        }
        9 -> ConsentStateManager(
            settingsStore = container.requireSettingsStore,
            loader = container.consentSettingsLoader,
            persistentStorage = container.persistentStorage,
            deviceStorage = container.deviceStorage,
            tcfStore = container.tcfStore,
            gpp = container.requireGpp,
            consentRepository = container.requireConsentRepository,
            settings = container.requireConsentSettings,
        )
        10 -> {
            val context = container.appContextHolder.context!!
            // The file name is derived from the package, so a package named com.example.app opens
            // the file com.example.app_preferences.
            PreferenceStorage(
                context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            )
        }
        11 -> DispatcherSet(
            primary = container.primaryComponent,
            secondary = container.secondaryComponent,
        )
        12 -> ConsentInitializer(
            store = container.store,
            dispatcher = container.dispatcher,
        )
        13 -> GppService(
            gpp = container.requireGpp as Gpp,
            storage = container.requireStorageWrapper,
            settings = container.requireConsentSettings,
        )
        14 -> Gpp(
            deviceStorage = container.deviceStorage,
            settings = container.requireConsentSettings,
        )
        15 -> {
            // Delay and dispatcher are read on every call, but they are used only when no
            // scheduler has been stored yet.
            val delay = container.timeoutMillis
            val disp = container.dispatcher
            // On the first call SharedState.instance is null, so a new one is created and stored.
            // Later calls reuse it.
            val shared = SharedState.instance ?: SharedState().also { SharedState.instance = it }
            // The scheduler is created once, with the delay from that first call. If timeoutMillis
            // changes later, the next call still returns the old scheduler.
            shared.timeoutScheduler ?: TimeoutScheduler(delay, disp).also { shared.timeoutScheduler = it }
        }
        16 -> RestClient(
            timeout = container.requireTimeout,
            configHolder = container.configHolder,
            dispatcher = container.dispatcher,
        )
        17 -> ConsentManager(
            context = container.requireSdkContext,
            deviceStorage = container.deviceStorage,
            settingsLoader = container.consentSettingsLoader,
            storageWrapper = container.requireStorageWrapper,
            tcfStore = container.tcfStore,
            backendDeps = BackendDependencies().apply {
                first = container.requireConsentSettings
                second = container.deviceStorage
                third = container.ccpaService
            },
            ccpaHandler = DeviceStorageHandler(container.requireConsentSettings, container.deviceStorage, 1),
            gppHandler = DeviceStorageHandler(container.requireConsentSettings, container.deviceStorage, 0),
            settingsOrchestrator = container.requireSettingsOrchestrator,
            consentRepository = container.requireConsentRepository,
            settings = container.requireConsentSettings,
        )
        // The proxy wraps whatever bridge the container holds. Kind 19 is the branch that
        // constructs a ConsentServiceBridge.
        18 -> ConsentServiceProxy(container.consentServiceBridge)
        19 -> ConsentServiceBridge(
            dataSource = CachedConsentDataSource(
                apiClient = ApiRequestFactory((container.requireRestClient), container.networkResolver, 1),
                parser = container.requireJsonParser,
                settings = container.requireConsentSettings,
                initializer = container.consentInitializer,
                configProvider = container.configProvider,
            ),
            storage = container.deviceStorage,
            settings = container.requireConsentSettings,
        )
        20 -> LifecycleListener(
            callback = container.requireLifecycleCallback,
        )
        21 -> StorageHolder(
            repository = container.preferenceStorage,
        )
        // Kinds 21, 22 and 23 form a chain: holder over preference storage, repository over the
        // holder, and wrapper over the repository.
        22 -> StorageRepository(
            storageHolder = container.requireStorageHolder,
            jsonParser = container.requireJsonParser,
        )
        23 -> StorageWrapper(
            storage = container.requireStorageRepository,
        )
        24 -> LoggerConfig(
            level = container.options.logLevel,
            tracking = TrackingProvider(26),
        )
        25 -> NetworkResolver(
            region = container.region,
            domains = container.options.domains ?: UsercentricsDomains("", "", "", "", ""),
        )
        26 -> SessionManager(
            store = container.sessionStore,
            repository = container.preferenceStorage,
        )
        27 -> ConsentDataService(
            dataSource = CachedConsentDataSource(
                apiClient = CmpRequestFactory(container.requireConsentSettings, container.networkResolver, container.requireRestClient, 1),
                parser = container.requireJsonParser,
                settings = container.requireConsentSettings,
                initializer = container.consentInitializer,
                configProvider = container.configProvider,
            ),
            storageWrapper = container.requireStorageWrapper,
        )
        28 -> SettingsFacade(
            persistentStorage = container.persistentStorage,
            pathConfig = container.pathConfig,
            styleProvider = DialogCallback(container.requireConsentSettings, TypedWrapper(container.idGenerator), container.idGenerator, container.options.bannerCustomization),
            attributeStore = container.attributeStore,
        )
        else -> ConsentSettingsLoader(
            settingsFacade = container.requireSettingsFacade,
            idGenerator = container.idGenerator,
        )
    }
}
