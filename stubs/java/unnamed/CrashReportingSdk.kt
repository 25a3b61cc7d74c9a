// Stand-in for the crash-reporting SDK (Firebase Crashlytics, not rebuilt), under the names the
// app's code uses for its parts: CrashReporter (the SDK), its core, the core's worker queues, and
// the core's tasks. Nothing is sent anywhere: the core only keeps the user id it is given.
package unnamed

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class CrashReporter private constructor() {
    @JvmField
    val core = CrashCore()

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}

class CrashCore {
    @JvmField
    val workers = CrashWorkers()

    @Volatile
    @JvmField
    var userId: String? = null
}

class CrashWorkers {
    /** The queue of the core's common work. */
    @JvmField
    val common: Any = TaskQueue()
}

/** Runs the submitted tasks one after the other on its own thread. */
class TaskQueue {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "crash-reporter").apply { isDaemon = true } }

    fun submit(task: Runnable): Future<*> = executor.submit(task)
}

/** A task of the core, by kind: 19 sets the user id reports carry. */
class CoreTask(private val core: CrashCore, private val value: String?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> core.userId = value
        }
    }
}

/** Starts the SDK with the app (the stand-in's crash reporter needs nothing but to exist). */
object StartupInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        CrashReporter.getInstance()
    }
}
