/*
 * Holds different kinds of state in one class, and the constructor that was used sets `kind` and
 * decides what `data`, `listeners`, `lock` and `value` contain. Kind 0 keeps an integer value and
 * a list of weakly referenced callbacks, which `dispatchValue` updates and notifies. Kind 1 keeps
 * parallel entry arrays that are compared per index. Kind 2 keeps a temporal after applying a
 * formatter's chronology and zone overrides. Kind 3 runs the storage migration of an analytics
 * instance, and kind 7 acts as a future callback for a billing override. Each method casts the
 * fields to the types of one kind, so calling it on a holder of another kind throws
 * ClassCastException.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.migration.ApiKeyStorageMigration
import com.amplitude.android.migration.DatabaseStorageProvider
import com.amplitude.android.migration.RemnantDataMigration
import com.amplitude.common.Logger
import com.google.common.util.concurrent.FutureCallback
import java.lang.ref.WeakReference
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.chrono.ChronoLocalDate
import java.time.chrono.Chronology
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalField
import java.time.temporal.TemporalQueries
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

class CounterHolder : FutureCallback<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    var value: Int = 0

    @JvmField
    val data: Any?

    @JvmField
    val listeners: Any?

    @JvmField
    val lock: Any?

    companion object {
        // This static slot is shared by all callers and stays null until it is assigned.
        @JvmField
        var instance: CounterHolder? = null

        /** Stores [value] and notifies the live listeners, dropping the ones already collected. */
        @JvmStatic
        fun dispatchValue(holder: CounterHolder, value: Int) {
            // The compare-and-set runs under the lock, so two threads that dispatch the same value
            // notify only once. The holder must come from the context constructor, which supplies
            // a lock object and a CopyOnWriteArrayList of listeners.
            synchronized(holder.lock!!) {
                // A repeated value returns without any notification. For example, dispatching 2
                // and then 2 again notifies once.
                if (holder.value == value) {
                    return
                }
                holder.value = value
            }
            // The listeners are iterated outside the lock over the list's snapshot. Removing
            // cleared references during the loop therefore does not disturb the iteration.
            for (reference in holder.listeners as CopyOnWriteArrayList<*>) {
                val callback = (reference as WeakReference<*>).get() as IntCallback?
                if (callback == null) {
                    (holder.listeners as CopyOnWriteArrayList<Any?>).remove(reference)
                } else {
                    // Callbacks run on the thread that called dispatchValue.
                    callback.onValueChanged(value)
                }
            }
        }
    }

    constructor(
        count: Int,
        label: String,
        first: ArrayList<*>,
        second: ArrayList<*>,
    ) {
        // Kind 6 keeps the count in value, the label in lock and the two lists in data and
        // listeners.
        kind = 6
        this.value = count
        this.lock = label
        this.data = first
        this.listeners = second
    }

    constructor(
        logger: BillingLogger,
        code: Int,
        consumer: ResultConsumer,
        fallback: Runnable,
    ) {
        // In kind 7, value is the event code that onSuccess logs, data receives a positive result,
        // and listeners is the fallback.
        kind = 7
        this.value = code
        this.data = consumer
        this.listeners = fallback
        this.lock = logger
    }

    constructor(storage: Amplitude) {
        // Kind 3 keeps the analytics instance in data, its logger in lock and its preferences in
        // listeners, with the stored storage version in value.
        kind = 3
        data = storage
        val config = storage.configuration as Configuration
        this.lock = storage.logger
        // Each instance name gets its own preferences file. For example, "main" uses
        // "amplitude-android-main".
        val prefs =
            config.context.getSharedPreferences(
                "amplitude-android-" + config.instanceName,
                Context.MODE_PRIVATE,
            )
        listeners = prefs
        // A missing version reads as 0.
        value = (listeners as SharedPreferences).getInt("storage_version", 0)
    }

    constructor(
        channelId: String,
        id: Int,
        tag: String,
        notification: Notification,
    ) {
        // Kind 4 keeps the notification, its id, the channel id and the tag.
        kind = 4
        data = notification
        value = id
        listeners = channelId
        lock = tag
    }

    /** Reads the value for [key]; when [value] is positive a failed read yields null instead of throwing. */
    fun fetchValue(key: TemporalField): Long? {
        // Nothing checks the kind here, and the kind 2 constructor never sets value, so it stays
        // 0. For that kind, a failed read rethrows the exception.
        try {
            return (data as TemporalAccessor).getLong(key)
        } catch (e: DateTimeException) {
            if (value > 0) {
                return null
            }
            throw e
        }
    }

    fun isSameAt(
        other: CounterHolder?,
        i: Int,
    ): Boolean {
        // A null holder never matches. Both holders need arrays in data and listeners, as kind 1
        // provides.
        return if (other == null) {
            return false
        } else {
            // Both the entry and the selection at index i must be equal. An index that is not
            // below both arrays' sizes throws ArrayIndexOutOfBoundsException.
            Intrinsics.areEqual((data as Array<ConfigEntry?>)[i], (other.data as Array<ConfigEntry?>)[i]) &&
                Intrinsics.areEqual((listeners as Array<SelectionEntry?>)[i], (other.listeners as Array<SelectionEntry?>)[i])
        }
    }

    fun isSetAt(i: Int): Boolean {
        // Only the entry array is checked; the selection at the same index is ignored.
        return (data as Array<ConfigEntry?>)[i] != null
    }

    constructor(
        source: PayloadSource,
        bytes: ByteArray,
        chunks: Array<PayloadChunk>,
        count: Int,
    ) {
        // Kind 5 keeps the source, the bytes, the chunks and a count.
        kind = 5
        data = source
        listeners = bytes
        lock = chunks
        value = count
    }

    /** Runs the storage migration steps and records the new storage version; failures are logged. */
    suspend fun migrate() {
        val storage = data as Amplitude
        try {
            val amplitude = storage.configuration as Configuration
            // The legacy database migration runs only when the configuration asks for it. The API
            // key migration below runs every time.
            if (amplitude.migrateLegacyData) {
                // The old database is named from the instance name lowercased with the default
                // locale. Null, empty or "$default_instance" use the base name, and "Main"
                // becomes "com.amplitude.api_main"; one database is kept per name.
                val queue = DatabaseStorageProvider.getStorage(storage)
                RemnantDataMigration(storage).apply { databaseStorage = queue }.execute()
            }
            // The two steps (the event storage, then the intercepted identifies' storage) run in
            // order, and version 3 is written only after both succeed. A failure leaves the old
            // version stored.
            ApiKeyStorageMigration(storage).execute()
            (listeners as SharedPreferences).edit().putInt("storage_version", 3).apply()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it reaches the coroutine and is not logged as a
            // migration failure.
            throw e
        } catch (e: Throwable) {
            (lock as Logger).error("Failed to migrate storage: ${e.message}")
        }
    }

    override fun toString() =
        when (kind) {
            2 -> (data as TemporalAccessor).toString()
            else -> super.toString()
        }

    override fun onFailure(e: Throwable) {
        val logger = lock as BillingLogger
        // Both failure cases log event 28 with the override error result. They differ only in the
        // reason and the log message, and both then run the fallback.
        if (e is TimeoutException) {
            val result = BillingResults.OVERRIDE_ERROR
            val zzjd1 = BillingOverrideReason.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT
            logger.logResult(28, result, zzjd1)
            Log.w("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", e)
        } else {
            val result = BillingResults.OVERRIDE_ERROR
            val zzjd1 = BillingOverrideReason.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
            logger.logResult(28, result, zzjd1)
            Log.w("BillingClientTesting", "An error occurred while retrieving billing override.", e)
        }
        (listeners as Runnable).run()
    }

    override fun onSuccess(value: Any?) {
        // A positive number is an override code. For example, 3 produces a result with code 3 that
        // goes to the consumer, while 0 or a negative number runs the fallback instead.
        val intValue = value as Int
        val logger = lock as BillingLogger
        if (intValue > 0) {
            val result = BillingResults.create(intValue, "Billing override value was set by a license tester.")
            // This result is logged under the code given at construction rather than under 28.
            logger.logResult(this.value, result, BillingOverrideReason.LICENSE_TESTER_BILLING_OVERRIDE)
            (data as ResultConsumer).accept(result)
        } else {
            (listeners as Runnable).run()
        }
    }

    constructor(context: Context) {
        kind = 0
        // The handler uses the main looper, the list holds weak references to callbacks, and a
        // plain object serves as the lock.
        data = Handler(Looper.getMainLooper())
        listeners = CopyOnWriteArrayList<Any>()
        lock = Any()
        value = 0
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // The receiver is given this holder and 4, and is registered on the supplied context for
        // the connectivity change action.
        context.registerReceiver(ConnectivityActionReceiver(this, 4), intentFilter)
    }

    constructor(
        entries: Array<ConfigEntry?>,
        selections: Array<SelectionEntry?>,
        info: SelectionInfo,
    ) {
        kind = 1
        data = entries
        // The selections are cloned, so later writes to the caller's array do not show here. The
        // entries array is stored as it is and stays shared with the caller.
        listeners = selections.clone()
        lock = info
        value = entries.size
    }

    constructor(
        dateTime: TemporalAccessor,
        zone: DateTimeFormatter,
    ) {
        // Kind 2 applies the formatter's chronology and zone to the temporal when they differ from
        // its own.
        kind = 2
        var base: TemporalAccessor = dateTime
        var overrideChrono: Chronology? = zone.chronology
        var overrideZone: ZoneId? = zone.zone
        // When the formatter has no chronology and no zone, the temporal is stored unchanged.
        if (overrideChrono != null || overrideZone != null) {
            val baseChrono = dateTime.query(TemporalQueries.chronology())
            val baseZone = dateTime.query(TemporalQueries.zoneId())
            // The chronologies count as the same when both are null or when they are equal. An
            // override on a temporal that has no chronology counts as different.
            val sameChrono =
                if (baseChrono == null) {
                    overrideChrono == null
                } else if (overrideChrono != null) {
                    baseChrono.equals(overrideChrono)
                } else {
                    false
                }
            var date: ChronoLocalDate? = null
            if (sameChrono) {
                overrideChrono = null
            }
            // An override zone equal to the temporal's own zone is dropped, so only real changes
            // remain.
            if (overrideZone == baseZone) {
                overrideZone = null
            }
            if (overrideChrono != null || overrideZone != null) {
                val effectiveChrono = if (overrideChrono != null) overrideChrono else baseChrono
                if (overrideChrono != null) {
                    // A temporal that has an epoch day is converted into the override chronology.
                    // Without an epoch day, any date field causes a throw, unless the override is
                    // ISO and the temporal has no chronology.
                    if (dateTime.isSupported(ChronoField.EPOCH_DAY)) {
                        date = effectiveChrono!!.date(dateTime)
                    } else if (overrideChrono !== IsoChronology.INSTANCE || baseChrono != null) {
                        for (field in ChronoField.values()) {
                            if (field.isDateBased && dateTime.isSupported(field)) {
                                throw DateTimeException("Invalid override chronology for temporal: $overrideChrono $dateTime")
                            }
                        }
                    }
                }
                // Example: a formatter with zone UTC applied to an Instant. The Instant has no
                // chronology or zone but has instant seconds, so it becomes an ISO zoned date-time
                // in UTC.
                base =
                    if (overrideZone != null && dateTime.isSupported(ChronoField.INSTANT_SECONDS)) {
                        (effectiveChrono ?: IsoChronology.INSTANCE).zonedDateTime(Instant.from(dateTime), overrideZone)
                    } else {
                        // Otherwise the original temporal is wrapped together with the converted
                        // date, the effective chronology and the zone that applies.
                        OverriddenTemporal(date, dateTime, effectiveChrono, overrideZone ?: baseZone)
                    }
            }
        }
        data = base
        // The formatter's locale and decimal style are kept next to the resolved temporal.
        listeners = zone.locale
        lock = zone.decimalStyle
    }
}
