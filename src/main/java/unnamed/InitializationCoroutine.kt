/*
 * Runs one of two deferred jobs, casting source and data to match the kind. Kind 0 writes the
 * remote config map, as a string, and its timestamp into storage. Any other kind stores the
 * initializer's value under its key and then runs the online initialization step. On success, the
 * result is reported and the key removed. On failure or cancellation, the error is logged and the
 * step is handed to an OfflineInitializationTask.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

// kind 0 stores the remote configs, any other kind runs the online initialization
class InitializationCoroutine(
    private val kind: Int,
    private val source: Any,
    private val data: Any,
    private val timestamp: Long
) {

    /**
     * Suspends because runOnline is awaited and the coroutine's Job is read.
     */
    suspend fun run() {
        if (kind == 0) {
            val configStorage = source as RemoteConfigStorage
            val storage = configStorage.storage
            storage.save(StorageKey.REMOTE_CONFIG, mapToString(data as Map<*, *>).toString())
            storage.save(StorageKey.REMOTE_CONFIG_TIMESTAMP, timestamp.toString())
            configStorage.logger.info("Successfully stored remote configs to storage")
        } else {
            val initializer = source as ConsentInitializer
            val step = data as InitializationStep
            val store = initializer.store as StorageAdapter
            // Remove then put keeps one value under the key. It stays stored if the offline path
            // is taken.
            store.remove(initializer.key())
            store.put(initializer.value(), initializer.key())
            val result = step.runOnline(false)
            // Checked after the online step, so a job cancelled after a successful run is still
            // treated as failed.
            val cancelled: Boolean = coroutineContext[Job]!!.isCancelled
            val failed = result.isFailure
            if (failed || cancelled) {
                // An actual failure takes precedence. Only cancellation with a successful result
                // gets SdkCancelledException.
                val e: Exception = if (!failed && cancelled) {
                    SdkCancelledException(
                        "SDK initialization was cancelled: " +
                                "job was cancelled after a successful online initialization"
                    )
                } else {
                    UsercentricsInitializer.toSdkException(result.exceptionOrNull())
                }
                val error = UsercentricsInitializer.mapTimeoutError(e, timestamp)
                val core = UsercentricsInitializer.getCore()
                // Without a core, the error is neither logged nor retried offline.
                if (core != null) {
                    core.logger.warn(
                        "Usercentrics SDK was not able to initialize online, let's try to initialize offline",
                        error
                    )
                    core.taskRunner.run(
                        OfflineInitializationTask(
                            core,
                            step,
                            error,
                            null
                        )
                    )
                }
            } else {
                // Only this success path removes the stored key.
                UsercentricsInitializer.onInitResult(step)
                (initializer.store as StorageAdapter).remove(initializer.key())
            }
        }
    }
}
