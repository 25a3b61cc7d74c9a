/*
 * Wraps a downstream collector and picks one of three emit behaviours from a mode fixed by the
 * constructor used. The behaviours are: drop values until a suspend predicate first fails, replace
 * every value with a resolved state, or emit inside a given coroutine context. The same three
 * fields hold different types in each mode.
 */
package unnamed

class FilteredFlowCollector private constructor(
    val mode: Int,
    val source: Any?,
    val target: Any?,
    val handler: Any?,
) : FlowCollector<Any?> {
    constructor(w: FlowCollector<Any?>, x: StateSource, y: StateQuery) : this(1, x, w, y)

    /**
     * Mode 2 keeps the context as source, its token as target, and the downstream collector
     * wrapped in a SuspendTask as handler.
     */
    constructor(wu: FlowCollector<Any?>, x: CoroutineContext) : this(2, x, contextToken(x), SuspendTask(wu, null, 28))

    constructor(x: BooleanHolder, w: FlowCollector<Any?>, y: SuspendPredicate) : this(0, x, w, y)

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Drops values while the predicate holds, then forwards everything
            0 -> {
                val passed = source as BooleanHolder
                val downstream = target as FlowCollector<Any?>
                // Once the flag is set it is never cleared, so later values skip the predicate.
                if (passed.value) {
                    downstream.emit(value)
                } else if (!((handler as SuspendPredicate).invoke(value) as Boolean)) {
                    passed.value = true
                    downstream.emit(value)
                }
            }
            1 -> {
                val downstream = target as FlowCollector<Any?>
                // The incoming value is ignored; every emission triggers a fresh resolveState
                // call.
                downstream.emit(resolveState(source as StateSource, true, handler as StateQuery))
            }
            else -> emitInContext(source as CoroutineContext, value, target, handler as SuspendTask)
        }
    }
}
