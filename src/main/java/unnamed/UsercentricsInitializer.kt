package unnamed

import android.content.Context
import com.usercentrics.sdk.UsercentricsDomains
import com.usercentrics.sdk.UsercentricsOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.concurrent.CancellationException

/**
 * Internal singleton for SDK initialization, state management, and error classification.
 */
object UsercentricsInitializer {

    /** Whether initialization is currently in progress. */
    @Volatile
    @JvmField
    var isInitializing: Boolean = false

    /** Optional callback invoked instead of publishing the result once initialization completes. */
    @JvmField
    var pendingInitialization: Function0<*>? = null

    @JvmField
    var initialized: Boolean = false

    /** The state of the last successful initialization, or null if not initialized. */
    @Volatile
    @JvmField
    var initState: InitState? = null

    /** Holder for the boxed result of the last initialization. Null = no init result yet. */
    @JvmField
    val resultHolder: ListenerBuffer = ListenerBuffer()

    /**
     * Fallback run after the online initialization failed: retries in offline mode and
     * reports either the offline success or the original online error.
     */
    @JvmStatic
    suspend fun initializeOffline(step: InitializationStep, onlineError: InitializationError) {
        // Passing true runs the step in offline mode.
        val result = step.run(true)
        if (result.isSuccess) {
            onInitResult(Result.success(step))
            return
        }
        // The offline error is only logged. The reported failure carries the original online
        // error.
        val offlineError = InitializationError("", result.exceptionOrNull())
        getCore()?.logger()?.warn(
            "Usercentrics SDK was not able to initialize offline, cannot initialize, please make sure the internet connection is fine and retry",
            offlineError
        )
        // A null online message is reported as "Unknown error".
        val message = onlineError.message
        onInitResult(
            Result.failure(
                LoggerException("Usercentrics initialization failed: " + (message ?: "Unknown error"), onlineError, 0)
            )
        )
    }

    /**
     * Main initialization entry point.
     */
    @JvmStatic
    fun initialize(options: UsercentricsOptions, context: Context) {
        // Handle re-initialization after a previous success or failure
        if (initState != null || (resultHolder.value as Result<*>?)?.isFailure == true) {
            if (initState != null) {
                getCore()?.logger()?.warn("SDK is already initialized. Resetting before re-initializing.", null)
            } else {
                getCore()?.logger()?.warn("SDK previously failed to initialize. Clearing failure state and re-initializing.", null)
            }

            // Stop the running timer before discarding the old SdkInstance
            val holder = UsercentricsHolder.current
            if (holder != null) {
                // runCatching ensures that a failure while stopping the timer still lets the old
                // instance be discarded.
                runCatching {
                    val core = holder.instance
                    if (core != null) {
                        val refresher = core.refresher.value
                        val timer = refresher.timer
                        if (timer != null) {
                            timer.cancel()
                        }
                        refresher.timer = null
                    }
                }
                holder.instance = null
            }
            UsercentricsHolder.current = null

            // All listeners and the stored result are cleared so that the new run starts with no
            // result (resultHolder null).
            ReadyListeners.primary.items.clear()
            ReadyListeners.secondary.items.clear()
            ReadyListeners.tertiary.items.clear()
            resultHolder.value = null
            initState = null
            initialized = false
        }

        // This is set before validation. A validation failure goes through onInitResult, which
        // resets it to false.
        isInitializing = true

        // Work on a copy so that validation does not modify the caller's options
        val sdkOptions = UsercentricsOptions(
            options.settingsId,
            options.defaultLanguage,
            options.version,
            options.timeoutMillis,
            options.loggerLevel,
            options.ruleSetId,
            options.consentMediation,
            options.domains?.let { domains ->
                UsercentricsDomains(
                    domains.aggregatorCdnUrl,
                    domains.cdnUrl,
                    domains.analyticsUrl,
                    domains.saveConsentsUrl,
                    domains.getConsentsUrl,
                )
            },
            options.initTimeoutMillis,
        )
        // These two properties are copied separately because they are not passed to the
        // constructor.
        sdkOptions.networkMode = options.networkMode
        sdkOptions.k = options.k

        try {
            validateOptions(sdkOptions)
        } catch (e: Exception) {
            // Validation errors are reported through the normal result path, so subscribers
            // receive the failure. The method returns before any holder or instance is created.
            onInitResult(Result.failure(e))
            return
        }

        var holder = UsercentricsHolder.current
        if (holder == null) {
            holder = UsercentricsHolder()
            UsercentricsHolder.current = holder
        }

        holder.context = context
        val hadOldOptions: Boolean
        // Equal options keep the existing SdkInstance. Changed options replace it, but a first
        // call (no stored options) only stores them, so nothing is discarded.
        if (holder.options == sdkOptions) {
            hadOldOptions = false
        } else {
            hadOldOptions = holder.options != null
            holder.options = sdkOptions
        }
        if (hadOldOptions) {
            // Stop old timer before discarding the old SdkInstance
            runCatching {
                val core = holder.instance
                if (core != null) {
                    val refresher = core.refresher.value
                    val timer = refresher.timer
                    if (timer != null) {
                        timer.cancel()
                    }
                    refresher.timer = null
                }
            }
            holder.instance = null
        }

        var holder2 = UsercentricsHolder.current
        if (holder2 == null) {
            holder2 = UsercentricsHolder()
            UsercentricsHolder.current = holder2
        }

        var core = holder2.instance
        if (core == null) {
            if (UsercentricsHolder.factory == null) {
                UsercentricsHolder.factory = HolderFactory(26)
            }
            // This is never null here: the options are either equal to sdkOptions or were just set
            // to it.
            val holderOptions = holder2.options!!
            val holderContext = holder2.context
            core = SdkInstance(holderOptions, holderContext)
            holder2.instance = core
        }

        val identifierService = core.identifierService.value
        val identifier = core.identifier
        identifierService.identifier = identifier
        identifierService.executor.execute(ServiceStartTask(identifierService, null, 4))

        // Without valid self hosting domains, start the periodic refresh and the remote service
        val domains = core.options.domains
        // validateOptions already rejects invalid custom domains, so in practice this branch runs
        // when no custom domains are set.
        if (!(domains != null && domains.isValid())) {
            val refresher = core.refresher.value
            // Any running timer is cancelled first so that only one refresh timer exists.
            val oldTimer = refresher.timer
            if (oldTimer != null) {
                oldTimer.cancel()
                refresher.timer = null
            }
            // The first refresh runs immediately, then every 180000 ms (3 minutes). Timer(true)
            // uses a daemon thread.
            refresher.refresh.invoke()
            val timer = Timer(true)
            timer.scheduleAtFixedRate(RefreshTimerTask(refresher), 180000L, 180000L)
            refresher.timer = timer
            val remoteService = core.remoteService.value
            remoteService.executor.execute(ServiceStartTask(remoteService, null, 0))
        }

        val localService = core.localService.value as LocalServiceImpl
        localService.executor.execute(ServiceStartTask(localService, null, 1))

        val initStep = InitializationStep(core, sdkOptions)

        // Launch the initialization with timeout on the SDK's coroutine context
        val timeoutMillis = sdkOptions.initTimeoutMillis
        val consentInit = core.identifierService.value
        val dispatcher = core.dispatcher()
        core.logger().info("Starting SDK initialization with ${timeoutMillis}ms timeout", null)
        val initTask = InitTask(consentInit, initStep, timeoutMillis, null, 1)
        val completion = InitCompletion()
        CoroutineScope(dispatcher.context).launch(
            block = TimeoutTask(timeoutMillis, dispatcher, initTask, completion, null)
        )
        // The completion handler receives the outcome of the timed-out or finished init task.
        completion.onComplete(InitCompletionHandler(initStep, timeoutMillis))
    }

    /**
     * Shared result handler for both online and offline initialization paths.
     */
    @JvmStatic
    fun onInitResult(result: Result<Any?>) {
        if (result.isFailure) {
            val e = result.exceptionOrNull()
            val causeDetail = if (e != null) {
                e.cause?.let { cause ->
                    " \u2014 caused by [${cause::class.simpleName}]: ${cause.message}"
                } ?: ""
            } else ""
            getCore()?.logger()?.let { logger ->
                val errorType = if (e != null) e::class.simpleName else null
                val message = e?.message ?: e?.toString() ?: "unknown error"
                logger.error(
                    "SDK initialization failed: [$errorType] $message$causeDetail. All isReady subscribers will receive onFailure.",
                    null
                )
            }
        } else {
            getCore()?.logger()?.info("Usercentrics SDK is fully initialized", null)
        }

        // Take and clear the callback so that it is only invoked once
        val callback = pendingInitialization
        pendingInitialization = null
        isInitializing = false
        if (callback != null) {
            callback.invoke()
            return
        }

        // On failure getOrNull() is null, so initState is cleared.
        initState = result.getOrNull() as InitState?
        resultHolder.value = result
        // The notifier is posted only after the result is stored, so it reads the new value.
        getCore()?.dispatcher()?.post(ReadyNotifier.INSTANCE)
    }

    @JvmStatic
    fun getCore(): SdkInstance? {
        return UsercentricsHolder.current?.instance
    }

    /**
     * Validate SDK options before initialization.
     *
     * - `settingsId` and `ruleSetId`: exactly one must be set
     * - If custom domains are defined but not valid → throws InitializationError
     * - timeout `<= 0` → set 10000
     * - `initTimeoutMillis < 5000` → set 5000
     */
    @JvmStatic
    @Throws(InitializationError::class)
    fun validateOptions(options: UsercentricsOptions) {
        val isCustomDomainsValid = options.domains?.isValid() ?: true
        val settingsIdBlank = options.settingsId.isBlank()
        val ruleSetIdBlank = options.ruleSetId.isBlank()

        // Exactly one ID must be non-blank. If both are blank or both are set, an error is thrown.
        if (settingsIdBlank == ruleSetIdBlank) {
            throw LoggerException("Please use a valid settingsId or ruleSetId.", null, 0)
        }
        if (!isCustomDomainsValid) {
            throw InitializationError("Defined self hosting domains are not valid. Please validate them!", null)
        } else {
            // A non-positive value defaults to 10000. A timeout below the minimum is raised to it,
            // e.g. 2000 becomes 5000.
            if (options.timeoutMillis <= 0L) {
                options.timeoutMillis = 10000L
            }
            if (options.initTimeoutMillis < 5000L) {
                options.initTimeoutMillis = 5000L
            }
        }
    }

    /**
     * Convert any [Throwable] to an [InitializationError].
     *
     * - Already an [InitializationError] → pass through unchanged
     * - Has a non-blank message → wrap message as new [InitializationError]
     * - Otherwise → the throwable's string form, or "Unknown error" for null
     */
    @JvmStatic
    fun toSdkException(throwable: Throwable?): InitializationError {
        if (throwable is InitializationError) return throwable
        // A blank message falls back to toString(). A null throwable yields "Unknown error".
        val message = throwable?.message?.takeIf { !it.isBlank() } ?: (throwable?.toString() ?: "Unknown error")
        return InitializationError(message, throwable)
    }

    /**
     * Map an exception thrown during initialization into an [InitializationError],
     * with dedicated messages for timeouts and cancellations.
     */
    @JvmStatic
    fun mapTimeoutError(e: Throwable, timeoutMillis: Long): InitializationError {
        // A timeout is recognised on the exception itself or on its direct cause only, and it
        // takes precedence over cancellation.
        if (e !is TimeoutException && e.cause !is TimeoutException) {
            // This check comes before the general CancellationException check, so its own message
            // is kept when present.
            if (e is InitCancelledException) {
                return InitializationError(e.message ?: "SDK initialization was cancelled.", e)
            }
            if (e is CancellationException) {
                return InitializationError(
                    "SDK initialization was cancelled unexpectedly. Was reset() called during initialization?",
                    e
                )
            }
            return toSdkException(e)
        }
        return InitializationError(
            "SDK initialization timed out after ${timeoutMillis}ms. Consider increasing initTimeoutMillis in UsercentricsOptions.",
            e
        )
    }
}
