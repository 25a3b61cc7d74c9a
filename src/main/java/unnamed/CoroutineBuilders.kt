package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    @JvmStatic
    fun newCompletionSignal(): CompletionSignal = CompletionSignal()

    /** Runs [task] on [context] and returns its result. */
    suspend fun withContext(context: CoroutineContext, task: IdentifyFileTask): Any =
        kotlinx.coroutines.withContext(context) { task.invoke() }
}
