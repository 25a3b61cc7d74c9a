// Stand-in for the consent-management SDK's core (com.usercentrics.sdk internals, not rebuilt),
// under the names the SDK's initializer (unnamed/UsercentricsInitializer.kt, first commit) uses
// for them. There is no consent server: the identifier, remote and local services only start;
// initialising reads the settings from the app's options and the decisions from the app's shared
// preferences (see stubs/java/com/usercentrics/sdk/Usercentrics.kt).
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.usercentrics.sdk.UsercentricsOptions
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

/** The state of a finished initialisation: the SDK instance it ran on. */
open class InitState(@JvmField val core: SdkInstance)

/** One initialisation of the core with the options; offline it uses only what is stored. */
class InitializationStep(core: SdkInstance, @JvmField val options: UsercentricsOptions) : InitState(core) {
    fun run(offline: Boolean): Result<InitState> =
        if (core.context == null) Result.failure(InitializationError("No context", null)) else Result.success(this)
}

open class InitializationError(message: String, cause: Throwable?) : Exception(message, cause)

class LoggerException(message: String, cause: Throwable?, code: Int) : Exception(message, cause)

class TimeoutException(message: String) : Exception(message)

class InitCancelledException(message: String?) : Exception(message)

/** The process-wide holder of the SDK's context, options and instance. */
class UsercentricsHolder {
    @JvmField var context: Context? = null
    @JvmField var options: UsercentricsOptions? = null
    @JvmField var instance: SdkInstance? = null

    companion object {
        @JvmField var current: UsercentricsHolder? = null
        @JvmField var factory: HolderFactory? = null
    }
}

class HolderFactory(@JvmField val kind: Int)

/** A running SDK: its services, the settings refresher, dispatcher and logger. */
class SdkInstance(@JvmField val options: UsercentricsOptions, @JvmField val context: Context?) {
    @JvmField val refresher: Lazy<SdkRefresher> = lazy { SdkRefresher() }
    @JvmField val identifierService: Lazy<SdkService> = lazy { SdkService() }
    @JvmField val remoteService: Lazy<SdkService> = lazy { SdkService() }
    @JvmField val localService: Lazy<Any> = lazy { LocalServiceImpl() }

    /** The device's consent identifier, kept with the decisions. */
    val identifier: String
        get() {
            val prefs = context!!.getSharedPreferences("usercentrics_stand_in", Context.MODE_PRIVATE)
            return prefs.getString("controller_id", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("controller_id", it).apply() }
        }

    private val dispatcher = SdkDispatcher()
    private val logger = SdkLogger()

    fun dispatcher(): SdkDispatcher = dispatcher

    fun logger(): SdkLogger = logger
}

/** Refreshes the settings every few minutes (there is nothing to fetch here). */
class SdkRefresher {
    @JvmField var timer: Timer? = null
    @JvmField val refresh: () -> Unit = {}
}

open class SdkService {
    @JvmField var identifier: String? = null
    @JvmField val executor: Executor = Executors.newSingleThreadExecutor { r -> Thread(r, "consent-sdk").apply { isDaemon = true } }
    @Volatile @JvmField var started = false
}

class LocalServiceImpl : SdkService()

class ServiceStartTask(private val service: SdkService, private val unused: Any?, private val kind: Int) : Runnable {
    override fun run() {
        service.started = true
    }
}

class RefreshTimerTask(private val refresher: SdkRefresher) : TimerTask() {
    override fun run() = refresher.refresh()
}

/** Runs the SDK's work: coroutines on the IO pool, callbacks on the main thread. */
class SdkDispatcher {
    val context: CoroutineContext = Dispatchers.IO

    fun post(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }
}

class SdkLogger {
    fun info(message: String, error: Throwable?) = android.util.Log.i("Usercentrics", message, error)
    fun warn(message: String, error: Throwable?) = android.util.Log.w("Usercentrics", message, error)
    fun error(message: String, error: Throwable?) = android.util.Log.e("Usercentrics", message, error)
}

/** The online initialisation: runs the step, a failure becomes an exception. */
class InitTask(
    private val service: SdkService,
    private val step: InitializationStep,
    private val timeoutMillis: Long,
    private val unused: Any?,
    private val kind: Int,
) {
    suspend fun run(): Any? = step.run(false).getOrThrow()
}

/** The outcome of the timed initialisation, handed to one handler once it is known. */
class InitCompletion {
    private var result: Result<Any?>? = null
    private var handler: ((Result<Any?>) -> Unit)? = null

    @Synchronized
    fun complete(outcome: Result<Any?>) {
        result = outcome
        handler?.invoke(outcome)
    }

    @Synchronized
    fun onComplete(onResult: (Result<Any?>) -> Unit) {
        handler = onResult
        result?.let(onResult)
    }
}

/** Runs the init task within the timeout and completes the completion with its outcome. */
class TimeoutTask(
    private val timeoutMillis: Long,
    private val dispatcher: SdkDispatcher,
    private val task: InitTask,
    private val completion: InitCompletion,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = try {
            Result.success(withTimeout(timeoutMillis) { task.run() })
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            Result.failure(TimeoutException(e.message ?: "timeout"))
        } catch (e: Exception) {
            Result.failure(e)
        }
        completion.complete(outcome)
    }
}

/** Publishes a finished initialisation; a failed one is tried again offline. */
class InitCompletionHandler(private val step: InitializationStep, private val timeoutMillis: Long) : (Result<Any?>) -> Unit {
    override fun invoke(outcome: Result<Any?>) {
        val error = outcome.exceptionOrNull()
        if (error == null) {
            UsercentricsInitializer.onInitResult(Result.success(step))
        } else {
            kotlinx.coroutines.runBlocking {
                UsercentricsInitializer.initializeOffline(step, UsercentricsInitializer.mapTimeoutError(error, timeoutMillis))
            }
        }
    }
}

/** The callbacks waiting for the SDK to be ready, in three groups. */
object ReadyListeners {
    @JvmField val primary = ListenerList()
    @JvmField val secondary = ListenerList()
    @JvmField val tertiary = ListenerList()
}

class ListenerList {
    @JvmField val items: MutableList<(Result<Any?>) -> Unit> = ArrayList()
}

/** Hands the stored initialisation result to every waiting callback, once. */
class ReadyNotifier private constructor() : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val result = UsercentricsInitializer.resultHolder.value as Result<Any?>? ?: return
        for (list in listOf(ReadyListeners.primary, ReadyListeners.secondary, ReadyListeners.tertiary)) {
            val calls = ArrayList(list.items)
            list.items.clear()
            calls.forEach { it(result) }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ReadyNotifier()
    }
}
