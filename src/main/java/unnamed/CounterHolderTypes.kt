package unnamed

import java.time.chrono.Chronology
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalField
import java.time.temporal.TemporalQueries
import java.time.temporal.TemporalQuery
import java.time.temporal.ValueRange
import java.time.chrono.ChronoLocalDate
import java.time.ZoneId

// Types the cases of CounterHolder (and their neighbours) call that no served library holds
// under a public name: only the members the callers use.

/** Takes a result handed on by an asynchronous step (billing override, configuration change, list load). */
fun interface ResultConsumer {
    fun accept(value: Any?)
}

/** A billing result: response code and debug message. */
class BillingResults(
    @JvmField val responseCode: Int,
    @JvmField val debugMessage: String,
) {
    companion object {
        /** The result reported when the billing override service could not be asked. */
        @JvmField
        val OVERRIDE_ERROR = BillingResults(6, "An error occurred while retrieving billing override.")

        @JvmStatic
        fun create(code: Int, message: String) = BillingResults(code, message)
    }
}

/** Why a billing result was overridden (or why asking for an override failed). */
enum class BillingOverrideReason {
    BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT,
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION,
    LICENSE_TESTER_BILLING_OVERRIDE,
}

/** Records billing results for one call type. */
interface BillingLogger {
    fun logResult(callType: Int, result: BillingResults, reason: BillingOverrideReason)
}

/** One renderer's configuration in a track-selection result (null where the renderer is off). */
class ConfigEntry

/** One renderer's selected tracks in a track-selection result. */
class SelectionEntry

/** The track information a track-selection result carries along. */
class SelectionInfo

/** Where a payload's bytes came from. */
class PayloadSource

/** One chunk of a payload. */
class PayloadChunk

/**
 * A temporal seen through an overriding chronology (and the temporal's own zone): date fields come
 * from [date] when it is set, all other fields from [temporal].
 */
class OverriddenTemporal(
    private val date: ChronoLocalDate?,
    private val temporal: TemporalAccessor,
    private val chronology: Chronology?,
    private val zone: ZoneId?,
) : TemporalAccessor {
    override fun isSupported(field: TemporalField): Boolean =
        if (date != null && field.isDateBased) date.isSupported(field) else temporal.isSupported(field)

    override fun range(field: TemporalField): ValueRange =
        if (date != null && field.isDateBased) date.range(field) else temporal.range(field)

    override fun getLong(field: TemporalField): Long =
        if (date != null && field.isDateBased) date.getLong(field) else temporal.getLong(field)

    @Suppress("UNCHECKED_CAST")
    override fun <R : Any?> query(query: TemporalQuery<R>): R =
        when {
            query === TemporalQueries.chronology() -> chronology as R
            query === TemporalQueries.zoneId() -> zone as R
            query === TemporalQueries.precision() -> temporal.query(query)
            else -> query.queryFrom(this)
        }
}
