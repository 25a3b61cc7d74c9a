/*
 * Implements several flow operators in one class, chosen by caseIndex: firstArg holds the upstream
 * and secondArg the operator's function or predicate. Each collect call dispatches on the index
 * and runs that case's logic against the downstream collector. The two-argument constructor always
 * selects case 6, and the three-argument constructor sets any case directly. Both arguments are
 * cast only when collect runs, so a pair that does not match its index fails with
 * ClassCastException at collection time, not at construction.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SuspendFunctionAdapter : DataFlow {
    val firstArg: Any?
    val secondArg: Any?
    val caseIndex: Int

    /**
     * Fixes the case at 6 and casts the BiFunction to MappingLambda here, so a function of another
     * type fails at construction.
     */
    constructor(firstArg: DataFlow, secondArg: BiFunction) {
        this.caseIndex = 6
        this.firstArg = firstArg
        this.secondArg = secondArg as MappingLambda
    }

    override suspend fun collect(collector: FlowCollector) {
        when (caseIndex) {
            0 -> {
                // runs the action after upstream completes, passing the failure cause if any
                val action = secondArg as CoroutineStep
                try {
                    (firstArg as CompositeSet).collect(collector)
                } catch (e: Throwable) {
                    // The action sees the cause before it is rethrown, so it cannot swallow the
                    // failure; the success path below runs only after normal upstream completion
                    // and passes null instead.
                    invokeSafely(ContentHolder(e), action, e)
                    throw e
                }
                val scope = CollectorScope(collector, coroutineContext)
                try {
                    action.invoke(scope, null)
                } finally {
                    // Releasing in finally frees the scope even when the action throws.
                    scope.releaseIntercepted()
                }
            }
            1 -> {
                // runs the action before collecting upstream
                val scope = CollectorScope(collector, coroutineContext)
                try {
                    (firstArg as CollectorAction).invoke(scope)
                } finally {
                    scope.releaseIntercepted()
                }
                (secondArg as DataFlow).collect(collector)
            }
            2 -> {
                // A non-null result is the upstream failure, handed with the collector to the
                // CatchEmitLambda; a null result ends collection with nothing more done.
                val cause = signalingFlow(firstArg as DataFlow, collector)
                if (cause != null) {
                    (secondArg as CatchEmitLambda).invoke(collector, cause, )
                }
            }
            3 -> {
                // re-collects upstream while the predicate allows another attempt
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    val cause = signalingFlow(firstArg as QueryStep, collector)
                    if (cause != null) {
                        if ((secondArg as RetryPredicate).invoke(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            4 -> {
                // A fresh flag is created on each collect call, so state kept by the filtering
                // collector never carries over between collections.
                val filterA = BooleanHolder()
                val filterB = FilteredFlowCollector(filterA, collector, secondArg as Predicate)
                (firstArg as SuspendFunctionAdapter).collect(filterB)
            }
            5 -> {
                val upstream = firstArg as SuspendFunctionAdapter
                val guard = ForwardingCollector(secondArg as WhilePredicate, collector, 1)
                try {
                    upstream.collect(guard)
                } catch (e: AbortFlowException) {
                    // only the abort raised by this collector ends collection quietly
                    if (e.owner !== guard) {
                        throw e
                    }
                    // After a quiet abort this still raises if the coroutine was cancelled
                    // meanwhile, so cancellation is not hidden.
                    ensureActive(coroutineContext)
                }
            }
            6 -> {
                (firstArg as DataFlow).collect(
                    ForwardingCollector(collector, secondArg as MappingLambda)
                )
            }
            else -> {
                (firstArg as CompositeSet).collect(
                    ForwardingCollector(collector, secondArg as CollectorTransform, 3)
                )
            }
        }
    }

    /**
     * Sets any case; callers must pair the arguments with the types that case casts to.
     */
    constructor(firstArg: Any?, secondArg: Any?, caseIndex: Int) {
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.caseIndex = caseIndex
    }
}
