/*
 * Holds many unrelated roles in one class. Each constructor sets kind and fills the four untyped
 * slots primary, secondary, tertiary and extra with the objects that role needs, and the methods
 * later cast those slots back to the types their constructor stored. A method therefore works only
 * on an instance built by the matching constructor; on any other it fails with a
 * ClassCastException. The roles include a dispatcher that queues asynchronous calls under running
 * limits, a login state persisted in SharedPreferences under one lock, a route descriptor builder
 * backed by a Bundle, forwarding of media load events with remapped window indexes, annotation
 * argument visitors, merging of identify-event files, a license page builder and an emoji metadata
 * trie. Among the non-constructor methods, visitEnd is the only one that branches on kind.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import de.galveno.FussballDE.push.FCMNotificationManager
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.FussballDE.ui.competition.PushActiveHandler
import de.galveno.FussballDE.ui.competition.PushInactiveHandler
import de.galveno.portal.service.vo.app.AppMatch1
import de.psdev.licensesdialog.model.Notice
import de.psdev.licensesdialog.model.Notices
import de.psdev.licensesdialog.licenses.License as NoticeLicense

import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock

import org.json.JSONArray

import com.amplitude.analytics.connector.Identity as StateSnapshot
import com.amplitude.android.utilities.AndroidNetworkListener.NetworkChangeCallback as NetworkStateListener
import com.amplitude.common.Logger as AnalyticsLogger
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.utilities.toEvents

import net.openid.appauth.AuthState as LoginState
import net.openid.appauth.AuthorizationException as AuthorizationError
import net.openid.appauth.AuthorizationResponse as AuthorizationResult
import net.openid.appauth.Preconditions as AuthChecks
import net.openid.appauth.TokenResponse as TokenResult

/**
 * Implements several visitor and callback interfaces at once. Which overrides do anything useful
 * depends on the role chosen at construction.
 */
class AppSessionController : AnnotationVisitor, AnnotationArgumentVisitor, AnnotationArrayVisitor,
    PushPermissionCallback, ValueFactory, LoadEventListener, DrmEventListener {

    /**
     * Role selector set by every constructor. visitEnd tells apart 3 (member annotations), 7
     * (nested annotation) and any other value, which is the array-argument role built with 8.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First untyped slot. It holds, for example, the lazily created executor in the dispatcher
     * role, the Bundle in the route role and the Context in the login-state role.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot. It holds, for example, the running-call deque, the login
     * SharedPreferences or the current load event dispatcher, which updateIndexes replaces in
     * place.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third untyped slot. It is often the monitor object used by synchronized blocks (login state,
     * listener set) or a second dispatcher or deque.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth untyped slot. Several roles fill it lazily: the cached LoginState, the registered
     * network callback, and the set of consumed file paths.
     */
    @JvmField
    var extra: Any? = null

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var pendingInstance: AppSessionController? = null

        @JvmField
        @Volatile
        var cachedInstance: AppSessionController? = null

        /**
         * getInstance assigns this only while holding the class-level monitor.
         */
        @JvmField
        var instance: AppSessionController? = null

        @JvmField
        val stateLock = Any()

        /**
         * Creates one instance with kind 0 on first use. The kind constructor's else branch then
         * leaves three null slots and an empty ArrayDeque in extra. Synchronizing on the class
         * object makes the check and the creation one atomic step across threads.
         */
        @JvmStatic
        fun getInstance(): AppSessionController {
            synchronized(AppSessionController::class.java) {
                if (instance == null) {
                    instance = AppSessionController(0)
                }

                return instance!!
            }
        }
    }

    /**
     * Stores the four slots as given, with no checks. The caller must pass objects matching what
     * the methods for that kind cast them to.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
    }

    /**
     * Reads the callback URL scheme and the login and logout hosts from resources once, at
     * construction. The auth configuration goes in secondary.
     */
    constructor(authConfig: Environment, app: Context) {
        kind = 2
        secondary = authConfig
        primary = app.getString(StringIds.callback_url_scheme)
        tertiary = app.getString(StringIds.callback_login_url_host)
        extra = app.getString(StringIds.callback_logout_url_host)
    }

    /**
     * Maps two numeric keys to partner-flag getters on the signals object. primary holds the
     * template id that resolveSdkConsent compares against before any other.
     */
    constructor(logger: MediationLogger, signals: MediationSdkSignals) {
        kind = 4
        secondary = logger
        tertiary = signals
        extra = mapOf(
            755 to signals::signalGooglePartnerFlags,
            793 to signals::signalAmazonPartnerFlags
        )
        primary = "Jy6PlrM3"
    }

    /**
     * extra starts as an empty, insertion-ordered set of consumed file paths. loadEventFiles and
     * mergeIdentifyEvents fill it, and removeConsumedIdentifyFiles drains it.
     */
    constructor(storage: EventStorage, logger: AnalyticsLogger, analyticsContext: AnalyticsContext) {
        kind = 19
        primary = storage
        secondary = logger
        tertiary = analyticsContext
        extra = LinkedHashSet<String>()
    }

    /**
     * extra stays null until registerNetworkCallback stores the callback there; that non-null
     * value is what makes the method run only once.
     */
    constructor(context: Context, logger: AnalyticsLogger, listener: NetworkStateListener) {
        kind = 5
        primary = context
        secondary = logger
        tertiary = listener
    }

    /**
     * getEnumValue and setEnumValue read these slots: the int property, the number-to-enum lookup,
     * the enum entries, and one bit field per enum ordinal.
     */
    constructor(property: MutableIntProperty, protoSet: ProtoEnumSet, entries: EnumEntryList, bitFields: ArrayList<*>) {
        kind = 17
        primary = property
        secondary = protoSet
        tertiary = entries
        extra = bitFields
    }

    /**
     * Kind 11 keeps the Context only through a WeakReference, plus an empty atomic slot and a
     * latch with count one. Every other kind gets the login-state role: the context, a named
     * preferences file opened in private mode (0), and a fresh object that getState and the other
     * state methods use as their lock.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                primary = WeakReference(context)
                secondary = AtomicReference<Any?>()
                tertiary = CountDownLatch(1)
            }
            else -> {
                primary = context
                secondary = context.getSharedPreferences("DFB_AUTH", 0)
                tertiary = Any()
            }
        }
    }

    /**
     * Builds the initial autocapture state from the option set. The state lives in a mutable
     * holder in tertiary and is exposed through a read-only wrapper in extra. Diagnostics get a
     * tag with the state's text, and a remote config subscription is made only when a client is
     * supplied.
     */
    constructor(
        initialAutocapture: Set<*>,
        initialInteractionsOptions: InteractionsOptions,
        remoteConfig: RemoteConfigClient?,
        logger: AnalyticsLogger,
        diagnostics: DiagnosticsClient?
    ) {
        kind = 6
        primary = logger
        secondary = diagnostics
        // Element interactions add one option, and frustration interactions add both the
        // rage-click and the dead-click option. Example: options {SESSIONS,
        // FRUSTRATION_INTERACTIONS} give interactions {RageClickOption, DeadClickOption} and a
        // state whose only true flag is sessions.
        val interactions = buildSet<Any> {
            if (initialAutocapture.contains(AutocaptureOption.ELEMENT_INTERACTIONS)) {
                add(ElementInteractionOption.INSTANCE)
            }
            if (initialAutocapture.contains(AutocaptureOption.FRUSTRATION_INTERACTIONS)) {
                add(RageClickOption.INSTANCE)
                add(DeadClickOption.INSTANCE)
            }
        }
        val state = AutocaptureState(
            initialAutocapture.contains(AutocaptureOption.SESSIONS),
            initialAutocapture.contains(AutocaptureOption.APP_LIFECYCLES),
            initialAutocapture.contains(AutocaptureOption.SCREEN_VIEWS),
            initialAutocapture.contains(AutocaptureOption.DEEP_LINKS),
            interactions
        )
        val stateHolder = MutableStateHolder(state)
        tertiary = stateHolder
        extra = ReadOnlyStateHolder(stateHolder)
        val current = stateHolder.currentValue() as AutocaptureState
        if (diagnostics != null) {
            diagnostics.setTag("autocapture.enabled", current.toString())
        }
        if (remoteConfig != null) {
            RemoteConfigClient.subscribe(remoteConfig, RemoteConfigKey.AUTOCAPTURE, AutocaptureConfigCallback(this, 0))
        }
    }

    /**
     * Builds two functions from the storage, one in tertiary and one in extra. getOrCreateClass
     * invokes the one in extra.
     */
    constructor(storage: LockingStorage, module: ModuleInfo) {
        kind = 28
        primary = storage
        secondary = module
        tertiary = storage.createMemoizedFunction(ClassStubFactory(this, 0))
        extra = storage.createMemoizedFunction(ClassStubFactory(this, 1))
    }

    /**
     * primary holds the default CSS that buildLicensesHtml puts in the style tag. tertiary caches
     * the full text of each license.
     */
    constructor(activity: Activity) {
        kind = 29
        tertiary = HashMap<NoticeLicense, String?>()
        secondary = activity
        primary = activity.resources.getString(NoticeStringRes.notices_default_style)
    }

    /**
     * Reads an offset-based metadata buffer. secondary gets two chars per entry, filled with each
     * entry's id as UTF-16. Every entry is then inserted into the trie root held in tertiary.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        kind = 27
        extra = typeface
        primary = metadataList
        tertiary = EmojiNode(1024)
        // length of the metadata vector stored in field 6
        val listOffset = metadataList.fieldOffset(6)
        val listLength: Int
        // A zero field offset means the field is absent, so the length is 0.
        if (listOffset != 0) {
            // The field position holds an int offset relative to itself. Adding it gives the
            // vector start, whose first int is the element count. Example: position 100 holding 20
            // puts the count at 120.
            val vectorPosition = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        // Two chars per entry because Character.toChars writes a supplementary code point as a
        // surrogate pair. A BMP id fills only the first of its two chars.
        secondary = CharArray(listLength * 2)
        // The same field is read again to drive the loop, so count equals listLength.
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (i in 0 until count) {
            val entry = EmojiMetadataEntry(this, i)
            val item = entry.metadataItem()
            // Field 4 of an item is passed to Character.toChars as the code point. An absent field
            // writes code point 0 at slot i * 2.
            val idOffset = item.fieldOffset(4)
            Character.toChars(
                if (idOffset != 0) (item.buffer as ByteBuffer).getInt(idOffset + item.position) else 0,
                secondary as CharArray,
                i * 2
            )
            val codepointsItem = entry.metadataItem()
            // Field 16 of the item is a vector whose length must be positive; checkArgument
            // receives false when it is empty.
            val codepointsOffset = codepointsItem.fieldOffset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val vectorPosition = codepointsOffset + codepointsItem.position
                val vectorStart = (codepointsItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointsLength = (codepointsItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            Conditions.checkArgument("invalid metadata codepoint length", codepointsLength > 0)
            val root = tertiary as EmojiNode
            val lengthItem = entry.metadataItem()
            val lengthOffset = lengthItem.fieldOffset(16)
            val length: Int
            if (lengthOffset != 0) {
                val vectorPosition = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                length = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                length = 0
            }
            // The length is read a third time from a fresh item. The entry is put with 0 and
            // length - 1 as its bounds.
            root.put(entry, 0, length - 1)
        }
    }

    /**
     * Collects the annotations of one member signature into the list in secondary. visitEnd stores
     * that list under the signature only when it is non-empty.
     */
    constructor(collector: MemberAnnotationCollector, signature: MemberSignature) {
        kind = 3
        extra = collector
        kind = 3
        tertiary = collector
        primary = signature
        secondary = ArrayList<Any?>()
    }

    /** A class id ApiClient.createClassId makes: the client it came from and the qualified name. */
    constructor(owner: ApiClient, name: ClassNameRef) {
        kind = 30
        primary = owner
        secondary = name
    }

    /**
     * The helper in extra is built over this instance and the type parameter resolver.
     */
    constructor(context: JavaResolverContext, typeParameterResolver: TypeParamResolver, owner: TypeResolutionOwner) {
        kind = 22
        primary = context
        secondary = typeParameterResolver
        tertiary = owner
        extra = TypeResolverHelper(this, typeParameterResolver)
    }

    /**
     * Kind 10 leaves all slots null. 15 sets up the sort graph, 16 the three call deques of the
     * dispatcher, and 20 the locked snapshot with its listener set. Any other kind gets three
     * nulls and an empty deque.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> return
            // Kind 15 state: visitSortNode reads its dependency lists from the graph in secondary.
            // tertiary and extra start as an empty list and an empty set.
            15 -> {
                primary = ListPool(10)
                secondary = Graph(0)
                tertiary = ArrayList<Any?>()
                extra = HashSet<Any?>()
            }
            // extra holds the calls waiting to run and secondary the running asynchronous calls;
            // promoteAndExecute moves calls from the first to the second. tertiary holds other
            // running calls, which only cancelAll touches here.
            16 -> {
                extra = ArrayDeque<AsyncCall>()
                secondary = ArrayDeque<AsyncCall>()
                tertiary = ArrayDeque<HttpCall>()
            }
            20 -> {
                // A fair read-write lock guards the snapshot in secondary. tertiary is the monitor
                // for the listener set in extra.
                primary = ReentrantReadWriteLock(true)
                secondary = StateSnapshot()
                tertiary = Any()
                extra = LinkedHashSet<(StateSnapshot) -> Unit>()
            }
            else -> {
                primary = null
                secondary = null
                tertiary = null
                extra = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Array-argument visitor: visit, visitEnum and visitClassLiteral append to primary. visitEnd
     * then stores the elements under the name in tertiary on the collector in extra.
     */
    constructor(loader: AnnotationLoader, name: IdentifierName?, collector: AnnotationArgumentCollector) {
        kind = 8
        secondary = loader
        tertiary = name
        extra = collector
        primary = ArrayList<Any?>()
    }

    /**
     * Nested-annotation visitor: primary and secondary hold the same inner visitor, and argument
     * calls are forwarded to it. On visitEnd, the single annotation collected into annotations is
     * appended to the parent's element list.
     */
    constructor(visitor: AnnotationArgumentCollector, parent: AppSessionController, annotations: ArrayList<Any?>) {
        kind = 7
        secondary = visitor
        tertiary = parent
        extra = annotations
        primary = visitor
    }

    /**
     * Indexes the class's enum entries by resolved name. Because associateBy keeps the last entry
     * for a key, a later entry with a duplicate name replaces an earlier one. secondary is a lazy
     * value and tertiary a function, both built from the deserialization storage.
     */
    constructor(owner: DeserializedClassNode) {
        kind = 14
        extra = owner
        val entries = owner.classProto.enumEntries as Iterable<*>
        primary = entries.associateBy {
            NameResolvers.getName(owner.context.nameResolver as NameTable, (it as EnumEntryProto).nameIndex)
        }
        val node = extra as DeserializedClassNode
        secondary = (node.context.components as DeserializationComponents).storage
            .createLazyValue(EnumEntriesLoader(this, node, 2))
        val storage = ((extra as DeserializedClassNode).context.components as DeserializationComponents).storage
        tertiary = LockingMemoizedFunction(storage, EnumEntryLookup(this, 15))
    }

    /**
     * Both id and name must be non-null; each is stored in the Bundle under its own key. The
     * member-id, filter and package collections start empty.
     */
    constructor(id: String?, name: String?) {
        kind = 25
        secondary = ArrayList<String>()
        tertiary = ArrayList<IntentFilter>()
        extra = HashSet<String>()
        val bundle: BaseBundle = Bundle()
        primary = bundle
        if (id == null) {
            throw NullPointerException("id must not be null")
        }
        bundle.putString("id", id)
        if (name == null) {
            throw NullPointerException("name must not be null")
        }
        bundle.putString("name", name)
    }

    /**
     * Starts from a copy of the descriptor's Bundle, then replaces the fresh collections with the
     * ones returned by the descriptor's getters.
     */
    constructor(descriptor: RouteDescriptor) {
        kind = 25
        secondary = ArrayList<String>()
        tertiary = ArrayList<IntentFilter>()
        extra = HashSet<String>()
        primary = Bundle(descriptor.bundle)
        secondary = descriptor.getGroupMemberIds()
        tertiary = descriptor.getControlFilters()
        extra = descriptor.getAllowedPackages()
    }

    /**
     * primary is the lock and secondary the completion signal, both used by initializeOnce.
     * tertiary holds a new list with the given migrations.
     */
    constructor(dataStore: DataStoreImpl, migrations: List<*>) {
        kind = 12
        extra = dataStore
        primary = SuspendLockImpl()
        secondary = CoroutineBuilders.newCompletionSignal()
        tertiary = migrations.toList()
    }

    /**
     * Starts with the holder's own two dispatchers. updateIndexes later replaces them with
     * dispatchers tagged with the child's window index and period.
     */
    constructor(holder: MediaSourceHolder, childInfo: ChildSourceInfo) {
        kind = 26
        extra = holder
        secondary = holder.eventDispatcher as LoadEventDispatcher
        tertiary = holder.drmEventDispatcher as LoadEventDispatcher
        primary = childInfo
    }

    /**
     * Depth-first topological sort: a node is appended only after all its dependencies, so
     * sortedGraph lists dependencies before dependents. visited holds the nodes on the current
     * path, and meeting one of them again means a cycle. Example: if a depends on b and b on c,
     * visiting a appends c, then b, then a. A node with no graph entry is appended with no
     * dependencies.
     */
    fun visitSortNode(node: Any?, sortedGraph: ArrayList<Any?>, visited: HashSet<Any?>) {
        if (sortedGraph.contains(node))
            return
        if (visited.contains(node))
            throw RuntimeException("This graph contains cyclic dependencies")
        visited.add(node)
        val dependencies = (this.secondary as Graph).get(node) as ArrayList<Any?>?
        dependencies?.let {
            var i = 0
            val len = dependencies.size
            while (i < len) {
                visitSortNode(dependencies[i], sortedGraph, visited)
                i++
            }
        }
        // The node is removed before it is appended, so visited reflects only the current
        // recursion path. A node reachable by two paths is then caught by the contains check at
        // the top, not reported as a cycle.
        visited.remove(node)
        sortedGraph.add(node)
    }

    /**
     * Appends each id not yet present, keeping first-seen order. An empty or null id throws
     * IllegalArgumentException, but ids earlier in the list have already been added by then.
     */
    fun addGroupMemberIds(groupMemberIds: ArrayList<String?>) {
        if (!groupMemberIds.isEmpty()) {
            val iterator = groupMemberIds.iterator()
            while (iterator.hasNext()) {
                val groupMemberId = iterator.next() as String?
                val memberIds = this.secondary as ArrayList<String?>
                if (TextUtils.isEmpty(groupMemberId)) {
                    throw IllegalArgumentException("groupMemberId must not be empty")
                }

                if (!memberIds.contains(groupMemberId)) {
                    memberIds.add(groupMemberId)
                }
            }

        }
    }

    /**
     * Checks the permission on the first call and caches the result in secondary; 0 is
     * PackageManager.PERMISSION_GRANTED. Later calls ignore their context argument.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (this.secondary as Boolean? == null) {
            this.secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        this.secondary as Boolean
        return this.secondary as Boolean
    }

    /**
     * Same caching as hasWakeLockPermission, but for the network-state permission, cached in
     * tertiary.
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if (this.tertiary as Boolean? == null) {
            this.tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        this.tertiary as Boolean
        return this.tertiary as Boolean
    }

    /**
     * Publishes a new snapshot and, when it differs from the previous one by equals, notifies
     * every listener with it. Listeners run outside all locks on a copy of the set, so a listener
     * can add or remove listeners without disturbing the loop.
     */
    fun replaceValue(newValue: StateSnapshot) {
        val lock = (primary as ReentrantReadWriteLock).readLock()
        var oldValue: StateSnapshot? = null
        lock.lock()
        try {
            oldValue = this.secondary as StateSnapshot?
        } finally {
            lock.unlock()
        }

        val readWriteLock = primary as ReentrantReadWriteLock

        // Save write lock & read locks before replaceValue:
        val replaceValueReadLock = readWriteLock.readLock()
        // A thread that holds read locks cannot acquire the write lock of a
        // ReentrantReadWriteLock, so its read holds are released first and taken back afterwards.
        // A thread that already holds the write lock re-enters it, so its read holds are kept.
        val myReadHoldCount = if (readWriteLock.writeHoldCount == 0)
            readWriteLock.readHoldCount
        else 0

        for (i in 0 until myReadHoldCount) {
            replaceValueReadLock.unlock()
        }
        // Replace value
        val replaceValueWriteLock = readWriteLock.writeLock()
        replaceValueWriteLock.lock()
        try {
            this.secondary = newValue
        } finally {
            // Restore saved read locks
            for (i in 0 until myReadHoldCount) {
                replaceValueReadLock.lock()
            }

            // Read holds are taken back while the write lock is still held, which the lock
            // permits. The caller therefore ends with exactly the holds it had when it entered.
            replaceValueWriteLock.unlock()
        }

        // Anything changed?
        if (newValue == oldValue) return

        // The listener set is copied under the monitor in tertiary so that concurrent changes
        // cannot disturb the iteration below.
        val set = synchronized(tertiary!!) {
            (extra as LinkedHashSet<(StateSnapshot) -> Unit>).toSet()
        }

        for (listener in set) {
            listener.invoke(newValue)
        }
    }

    /**
     * Reads the raw int from the property, looks up the enum value with that number, and returns
     * the entry at that value's index. Example: a stored 3 goes through forNumber(3) to some index
     * i, giving entries[i]. If forNumber returns null, the non-null cast throws.
     */
    fun getEnumValue(property: PropertyInfo, thisRef: Any?): Enum<*> {
        val entries = tertiary as EnumEntryList
        val index = ((secondary as ProtoEnumSet)
            .forNumber(((primary as MutableIntProperty).get(thisRef) as Number).toInt()) as ProtoEnumValue).index()
        return (entries as EnumEntryListImpl).get(index) as Enum<*>
    }

    /**
     * Writes the bit pattern of [value] into the backing int property.
     */
    fun setEnumValue(thisRef: PropertyOwner, property: PropertyInfo, value: Enum<*>) {
        val accessor = primary as MutableIntProperty
        val bitField = (extra as ArrayList<*>)[value.ordinal] as BitField
        val current = (accessor.get(thisRef) as Number).toInt()
        // Clears the field's bits, then adds the new pattern. Example: width 2 and shift 3 give
        // mask 0b11 and clear bits 3 and 4; bits 0b10 then add 16. The addition acts like OR only
        // while bits fits within width.
        val mask = (1 shl bitField.width) - 1
        val shift = bitField.shift
        accessor.set(thisRef, (current and (mask shl shift).inv()) + (bitField.bits shl shift))
    }

    /**
     * Registers one connectivity callback per instance, asking for networks with the internet
     * capability. A non-null extra marks the registration as done, so later calls return at once.
     */
    fun registerNetworkCallback() {
        if (extra as NetworkCallbackRegistry? != null) return

        val manager = (primary as Context).getSystemService("connectivity") as ConnectivityManager

        // drop registrations whose listener has been collected
        val stale = ArrayList<NetworkCallbackRegistry>()
        for (registration in NetworkCallbackRegistry.registrations) {
            val callback = registration as NetworkCallbackRegistry
            if (callback.listenerRef.get() == null) {
                stale.add(callback)
            }
        }
        // The registry is shared across instances. Entries whose listener reference is now empty
        // are removed and unregistered from their own manager. Collecting them into a separate
        // list first avoids changing the registry while iterating over it.
        for (callback in stale) {
            // Failures while unregistering are swallowed, so one bad entry does not stop the
            // cleanup of the rest.
            runCatching {
                NetworkCallbackRegistry.registrations.remove(callback)
                callback.connectivityManager.unregisterNetworkCallback(callback)
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        val callback = NetworkCallbackRegistry(tertiary as NetworkStateListener, manager)

        callback.connectivityManager.registerNetworkCallback(request, callback)
        NetworkCallbackRegistry.registrations.add(callback)

        this.extra = callback
    }

    /**
     * Writes the filters, member ids and allowed packages into the Bundle as new lists, then wraps
     * the Bundle in a descriptor. The Bundle in primary is changed in place, so repeated calls
     * overwrite the same keys.
     */
    fun toBundle(): RouteDescriptor {
        val bundle = primary as Bundle
        bundle.putParcelableArrayList("controlFilters", ArrayList(this.tertiary as ArrayList<IntentFilter>))
        bundle.putStringArrayList("groupMemberIds", ArrayList(this.secondary as ArrayList<String>))
        bundle.putStringArrayList("allowedPackages", ArrayList(this.extra as HashSet<String>))

        return RouteDescriptor(bundle)
    }

    /**
     * Add one or more intent filters.
     * @param filters List of filters to add. Must not be null.
     */
    fun addIntentFilters(filters: ArrayList<IntentFilter?>?) {
        if (filters == null) {
            throw IllegalArgumentException("filters must not be null")
        } else {
            if (!filters.isEmpty()) {
                val iterator = filters.iterator()

                while (iterator.hasNext()) {
                    val filter = iterator.next()
                    // Null entries are skipped, and filters already present by equals are not
                    // added twice.
                    if (filter != null && !(tertiary as ArrayList<IntentFilter>).contains(filter)) {
                        (tertiary as ArrayList<IntentFilter>).add(filter)
                    }
                }
            }
        }
    }

    /**
     * Forwarded as loadStarted, but only when updateIndexes maps the period into the child source.
     * Events for periods outside the child are dropped.
     */
    override fun onIndexChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        if (updateIndexes(windowIndex, mediaPeriodId)) {
            (secondary as LoadEventDispatcher).loadStarted(loadEventInfo, mediaLoadData)
        }
    }

    /**
     * Forwarded as loadCompleted under the same child-source check.
     */
    override fun onSelected(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        if (updateIndexes(windowIndex, mediaPeriodId)) {
            (secondary as LoadEventDispatcher).loadCompleted(loadEventInfo, mediaLoadData)
        }
    }

    /**
     * Forwarded as loadCanceled under the same child-source check.
     */
    override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        if (updateIndexes(windowIndex, mediaPeriodId)) {
            (secondary as LoadEventDispatcher).loadCanceled(loadEventInfo, mediaLoadData)
        }
    }

    /**
     * Forwarded as downstreamFormatChanged under the same child-source check.
     */
    override fun setTrackingActive(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData) {
        if (updateIndexes(windowIndex, mediaPeriodId)) {
            (secondary as LoadEventDispatcher).downstreamFormatChanged(mediaLoadData)
        }
    }

    override fun notifyFailure(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Forwarded as loadError with the error and the cancel flag, under the same child-source
        // check.
        if (updateIndexes(windowIndex, mediaPeriodId)) {
            (secondary as LoadEventDispatcher).loadError(loadEventInfo, mediaLoadData, error, wasCanceled)
        }
    }

    /**
     * Maps the given window index and period id into the child source and refreshes both event
     * dispatchers when they no longer match.
     *
     * @return False if the period id does not belong to the child source.
     */
    fun updateIndexes(windowIndex: Int, mediaPeriodId: MediaPeriodId?): Boolean {
        val holder = extra as MediaSourceHolder
        val childInfo = primary as ChildSourceInfo
        var newMediaPeriodId: MediaPeriodId? = null
        // A null period id skips the lookup and stays null, so events that carry no period are
        // always forwarded.
        if (mediaPeriodId != null) {
            for (i in 0 until childInfo.activeMediaPeriodIds.size) {
                // The period is matched by window sequence number among the child's active ids.
                // The copy's period uid is replaced by a pair of the child's uid and the original
                // period uid.
                if ((childInfo.activeMediaPeriodIds[i] as MediaPeriodId).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    val periodUid = mediaPeriodId.periodUid
                    newMediaPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(childInfo.uid, periodUid))
                    break
                }
            }

            if (newMediaPeriodId == null) {
                return false
            }
        }
        // Example: a child offset of 3 and an event window of 2 give dispatcher window 5.
        val newWindowIndex = windowIndex + childInfo.windowIndexOffset
        val eventDispatcher = secondary as LoadEventDispatcher
        // The load dispatcher is rebuilt only when its window or period differs, and the new one
        // reuses the holder's listener list.
        if (eventDispatcher.windowIndex != newWindowIndex
            || !ValueUtils.areEqual(eventDispatcher.mediaPeriodId, newMediaPeriodId)
        ) {
            val baseDispatcher = holder.eventDispatcher as LoadEventDispatcher
            secondary = LoadEventDispatcher(baseDispatcher.listeners, newWindowIndex, newMediaPeriodId)
        }
        val drmDispatcher = tertiary as LoadEventDispatcher
        // The DRM dispatcher is compared on its own and rebuilt from the holder's DRM listeners
        // only on a mismatch. Either way the method reports true.
        if (drmDispatcher.windowIndex == newWindowIndex
            && ValueUtils.areEqual(drmDispatcher.mediaPeriodId, newMediaPeriodId)
        ) {
            return true
        }
        val baseDrmDispatcher = holder.drmEventDispatcher as LoadEventDispatcher
        tertiary = LoadEventDispatcher(baseDrmDispatcher.listeners, newWindowIndex, newMediaPeriodId)
        return true
    }

    /**
     * Moves waiting calls from extra to the running deque in secondary while fewer than 64 are
     * running and the call's host has fewer than 5 calls. Each promoted call is then handed to the
     * executor outside the lock. Calls over the host limit stay waiting, in order, and the loop
     * stops entirely once 64 are running. Example: with 63 running and two eligible calls, only
     * the first is promoted.
     */
    fun promoteAndExecute() {
        val executableCalls = ArrayList<AsyncCall>()
        synchronized(this) {
            val iterator = (extra as ArrayDeque<AsyncCall>).iterator()
            while (iterator.hasNext()) {
                val asyncCall = iterator.next()
                if ((secondary as ArrayDeque<AsyncCall>).size >= 64) {
                    break
                }
                // The per-host counter is raised here and lowered in finished(AsyncCall), so it
                // counts calls that were promoted and have not yet finished.
                if (asyncCall.callsPerHost.get() < 5) {
                    iterator.remove()
                    asyncCall.callsPerHost.incrementAndGet()
                    executableCalls.add(asyncCall)
                    (secondary as ArrayDeque<AsyncCall>).add(asyncCall)
                }
            }
            synchronized(this) {
                (secondary as ArrayDeque<*>).size
                (tertiary as ArrayDeque<*>).size
            }
        }
        val size = executableCalls.size
        for (i in 0 until size) {
            val asyncCall = executableCalls[i]
            val executor = synchronized(this) {
                // Created lazily with no core threads, an unbounded maximum, a 60-second idle
                // timeout and a SynchronousQueue, so each task is handed straight to a thread
                // instead of waiting in a queue.
                if (primary as ThreadPoolExecutor? == null) {
                    primary = ThreadPoolExecutor(
                        0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
                        SynchronousQueue<Runnable>(),
                        NamedThreadFactory(InternalUtil.okHttpName + " Dispatcher", false)
                    )
                }
                primary as ThreadPoolExecutor
            }
            val call = asyncCall.call
            var executed = false
            try {
                executor.execute(asyncCall)
                executed = true
            } catch (e: RejectedExecutionException) {
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                call.noMoreExchanges(ioException)
                asyncCall.responseCallback.onFailure(ioException)
            } finally {
                // a call that did not reach the executor is finished here
                if (!executed) {
                    call.client.dispatcher.finished(asyncCall)
                }
            }
        }
    }

    /**
     * Removes the call under the lock; a call missing from the deque raises AssertionError.
     * Promotion runs afterwards, outside the lock, since a running slot may have been freed.
     */
    fun finished(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!calls.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        promoteAndExecute()
    }

    /**
     * Lowers the host count before removing the call, so the freed per-host slot is already
     * visible to the promotion that follows.
     */
    fun finished(call: AsyncCall) {
        call.callsPerHost.decrementAndGet()
        finished(secondary as ArrayDeque<Any?>, call)
    }

    @Synchronized
    fun cancelAll() {
        for (asyncCall in (extra as ArrayDeque<AsyncCall>)) {
            asyncCall.call.cancel()
        }

        for (asyncCall in (secondary as ArrayDeque<AsyncCall>)) {
            asyncCall.call.cancel()
        }

        for (call in (tertiary as ArrayDeque<HttpCall>)) {
            call.cancel()
        }
    }

    fun buildLicensesHtml(): String {
        val sb = StringBuilder(500)
        sb.append("<!DOCTYPE html><html><head><style type=\"text/css\">")
        sb.append(primary as String)
        sb.append("</style></head><body>")

        val notices = extra as Notices?

        if (notices == null) {

            throw IllegalStateException("no notice(s) set")
        }

        val noticeList = notices.notices as ArrayList<Notice>

        for (notice in noticeList) {
            sb.append("<ul><li>").append(notice.name)
            val url = notice.url
            // The link is added only for a non-empty url; a null or empty url leaves just the
            // name.
            if (url != null && url.isNotEmpty()) {
                sb.append(" (<a href=\"")
                    .append(url)
                    .append("\" target=\"_blank\">")
                    .append(url)
                    .append("</a>)")
            }
            sb.append("</li></ul><pre>")
            val copyright = notice.copyright
            if (copyright != null) {
                sb.append(copyright).append("<br/><br/>")
            }
            val license = notice.license
            val activity = secondary as Activity
            val licenseTexts = tertiary as HashMap<NoticeLicense, String?>
            val licenseText: String?
            if (license != null) {
                // license texts are read once and cached per license
                if (!licenseTexts.containsKey(license)) {
                    licenseTexts[license] = license.getFullText(activity)
                }
                licenseText = licenseTexts[license]
            } else {
                licenseText = ""
            }

            sb.append(licenseText).append("</pre>")
        }

        sb.append("</body></html>")

        return sb.toString()
    }

    /**
     * Returns the cached login state. On first use it is loaded from the "stateJson" preference,
     * or created empty when nothing was saved. The tertiary monitor makes the load-and-cache step
     * happen once across threads.
     */
    fun getState(): LoginState {
        synchronized(tertiary!!) {
            var state = extra as LoginState?
            if (state == null) {
                val json = (secondary as SharedPreferences).getString("stateJson", null)
                state = if (json != null) {
                    LoginState.jsonDeserialize(json)
                } else {
                    LoginState()
                }
                extra = state
            }
            return state
        }
    }

    /**
     * Save the current state to [SharedPreferences].
     */
    fun saveState() {
        // getState inside takes the same monitor again, which is allowed because JVM monitors are
        // reentrant.
        synchronized(tertiary!!) {
            val jsonString = getState().jsonSerializeString()
            if (jsonString != null) {
                val editor = (secondary as SharedPreferences).edit()
                editor.putString("stateJson", jsonString)
                // apply writes to disk in the background, while the in-memory preferences see the
                // new value at once.
                editor.apply()
            }
        }
    }

    /**
     * Replaces only the cached state; nothing is written until saveState runs. Passing null makes
     * the next getState reload from preferences.
     */
    fun setState(state: LoginState?) {
        synchronized(tertiary!!) {
            this.extra = state
        }
    }

    fun handleAuthResponse(response: AuthorizationResult?, ex: AuthorizationError?) {
        synchronized(tertiary!!) {
            val authState = getState()
            // Exactly one of response and ex must be non-null, checked before anything changes.
            AuthChecks.checkArgument(
                (ex != null) xor (response != null),
                "exactly one of authResponse or authException should be non-null"
            )
            if (ex != null) {
                // Only errors whose type is 1 are applied to the state. Other error types leave it
                // unchanged, although the state is still saved.
                if (ex.type == 1) {
                    authState.update(null as AuthorizationResult?, ex)
                }
            } else {
                val authResponse = response!!
                authState.update(authResponse, null)
            }
            saveState()
        }
    }

    /**
     * Passes the token response and the error straight to the state's update, then persists the
     * result, all under the state lock.
     */
    fun handleTokenResponse(response: TokenResult?, ex: AuthorizationError?) {
        synchronized(tertiary!!) {
            getState().update(response, ex)
            saveState()
        }
    }

    /**
     * Checks twice: first without the lock, then again under it. Concurrent callers therefore run
     * readAndInitialize once, and later callers return at once. If readAndInitialize throws, the
     * signal stays incomplete and the lock is still released, so the next call tries again.
     */
    suspend fun initializeOnce() {
        if ((secondary as CompletionSignal).isCompleted()) {
            return
        }
        val lock = primary as SuspendLockImpl
        lock.lock()
        try {
            if ((secondary as CompletionSignal).isCompleted()) {
                return
            }
            readAndInitialize()
            (secondary as CompletionSignal).complete(Unit)
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * With pending migrations, the state is read inside the coordinator's lock through
     * MigrationBlock; with none, it is read directly. Either result is offered to the in-memory
     * cache through tryUpdate.
     */
    suspend fun readAndInitialize() {
        val dataStore = extra as DataStoreImpl
        val migrations = tertiary as List<*>?
        val state: DataState
        if (migrations != null && !migrations.isEmpty()) {
            state = dataStore.coordinator().lock(MigrationBlock(dataStore, this, null)) as DataState
        } else {
            state = DataStoreImpl.readState(dataStore, false) as DataState
        }
        (extra as DataStoreImpl).inMemoryCache.tryUpdate(state)
    }

    /**
     * Deletes each consumed path on the storage dispatcher, and a path leaves the set only when
     * deletion reports true. Iterating over a copy lets paths be removed from the set during the
     * loop. Cancellation is rethrown; any other failure is logged and keeps the path for a later
     * attempt.
     */
    suspend fun removeConsumedIdentifyFiles() {
        val logger = secondary as AnalyticsLogger
        val consumed = extra as LinkedHashSet<String>
        for (path in consumed.toList()) {
            val result: Result<Boolean> = try {
                val removed = CoroutineBuilders.withContext(
                    (tertiary as AnalyticsContext).storageDispatcher,
                    IdentifyFileTask(this, path, null, 9)
                ) as Boolean
                Result.success(removed)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                logger.error("Unable to remove consumed identify file $path: ${error.message}")
            }
            // A successful false result logs a plain message here. A failure was already logged
            // above with its cause.
            if (result.getOrDefault(false)) {
                consumed.remove(path)
            } else if (result.isSuccess) {
                logger.error("Unable to remove consumed identify file $path")
            }
        }
    }

    /**
     * Rolls the storage over, tolerating only FileNotFoundException, which is logged when it has a
     * message. Every event file it then reads is marked consumed and passed to the deletion step.
     */
    suspend fun loadEventFiles() {
        val storage = primary as EventStorage
        val rollover: Result<Unit> = try {
            storage.rollover()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = rollover.exceptionOrNull()
        if (error != null) {
            // Any other rollover failure propagates to the caller. Cancellation was already
            // rethrown above.
            if (error !is FileNotFoundException) {
                throw error
            }
            val message = error.message
            if (message != null) {
                (secondary as AnalyticsLogger).error("Event storage file not found: " + message)
            }
        }
        val consumed = extra as LinkedHashSet<String>
        val files = storage.readEventFiles()
        consumed.addAll(files.map { it as String })
        removeConsumedIdentifyFiles()
    }

    /**
     * Merges the "$set" user properties of all identify files that were not consumed yet into the
     * first event found and returns that event, or null when nothing was pending.
     */
    suspend fun mergeIdentifyEvents(): Any? {
        val consumed = extra as LinkedHashSet<String>
        val logger = secondary as AnalyticsLogger
        val storage = primary as EventStorage
        val rollover: Result<Unit> = try {
            storage.rollover()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val rolloverError = rollover.exceptionOrNull()
        if (rolloverError != null) {
            if (rolloverError !is FileNotFoundException) {
                throw rolloverError
            }
            val message = rolloverError.message
            if (message != null) {
                logger.error("Event storage file not found: " + message)
            }
        }
        // Only files not yet consumed are read. When none are pending, earlier consumed files are
        // still cleaned up before returning null.
        val files = storage.readEventFiles().map { it as String }
        val pending = files.filter { !consumed.contains(it) }
        if (pending.isEmpty()) {
            removeConsumedIdentifyFiles()
            return null
        }
        var firstEvent: Any? = null
        var mergedSet: MutableMap<String, Any?>? = null
        val processed = ArrayList<String>()
        try {
            for (path in pending) {
                val result: Result<Unit> = try {
                    val content = storage.fileStore.readFile(path)
                    // An empty file yields no events but still counts as processed.
                    if (content.length != 0) {
                        val events = JSONArray(content).toEvents()
                        if (!events.isEmpty()) {
                            // Within a file, later events' $set values overwrite earlier ones;
                            // this file's map then overwrites keys from earlier files. Example:
                            // file 1 sets {a:1, b:1} and file 2 sets {b:2}, giving {a:1, b:2}.
                            var merged: MutableMap<String, Any?> = LinkedHashMap()
                            for (event in events) {
                                // An event without user properties fails the !! check, which turns
                                // the whole file into a logged failure.
                                val properties = (event as BaseEvent).userProperties!!
                                merged.putAll(
                                    RuntimeChecks.toPropertyMap(properties["\$set"] as MutableMap<String, Any?>)
                                )
                            }
                            val previous = mergedSet
                            if (previous != null) {
                                val combined = previous.toMutableMap()
                                combined.putAll(merged)
                                merged = combined
                            }
                            if (firstEvent == null) {
                                firstEvent = events[0]
                            }
                            mergedSet = merged
                        }
                    }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // A successful file and a failed one are both recorded as processed. Either way it
                // ends up consumed and goes to deletion.
                if (result.isSuccess) {
                    processed.add(path)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    logger.error("Identify Merge error: " + error.message)
                    processed.add(path)
                }
            }
        } catch (e: CancellationException) {
            // hand the pending files back to the storage before cancelling
            for (path in pending) {
                storage.releaseFile(path)
            }
            throw e
        }
        consumed.addAll(processed)
        removeConsumedIdentifyFiles()
        val first = firstEvent as BaseEvent?
        if (first != null) {
            val properties = first.userProperties
            if (properties != null) {
                // The merged map replaces the first event's $set, so the returned event carries
                // the properties of all pending files. No other event is returned.
                properties["\$set"] = mergedSet
            }
        }
        return firstEvent
    }

    /**
     * Keys parameter annotations by the member signature plus "@" and the index; for example,
     * signature S with index 1 becomes S@1. The list is created on first use and shared by later
     * annotations on the same parameter.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassIdentifier, source: SourceInfo): AnnotationArgumentCollector {
        val signature = MemberSignature((primary as MemberSignature).signature + "@" + index)
        val collector = extra as MemberAnnotationCollector
        val annotations = collector.memberAnnotations as HashMap<MemberSignature, MutableList<Any?>>
        var list = annotations[signature]
        if (list == null) {
            list = ArrayList()
            annotations[signature] = list
        }
        return (collector.loader as AnnotationLoader).loadAnnotationIfNotSpecial(classId, source, list)
    }

    /**
     * Compares the template id first with the id stored in primary, then with a fixed set of ids.
     * A match returns a labelled result carrying the consent from the signals; an unmatched id
     * gives "UNKNOWN" with false.
     */
    fun resolveSdkConsent(templateId: String, consent: Boolean): SdkConsentResult {
        val signals = tertiary as MediationSdkSignals
        if (templateId == primary as String?) {
            return SdkConsentResult("Adjust", signals.adjustConsent(consent))
        }
        // Each further id selects a partner key that partnerConsent receives together with the
        // consent flag.
        if (templateId == "weoN4Lb_MjWLuu") {
            return SdkConsentResult("AppleAds", signals.partnerConsent("apple_ads", consent))
        }
        if (templateId == "ocv9HNX_g") {
            return SdkConsentResult("Facebook", signals.partnerConsent("facebook", consent))
        }
        if (templateId == "S1_9Vsuj-Q") {
            return SdkConsentResult("GoogleAds", signals.partnerConsent("adwords", consent))
        }
        if (templateId == "t-TPeXsRi") {
            return SdkConsentResult("GoogleMarketingPlatform", signals.partnerConsent("google_marketing_platform", consent))
        }
        if (templateId == "QcD9GVNXZ") {
            return SdkConsentResult("Snapchat", signals.partnerConsent("snapchat", consent))
        }
        if (templateId == "tMLzMavbHZoxW0") {
            return SdkConsentResult("Tencent", signals.partnerConsent("tencent", consent))
        }
        if (templateId == "6-qobRfu") {
            return SdkConsentResult("TikTokSan", signals.partnerConsent("tiktok_san", consent))
        }
        if (templateId == "Skj79NodobQ") {
            return SdkConsentResult("Twitter", signals.partnerConsent("twitter", consent))
        }
        if (templateId == "HJSPc4ids-Q") {
            return SdkConsentResult("YahooGemini", signals.partnerConsent("yahoo_gemini", consent))
        }
        if (templateId == "gUbemZYaQwqxss") {
            return SdkConsentResult("YahooJapanSearch", signals.partnerConsent("yahoo_japan_search", consent))
        }
        return SdkConsentResult("UNKNOWN", false)
    }

    fun getOrCreateClass(classId: ClassIdentifier, typeParametersCount: List<*>): ClassDescriptorNode {
        // Invokes the function in extra with a request built from the class id and the type
        // parameter list.
        return (extra as MemoizedFunction).invoke(ClassRequest(classId, typeParametersCount)) as ClassDescriptorNode
    }

    /**
     * Builds a new component on every call from the module instance and the values of three
     * factories, calling each factory's get each time.
     */
    override fun get(): Any {
        val module = (primary as InstanceHolder).instance as ServiceModule
        val settings = (secondary as ValueFactory).get() as ServiceSettings
        val serviceContext = (tertiary as ValueFactory).get() as ServiceContext
        val store = (extra as ValueFactory).get() as ServiceStore
        return ServiceComponent(module, settings, serviceContext, store)
    }

    /**
     * Used by the array visitor: a nested annotation gets its own list and a kind-7 wrapper. That
     * wrapper appends the finished annotation to this visitor's elements.
     */
    override fun visitAnnotation(classId: ClassIdentifier): AnnotationArgumentVisitor {
        val list = ArrayList<Any?>()
        val visitor = (secondary as AnnotationLoader).loadAnnotation(classId, NoSource.INSTANCE, list)
        return AppSessionController(visitor, this, list)
    }

    /**
     * Member-collector role: annotations for the member are loaded into the list in secondary.
     */
    override fun visitAnnotation(classId: ClassIdentifier, source: SourceInfo): AnnotationArgumentVisitor {
        return ((tertiary as MemberAnnotationCollector).loader as AnnotationLoader)
            .loadAnnotationIfNotSpecial(classId, source, secondary as ArrayList<Any?>)
    }

    /**
     * Nested-annotation role: this call, and the named visit, visitEnum, visitClassLiteral and
     * visitArray overrides below, forward to the inner visitor in primary.
     */
    override fun visitAnnotation(classId: ClassIdentifier, name: IdentifierName?): AnnotationArgumentVisitor {
        return (primary as AnnotationArgumentCollector).visitAnnotation(classId, name)
    }

    override fun visitEnum(name: IdentifierName?, enumClassId: ClassIdentifier, enumEntryName: IdentifierName) {
        (primary as AnnotationArgumentCollector).visitEnum(name, enumClassId, enumEntryName)
    }

    /**
     * Array role: the enum entry is appended as one element.
     */
    override fun visitEnum(enumClassId: ClassIdentifier, enumEntryName: IdentifierName) {
        (primary as ArrayList<Any?>).add(EnumEntryConstant(enumClassId, enumEntryName))
    }

    override fun visit(name: IdentifierName?, value: Any?) {
        (primary as AnnotationArgumentCollector).visit(name, value)
    }

    /**
     * Array role: the constant is built with the array's argument name from tertiary.
     */
    override fun visit(value: Any?) {
        (primary as ArrayList<Any?>).add(
            AnnotationLoader.createConstant(secondary as AnnotationLoader, tertiary as IdentifierName?, value)
        )
    }

    override fun visitClassLiteral(name: IdentifierName?, value: ClassLiteralInfo) {
        (primary as AnnotationArgumentCollector).visitClassLiteral(name, value)
    }

    /**
     * Array role: the class literal is appended as one element.
     */
    override fun visitClassLiteral(value: ClassLiteralInfo) {
        (primary as ArrayList<Any?>).add(ClassLiteralConstant(ClassLiteralReference(value)))
    }

    override fun visitArray(name: IdentifierName?): AnnotationArrayVisitor {
        return (primary as AnnotationArgumentCollector).visitArray(name)
    }

    override fun visitEnd() {
        when (kind) {
            3 -> {
                val annotations = secondary as ArrayList<Any?>
                // Empty lists are not stored, so members without annotations get no map entry.
                if (!annotations.isEmpty()) {
                    ((tertiary as MemberAnnotationCollector).memberAnnotations as HashMap<MemberSignature, Any?>)[
                        primary as MemberSignature
                    ] = annotations
                }
                return
            }
            // The inner visitor is ended first so its annotation is in extra. single() requires
            // exactly one element there.
            7 -> {
                (secondary as AnnotationArgumentCollector).visitEnd()
                ((tertiary as AppSessionController).primary as ArrayList<Any?>).add(
                    AnnotationConstant((extra as ArrayList<*>).single() as AnnotationDescriptorValue)
                )
                return
            }
            else -> {
                val collector = extra as AnnotationArgumentCollector
                val name = tertiary as IdentifierName?
                val elements = primary as ArrayList<Any?>
                // A null argument name stores nothing.
                if (name != null) {
                    // When the annotation class declares a parameter with this name, the elements
                    // become a typed array constant of that parameter's type.
                    val parameter = AnnotationParameters.findParameter(name, collector.annotationClass as ClassDescriptorNode)
                    if (parameter != null) {
                        val arguments = collector.arguments as HashMap<Any?, Any?>
                        val values = ConstantLists.compact(elements)
                        val type = (parameter as ParameterNodeImpl).type
                        arguments[name] = TypedArrayConstant(values, type)
                    } else if ((collector.loader as AnnotationLoader).isRepeatableContainer(collector.annotationClassId as ClassIdentifier)
                        && name.asString() == "value"
                    ) {
                        // unwrap the annotations held by a repeatable container
                        val annotations = ArrayList<AnnotationConstant>()
                        for (element in elements) {
                            if (element is AnnotationConstant) {
                                annotations.add(element)
                            }
                        }
                        // Each contained annotation is added to the collector's result as a
                        // separate annotation.
                        val result = collector.result as MutableList<Any?>
                        for (annotation in annotations) {
                            result.add(annotation.value as AnnotationDescriptorValue)
                        }
                    }
                }
                return
            }
        }
    }

    override fun onPermissionDenied() {
        val context = (primary as CompetitionMatchListAdapter).context
        // Shows a short toast (0 is Toast.LENGTH_SHORT) about the missing push permission.
        Toast.makeText(context, context.getString(StringIds.missing_push_permission), 0).show()
    }

    /**
     * Toggles push for the match. It disables the button, tags the icon with the match id, tracks
     * the action with the competition name if there is one, sends the request and switches the
     * icon at once.
     */
    override fun onPermissionGiven() {
        val context = (primary as CompetitionMatchListAdapter).context
        val pushIcon = extra as ImageView
        val match = tertiary as AppMatch1
        val pushButton = secondary as View
        // While the button is disabled, the call returns without doing anything, so repeated taps
        // send only one request.
        if (!pushButton.isEnabled) {
            return
        }
        pushButton.isEnabled = false
        val matchId = match.id
        pushIcon.tag = matchId
        FCMNotificationManager.getInstance(context)
        // A subscribed match is unsubscribed in this branch; otherwise the code below subscribes
        // it.
        if (FCMNotificationManager.isSubscribed(match)) {
            // The tracking provider is created on first use if none exists yet.
            if (TrackingProvider.instance == null) {
                TrackingProvider.instance = TrackingProvider(22)
            }
            val tracking = TrackingProvider.instance as TrackingProvider
            val params = HashMap<String, String>()
            val competitionName = match.competitionName
            if (competitionName != null) {
                params["content_name"] = competitionName
            }
            tracking.trackEventWithParams(TrackingEvent.COMPETITION_MATCHDAY_PUSH_REMOVE, params)
            // The handler restores the active icon on failure only while the icon still carries
            // this match id, so a recycled view now showing another match is left alone.
            FCMNotificationManager.getInstance(context).deactivateMatchPush(match, PushActiveHandler(pushButton, pushIcon, matchId) as ResponseHandler<Any>)
            // The icon switches before any response arrives.
            pushIcon.setImageResource(DrawableIds.content_push_inactive)
            return
        }
        if (TrackingProvider.instance == null) {
            TrackingProvider.instance = TrackingProvider(22)
        }
        val tracking = TrackingProvider.instance as TrackingProvider
        val params = HashMap<String, String>()
        val competitionName = match.competitionName
        if (competitionName != null) {
            params["content_name"] = competitionName
        }
        tracking.trackEventWithParams(TrackingEvent.COMPETITION_MATCHDAY_PUSH_ADD, params)
        // Subscribes the match through a PushInactiveHandler built with the same button, icon and
        // match id.
        FCMNotificationManager.getInstance(context).activateMatchPush(match, PushInactiveHandler(pushButton, pushIcon, matchId) as ResponseHandler<Any>)
        pushIcon.setImageResource(DrawableIds.content_push_active)
    }
}
