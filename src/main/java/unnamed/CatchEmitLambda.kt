/*
 * Runs as a three-argument suspend block that sends one FlowEvent, built from
 * source.container.create(null), to the given collector. Each invoke copies the collector and
 * cause into a fresh instance and starts it at state 0. State 0 emits the event, and state 1
 * finishes after a suspended emit resumes.
 */
package unnamed

class CatchEmitLambda(
    val source: DelegateSource,
    continuation: ContentReader?
) : SuspendBlock(3, continuation), ThreeArgFunction {
    var state: Int = 0
    var collector: ValueCollector? = null
    var cause: Throwable? = null

    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? =
        CatchEmitLambda(source, continuation as ContentReader?).let { lambda ->
            lambda.collector = collector as ValueCollector?
            lambda.cause = cause as Throwable?
            lambda.invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineState = CoroutineMarkers.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                CoroutineUtils.throwIfFailure(result)
                val targetCollector = collector
                val exception = cause
                val container = source.container
                val finalEvent = FlowEvent(container.create(null), null, null)
                // the message is read but not used
                exception!!.message
                collector = null
                // Moving to state 1 before emitting means a suspended emit resumes into branch 1,
                // which only rethrows a failed result. If emit does not suspend, Unit is returned
                // here directly.
                state = 1
                if (targetCollector!!.emit(finalEvent, this) === coroutineState) {
                    return coroutineState
                }
                return Unit
            }
            1 -> {
                CoroutineUtils.throwIfFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
