/*
 * Suspends until the first constraints result for the given spec arrives, then returns its integer
 * value.
 */
package unnamed

object WorkerConstants {
    const val DEFAULT_RESULT: Int = 0
    private val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
    suspend fun awaitWorkResult(uu: CategoryFilter, sy: ControlSpec): Int {

        val pg = FlowTerminals.first( FlowStep( SuspendFunctionAdapter(uu.select( sy ), ConstraintStateAction( sy, null, 2 ) ), 0 ) )
        return (pg as ConstraintsResult).value
    }
}
