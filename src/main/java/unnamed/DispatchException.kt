package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** A coroutine dispatcher failed while dispatching or deciding whether to dispatch; cause tells why. */
class DispatchException(cause: Throwable, dispatcher: CoroutineDispatcher, context: CoroutineContext) :
    Exception("Coroutine dispatcher $dispatcher threw an exception, context = $context", cause)
