package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine resumption AndroidUtils.resumeCancellableWithCompat works with: a continuation
 * that resumes through its dispatcher, the unconfined event loop of the thread, and the thread
 * context elements installed around a resume.
 */

/**
 * A continuation resumed on its dispatcher: the state to resume with is stored in _state (with
 * its resumeMode), and running it hands that state to the wrapped continuation.
 */
class DispatchedContinuation<T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : Continuation<T>, Runnable {
    @JvmField
    var _state: Any? = null

    @JvmField
    var resumeMode = 0

    /**
     * What the thread context elements of the context need to be installed (their count).
     */
    @JvmField
    val countOrElement: Any? = continuation.context.fold(0) { count: Int, element ->
        if (element is ThreadContextElement<*>) count + 1 else count
    }

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        continuation.resumeWith(result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val state = _state
        _state = null
        if (state is CompletedExceptionally) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            continuation.resumeWith(Result.success(state as T))
        }
    }

    /**
     * A throwable the resume itself raised goes to the context's exception handler.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun handleFatalException(exception: Throwable) {
        handleCoroutineException(continuation.context, exception)
    }
}

/**
 * The state of a continuation that failed with cause.
 */
class CompletedExceptionally(@JvmField val handled: Boolean, @JvmField val cause: Throwable)

/**
 * The thread's loop for unconfined resumes: while one runs (useCount at or above 2^32), further
 * ones are queued instead of nesting, and run when the first is done.
 */
class UnconfinedEventLoop {
    @JvmField
    var useCount = 0L

    private val queue = ArrayDeque<Runnable>()

    fun dispatchUnconfined(task: Runnable) {
        queue.addLast(task)
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 4294967296L else 1L
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 4294967296L else 1L
    }

    /**
     * Runs the next queued task; false when there was none.
     */
    fun processUnconfinedEvent(): Boolean {
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}

/**
 * Each thread's UnconfinedEventLoop.
 */
object ThreadLocalEventLoop {
    private val loop = ThreadLocal<UnconfinedEventLoop>()

    @JvmStatic
    fun getEventLoop(): UnconfinedEventLoop = loop.get() ?: UnconfinedEventLoop().also { loop.set(it) }
}

/**
 * Installs a context's thread context elements on the current thread for a resume, and puts the
 * thread's old values back afterwards. NO_THREAD_ELEMENTS stands for a context that has none.
 */
object ThreadContextSupport {
    @JvmField
    val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS", 7)

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        if (countOrElement == 0) {
            return NO_THREAD_ELEMENTS
        }
        val old = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
        context.fold(Unit) { _, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val contextElement = element as ThreadContextElement<Any?>
                old.add(contextElement to contextElement.updateThreadContext(context))
            }
        }
        return old
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) {
            return
        }
        for ((element, old) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
            element.restoreThreadContext(context, old)
        }
    }
}

/**
 * A coroutine started undispatched that restores the thread context itself when it completes.
 */
interface UndispatchedCompletion {
    /**
     * False when the completion keeps the context installed for now.
     */
    fun clearThreadContext(): Boolean
}

object UndispatchedSupport {
    /**
     * The undispatched coroutine among the continuation's callers that takes over restoring the
     * context, or null when it has none: only the undispatched start of a coroutine creates one,
     * and nothing here starts one.
     */
    @JvmStatic
    fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? =
        null
}
