/*
 * Bundles several unrelated helpers behind three untyped slots (owner, state, source) and a done
 * flag. Whichever constructor built the instance decides what each slot holds. Each method casts
 * the slots to the types its role expects, so a method is only meaningful on a holder built by the
 * matching constructor. Disk-cache editing goes through openEntry and then one of commit or abort,
 * all locked on the cache. The messaging holder reads its auto-init flag lazily and only once, the
 * metadata holder batches changes into a single queued write, and loadStatistics drives the
 * statistics screen and its network requests.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.global.views.StandardTextView
import de.galveno.FussballDE.ui.amateurStatistics.StatsAssociationHandler
import de.galveno.FussballDE.ui.amateurStatistics.StatsMatchesHandler
import de.galveno.FussballDE.ui.amateurStatistics.StatsPlayersHandler
import de.galveno.FussballDE.ui.amateurStatistics.StatsTeamsHandler
import de.galveno.portal.service.vo.app.AppAmateurStatisticsFilterType
import de.galveno.portal.service.vo.app.AppDistrict
import de.galveno.portal.service.vo.app.AppItem

import okio.Okio
import okio.Sink

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

public class AsyncEntryHolder {
    /**
     * Primary object of the role, depending on the constructor: a CacheEntry, a subscriber or
     * event bus, the statistics fragment, an AtomicMarkableReference of the key-value map, a
     * 16-float matrix, a lock, a lambda or a plain value.
     */
    @JvmField
    public val owner: Any?

    @JvmField
    public var state: Any? = null

    /**
     * Role-specific partner object, such as the cache, FirebaseMessaging, a task source, the
     * metadata store or a smoother; loadStatistics overwrites it with the current filter.
     */
    @JvmField
    public var source: Any? = null

    /**
     * Per-role completion flag. For a cache editor, once true, check(!done) makes any further
     * commit, abort or openEntry throw IllegalStateException. For messaging, it means the flag has
     * been read. For the metadata store, it holds the large choice.
     */
    @JvmField
    public var done: Boolean = false

    /**
     * Locks on the cache so completion cannot interleave with other cache operations. The edit is
     * only discarded (completeEdit with false) while this holder is still the entry's current
     * editor, but done is set either way.
     */
    public fun abort() {
        val cache: EntryDiskCache = source as EntryDiskCache
        synchronized(cache) {
            check(!done)
            if ((owner as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, false)
            }
            done = true
        }
    }

    /**
     * Same as abort but publishes the written files by passing true; if another editor has taken
     * over the entry, nothing is committed and this holder is still marked done.
     */
    public fun commit() {
        val cache: EntryDiskCache = source as EntryDiskCache
        synchronized(cache) {
            check(!done)
            if ((owner as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            done = true
        }
    }

    /**
     * Has no effect unless this holder still owns the entry. A closed cache discards the edit at
     * once. An open one only marks the entry detached, leaving completion to later cache code.
     */
    public fun detach() {
        val entry: CacheEntry = owner as CacheEntry
        if (entry.currentEditor == this) {
            val cache: EntryDiskCache = source as EntryDiskCache
            if (cache.closed) {
                cache.completeEdit(this, false)
                return
            }
            entry.detached = true
        }
    }

    /**
     * Synchronized and guarded by done, so the flag is read at most once per holder. A null result
     * means neither preferences nor the manifest set it, so a DataCollectionChangeHandler is
     * subscribed on the bus's default executor.
     */
    @Synchronized
    public fun ensureInitialized() {
        if (done) {
            return
        }
        val acquireResult: Boolean? = readAutoInitFlag()
        state = acquireResult
        if (acquireResult == null) {
            val mainDispatcher = DataCollectionChangeHandler(1)
            val bus: EventBus = owner as EventBus
            bus.subscribe(bus.defaultExecutor, mainDispatcher)
        }
        done = true
    }

    @Synchronized
    public fun isAutoInitEnabled(): Boolean {
        // Ensures state has been filled before it is read below.
        ensureInitialized()
        // An explicit setting wins; only when none exists does the app-wide data-collection
        // default decide. Example: preferences holding auto_init=false give false even if the
        // default is enabled.
        val atMost: Boolean? = state as Boolean?
        return if (atMost != null) atMost else (source as FirebaseMessaging).firebaseApp.isDataCollectionDefaultEnabled()
    }

    /**
     * Returns a sink for one of the entry's dirty files. It creates parent directories once if the
     * first open fails. Writes are silently discarded through a blackhole sink when the file still
     * cannot be opened or this holder no longer owns the entry.
     */
    public fun openEntry(index: Int): Sink {
        val cache: EntryDiskCache = source as EntryDiskCache
        synchronized(cache) {
            check(!done)
            val entry: CacheEntry = owner as CacheEntry
            if (entry.currentEditor == this) {
                // The written flags exist only for entries without a readable version (see the
                // editor constructor), so index must be 0 or 1 there.
                if (!entry.readable) {
                    val written: BooleanArray = state as BooleanArray
                    written[index] = true
                }
                val file: File = entry.dirtyFiles[index]
                val sink: Sink
                try {
                    sink = try {
                        Okio.sink(file)
                    } catch (e: FileNotFoundException) {
                        file.parentFile.mkdirs()
                        Okio.sink(file)
                    }
                } catch (e: FileNotFoundException) {
                    return Okio.blackhole()
                }
                // Write failures on the returned sink go to SinkErrorHandler with this cache and
                // editor instead of reaching the caller.
                return FaultHidingSource(sink, SinkErrorHandler(cache, this, 7))
            }
            return Okio.blackhole()
        }
    }

    /**
     * Lookup order is preferences first, then the manifest meta-data, and null when neither has
     * the key. Flag 128 is PackageManager.GET_META_DATA, without which metaData would not be
     * filled.
     */
    public fun readAutoInitFlag(): Boolean? {
        val app: FirebaseApp = (source as FirebaseMessaging).firebaseApp
        app.checkNotDeleted()
        val context: Context = app.applicationContext
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Without package info there is no manifest setting to read.
        }
        return null
    }

    /**
     * Stores the filter in source, clears old result rows on the first page and always requests
     * association data. It then requests match, team or player data according to the statistic's
     * context, and rebuilds the title line and filter and header rows. A null filter only clears
     * source.
     */
    public fun loadStatistics(filter: FilterSelection?) {
        val screen: AmateurStatisticsFragment = owner as AmateurStatisticsFragment
        val adapter: AmateurStatisticsAdapter = screen.adapter
        this.source = filter
        if (filter != null) {
            val year: AppItem? = filter.association
            val month: AppItem? = filter.period
            val region: AppItem? = filter.teamType
            val district: AppDistrict? = filter.district
            val club: AppItem? = filter.county
            val type: AppAmateurStatisticsFilterType? = filter.statistic
            // Only page 0 resets the list; later pages keep existing rows. Example: with 10 rows,
            // removal of 7 rows starting at position 3 is reported.
            if (filter.page == 0) {
                screen.showState(LoadState.LOADING)
                val indexOfMatches = adapter.items
                val dataMatchesNumber: Int = indexOfMatches.size
                (indexOfMatches as MutableList<Any?>).removeAll {
                    it !is ErrorItem && it !is LoadingItem && it !is AdItem3
                }
                // The first three rows stay in place.
                adapter.notifyItemRangeRemoved(3, dataMatchesNumber - 3)
            }

            val head: MainActivity = MainActivity.instance
            val context = StatsAssociationHandler(this)
            // Called for its side effect only; the returned instance is discarded before
            // environment is read.
            NetworkRequester.getInstance(head)
            // Each non-null id appends a path segment in a fixed order. Example: association id 5
            // and period id 2 give .../getAmateurStatisticsAssociation/verband/5/zeitraum/2.
            val builder = StringBuilder(NetworkRequester.environment.actionUrl() + "/getAmateurStatisticsAssociation")
            if (year?.id != null) {
                builder.append("/verband/" + year.id)
            }
            if (month?.id != null) {
                builder.append("/zeitraum/" + month.id)
            }
            if (type?.id != null) {
                builder.append("/stats/" + type.id)
            }
            if (region?.id != null) {
                builder.append("/mannschaftsart/" + region.id)
            }
            if (district?.id != null) {
                builder.append("/bezirk/" + district.id)
            }
            if (club?.id != null) {
                builder.append("/kreis/" + club.id)
            }
            NetworkRequester.getInstance(head).sendRequestOnce(head, builder.toString(), context, false, false, 2, 0)

            // The statistic must be set: type!! throws here, after the association request was
            // already sent. A context other than MATCH, TEAM or PLAYER sends no detail request and
            // leaves done unchanged.
            val statsContext: String? = type!!.context
            if (statsContext != null) {
                when (statsContext) {
                    "MATCH" -> {
                        done = true
                        val activity: MainActivity = MainActivity.instance
                        val callback = StatsMatchesHandler(this, filter)
                        val url: String = StatisticsRequests.buildUrl(activity, filter, "getAmateurStatisticsMatch")
                        NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, callback, false, false, 2, 0)
                    }
                    "TEAM" -> {
                        done = true
                        val activity: MainActivity = MainActivity.instance
                        val callback = StatsTeamsHandler(this, filter)
                        val url: String = StatisticsRequests.buildUrl(activity, filter, "getAmateurStatisticsTeam")
                        NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, callback, false, false, 2, 0)
                    }
                    "PLAYER" -> {
                        done = true
                        val activity: MainActivity = MainActivity.instance
                        val callback = StatsPlayersHandler(this, filter)
                        val url: String = StatisticsRequests.buildUrl(activity, filter, "getAmateurStatisticsPlayer")
                        NetworkRequester.getInstance(activity).sendRequestOnce(activity, url, callback, false, false, 2, 0)
                    }
                }
            } else {
                screen.showState(LoadState.ERROR)
            }

            val statisticsType: StatisticsFilter? = StatisticsFilterLookup.fromId(type.id)
            val labelRes: Int? = statisticsType?.titleRes
            val name: String? = type.name
            // The label from the lookup is appended in parentheses. Example: name X with label Y
            // gives "X (Y)"; an unknown id gives just "X".
            val title: String = (name ?: "") + (if (labelRes != null) " (" + screen.getString(labelRes) + ")" else "")
            val binding: ViewBindingHolder? = screen.binding
            if (binding != null) {
                val titleView: TextView = binding.divider as StandardTextView
                // The period must be non-null. Null parts are dropped and the rest is
                // comma-joined. Example: "X (Y)" and period P with nothing else give "X (Y), P".
                val parts = listOf(title, month!!.value, region?.value, year?.value, district?.value, club?.value)
                titleView.text = parts.filter { it != null }.joinToString(", ")
            }

            adapter.state = filter
            val items = adapter.items
            // These rows read adapter.state, so they are refreshed after it is set to the new
            // filter.
            val filterRowIndex: Int = items.indexOfFirst { it is LoadingItem }
            if (filterRowIndex != -1) {
                adapter.notifyItemChanged(filterRowIndex)
            }
            val headerRowIndex: Int = items.indexOfFirst { it is HeaderItem2 }
            if (headerRowIndex != -1) {
                adapter.notifyItemChanged(headerRowIndex)
            }
        }
    }

    /**
     * Returns false when the map rejects the update, so nothing is marked or scheduled. Otherwise
     * the reference's mark is set to show unsaved changes, and at most one write task is queued
     * until state is cleared again.
     */
    public fun offerEntry(first: String, second: String): Boolean {
        synchronized(this) {
            if (!(owner as AtomicMarkableReference<KeyValueMap>).reference.update(first, second)) {
                return false
            }
            val previousSnapshot = owner as AtomicMarkableReference<KeyValueMap>
            previousSnapshot.set(previousSnapshot.reference, true)
        }
        val newSnapshot = SwitchRunnable2(this, 23)
        val freezerRef = state as AtomicReference<Any?>
        // Only the first pending change schedules a write.
        do {
            // Losing the compareAndSet means a task is already pending, so the loop ends and the
            // change rides on it. The loop only retries if the slot reads null again, i.e. it was
            // cleared in between.
            if (freezerRef.compareAndSet(null, newSnapshot)) {
                val workers: WorkerSet = (source as MetadataStore).workers as WorkerSet
                val freezer: TaskQueue = workers.diskWorker as TaskQueue
                freezer.submit(newSnapshot)
                return true
            }
        } while (freezerRef.get() == null)
        return true
    }

    public constructor(snapshot: AmateurStatisticsFragment) {
        owner = snapshot
    }

    /**
     * Both arrays are 4x4 matrices in the 16-float layout used by android.opengl.Matrix. Variant 4
     * selects SensorSmoother(1), and every other value selects SensorSmoother(0).
     */
    public constructor(variant: Int, flag: Boolean) {
        when (variant) {
            4 -> {
                owner = FloatArray(16)
                state = FloatArray(16)
                source = SensorSmoother(1)
            }
            else -> {
                owner = FloatArray(16)
                state = FloatArray(16)
                source = SensorSmoother(0)
            }
        }
    }

    public constructor(filesDir: () -> Any?) {
        owner = filesDir
        // Bound to the main looper, so the delayed task runs on the main thread; the handler and
        // task are kept in state and source.
        val handler = Handler(Looper.getMainLooper())
        state = handler
        val timeout = CustomerInfoTask(this, 1)
        source = timeout
        // Runs the timeout check after five seconds.
        handler.postDelayed(timeout, 5000L)
    }

    public constructor(value: Any?, listener: ResultListener) {
        done = false
        owner = value
        state = listener
        source = null
    }

    public constructor(task: TaskSource) {
        done = false
        owner = null
        state = null
        source = task
    }

    /**
     * State starts as an empty reference, meaning no write is scheduled, and the mark starts
     * false, meaning no unsaved changes. The large flag picks a map size of 8192 instead of 1024.
     */
    public constructor(store: MetadataStore, large: Boolean) {
        source = store
        state = AtomicReference<Any?>(null)
        done = large
        val entries = KeyValueMap(if (large) 8192 else 1024)
        owner = AtomicMarkableReference<KeyValueMap>(entries, false)
    }

    /**
     * The lock guards two parallel arrays of the same length.
     */
    public constructor(size: Int) {
        owner = ReentrantLock()
        state = LongArray(size)
        source = BooleanArray(size)
    }

    public constructor(editor: EntryDiskCache, cache: CacheEntry) {
        source = editor
        owner = cache
        // A readable entry needs no written flags; a new one tracks its two dirty files.
        state = if (cache.readable) null else BooleanArray(2)
    }

    public constructor(messaging: FirebaseMessaging, subscriber: EventSubscriber) {
        source = messaging
        owner = subscriber
    }

    public companion object {
        // Builds a rotation about the Y axis from the x and z parts of the matrix's third column.
        @JvmStatic
        public fun extractYawMatrix(out: FloatArray, matrix: FloatArray) {
            Matrix.setIdentityM(out, 0)
            val z: Float = matrix[10]
            val x: Float = matrix[8]
            // Normalizing makes cos² + sin² = 1, so the result is a pure Y rotation. Example:
            // matrix[8]=3 and matrix[10]=4 give length 5, out[0]=out[10]=0.8, out[2]=0.6 and
            // out[8]=-0.6.
            val length: Float = Math.sqrt((x * x + z * z).toDouble()).toFloat()
            val cos: Float = matrix[10] / length
            out[0] = cos
            val sin: Float = matrix[8]
            out[2] = sin / length
            out[8] = -sin / length
            out[10] = cos
        }

        // Builds a rotation about the Y axis from the x and z parts of the matrix's third column.
        @JvmStatic
        public fun extractHeadingMatrix(out: FloatArray, matrix: FloatArray) {
            Matrix.setIdentityM(out, 0)
            val z: Float = matrix[10]
            val x: Float = matrix[8]
            // Example: matrix[8]=1 and matrix[10]=0 give cos 0 and sin 1, a quarter turn about Y.
            val length: Float = Math.sqrt((x * x + z * z).toDouble()).toFloat()
            val cos: Float = matrix[10] / length
            out[0] = cos
            val sin: Float = matrix[8]
            out[2] = sin / length
            out[8] = -sin / length
            out[10] = cos
        }

        @JvmStatic
        public fun trackFilterType(type: AppAmateurStatisticsFilterType) {
            type.name
            val statisticsType: StatisticsFilter? = StatisticsFilterLookup.fromId(type.id)
            if (statisticsType != null) {
                statisticsType.name
            }
            // The shared provider is created on the first call only and reused afterwards.
            if (TrackingProvider.instance == null) {
                TrackingProvider.instance = TrackingProvider(22)
            }
        }
    }
}
