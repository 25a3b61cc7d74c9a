/*
 * Each instance takes one of many unrelated roles, picked by the constructor, which sets the kind
 * tag and fills the two untyped slots, primary and secondary, with that role's state. Each method
 * casts those slots to the types its role expects, so a method only works on an instance built by
 * the matching constructor; any other call fails with a ClassCastException. The roles include
 * type-system queries, fragment lifecycle forwarding, stored identity, event upload over HTTP, a
 * timestamp search in program-stream bytes, protobuf extension writing, backend discovery, and a
 * photo upload or delete for an access token. Many type-system methods hold no state and hand
 * straight off to TypeSystemUtils.
 */
package unnamed

import android.app.Fragment
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.MessageLite
import com.google.protobuf.WireFormat
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.models.StoreProduct
import de.galveno.FussballDE.MainActivity
import de.galveno.FussballDE.R
import de.galveno.FussballDE.service.PhotoUploadIntentService
import de.galveno.FussballDE.service.util.ResponseHandler
import de.galveno.portal.service.vo.app.AppServiceResponse
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPOutputStream

/**
 * A single class implements every listener, callback and factory interface its roles need, so one
 * object can be passed wherever any of them is expected. Nothing checks kind before casting, so
 * the caller must pair each interface method with the right constructor: for example, findRange
 * needs two parallel ArrayLists in the slots, while send needs a CallCallback in primary and an
 * HttpCall in secondary.
 */
class ResponseDispatcher : TypeSystemOperations, StackTraceTrimmer, com.android.volley.Response.Listener<Any?>, PermissionResultListener, EventTimeline,
    TokenCallback, TimestampSearcher, StreamConsumer, GetStoreProductsCallback, ToggleCallback, InstanceFactory, Runnable {

    /**
     * Set once by each constructor; in this class only toString reads it, where kind 11 means
     * primary holds the name string.
     */
    @JvmField
    val kind: Int

    /**
     * First role-specific slot, untyped; each method casts it to what its role needs, and some
     * methods replace it (showFavoriteBanner, clear).
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role-specific slot; several roles use it as lazily filled or moving state (the
     * backend map, the pending extension entry, the pending banner dismissal).
     */
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The first argument goes to secondary and the second to primary, the reverse of the
     * four-argument constructor below, so callers must match the order to the constructor they
     * call.
     */
    constructor(secondValue: Any?, firstValue: Any?, kind: Int) {
        this.kind = kind
        secondary = secondValue
        primary = firstValue
    }

    /**
     * Stores the values in argument order; the Boolean only tells this overload apart from the
     * three-argument one and is not used.
     */
    constructor(firstValue: Any?, secondValue: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        primary = firstValue
        secondary = secondValue
    }

    /**
     * Identity storage role (kind 1): primary keeps the config and secondary the properties file,
     * which readIdentity later reads. The file is loaded if it exists, recreated empty if loading
     * fails, and its stored identity is dropped when the api key has changed.
     */
    constructor(config: IdentityConfig) {
        kind = 1
        primary = config
        val directory = config.storageDirectory
        FileHelpers.ensureDirectory(directory)
        val propertiesFile = PropertiesFile(directory, config.instanceName, config.logger)
        secondary = propertiesFile
        val file = propertiesFile.file
        // loaded is false both when the file does not exist and when reading it throws, so both
        // cases end in a newly created empty file below.
        val loaded = file.exists() && try {
            FileInputStream(file).use { propertiesFile.properties.load(it) }
            true
        } catch (e: Throwable) {
            // An unreadable file is deleted so the recreation below starts from an empty file
            // instead of failing on the same contents again.
            file.delete()
            propertiesFile.logger?.logError(
                "Failed to load property file with path " + file.absolutePath + ", error stacktrace: " +
                    e.stackTraceToString()
            )
            false
        }
        if (!loaded) {
            // Parent directories are created first, since createNewFile throws if the directory is
            // missing.
            file.parentFile.mkdirs()
            file.createNewFile()
        }
        val storedFile = secondary as PropertiesFile
        val apiKey = (primary as IdentityConfig).apiKey
        // The stored key is only read when the config has a key to compare it with; a null config
        // key skips the whole comparison.
        val storedApiKey = if (apiKey != null) storedFile.properties.getProperty("api_key", null) else null
        // A missing key on either side counts as a match. Example: config "B" against stored "A"
        // gives false and clears the identity; config "B" against no stored key gives true and
        // keeps it.
        val sameApiKey = if (apiKey != null && storedApiKey != null) storedApiKey == apiKey else true
        if (!sameApiKey) {
            // A different api key invalidates the stored identity
            for (key in listOf("user_id", "device_id", "api_key", "experiment_api_key")) {
                storedFile.properties.remove(key)
            }
            // Saving at once writes the removals to disk even when the put below does not follow.
            storedFile.save()
        }
        // The current key is written after the check, so the next run compares against it. On a
        // first run nothing was stored and this write is the only change.
        if (apiKey != null) {
            storedFile.putString("api_key", apiKey)
        }
    }

    /**
     * HTTP upload role (kind 8): uploadEvents reads the config from primary, and sendHttpRequest
     * and getInputOrErrorStream log through the logger in secondary.
     */
    constructor(config: UploadConfig, logger: MessageLogger) {
        kind = 8
        primary = config
        secondary = logger
    }

    /**
     * Type-constructor equality role (kind 20), used by areEqualTypeConstructors; the map may be
     * null, which leaves only the identity and axiom checks.
     */
    constructor(matchingMap: HashMap<*, *>, equalityAxioms: EqualityAxioms) {
        kind = 20
        primary = matchingMap
        secondary = equalityAxioms
    }

    /**
     * Keeps the owner together with the thread that called this constructor.
     */
    constructor(owner: Any?) {
        kind = 28
        primary = owner
        secondary = Thread.currentThread()
    }

    /**
     * Fragment lifecycle forwarding role (kind 4). The copy-on-write list lets the dispatch loops
     * iterate while holders are added or removed, because each loop works on a snapshot.
     */
    constructor(fragmentManager: androidx.fragment.app.FragmentManager) {
        kind = 4
        primary = fragmentManager
        secondary = CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>()
    }

    /**
     * Stack trace trimming role (kind 16): trim consults the first entry of the strategy array and
     * falls back to the fallback trimmer in secondary.
     */
    constructor(strategies: Array<StackTraceTrimmer>) {
        kind = 16
        primary = strategies
        secondary = FallbackStackTraceTrimmer()
    }

    /**
     * Timestamp search role (kind 22): readPsTimestamp fills the ByteReader in secondary with the
     * bytes it scans, and onSeekFinished empties it.
     */
    constructor(adjuster: TimestampOffsetter) {
        kind = 22
        primary = adjuster
        secondary = ByteReader()
    }

    /**
     * Backend discovery role (kind 15); secondary stays null until the first createBackendFactory
     * call builds the backend map.
     */
    constructor(context: Context) {
        kind = 15
        secondary = null
        primary = context
    }

    /**
     * Protobuf extension writing role (kind 7). primary is the iterator over extension entries,
     * and secondary holds the next unwritten entry, or stays null if there are no extensions.
     * writeUntil relies on this look-ahead entry.
     */
    constructor(message: ExtendableProtoMessage) {
        kind = 7
        val iterator = message.extensions.fields.entries.iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next()
        }
    }

    /**
     * Named role (kind 11); toString returns the name, and secondary starts as an empty list.
     */
    constructor(name: String) {
        kind = 11
        primary = name
        secondary = ArrayList<Any?>(0)
    }

    companion object {
        @JvmField
        var defaultInstance: ResponseDispatcher? = null

        @JvmField
        var dateFormatInstance: ResponseDispatcher? = null

        @JvmStatic
        fun getDefaultInstance(): ResponseDispatcher {
            if (defaultInstance == null) {
                defaultInstance = ResponseDispatcher(0)
            }
            return defaultInstance!!
        }

        @JvmStatic
        fun getDateFormatInstance(): ResponseDispatcher {
            if (dateFormatInstance == null) {
                val instance = ResponseDispatcher(10)
                instance.primary = SimpleDateFormat("HH:mm", Locale.getDefault())
                instance.secondary = SimpleDateFormat("EE, dd.MM", Locale.getDefault())
                dateFormatInstance = instance
            }
            return dateFormatInstance!!
        }
    }

    /**
     * For a flexible type this gives its lower bound, otherwise the type itself as a simple type;
     * the !! throws if the type is neither.
     */
    override fun TypeRef.lowerBoundIfFlexible(): SimpleTypeRef =
        TypeSystemUtils.asFlexibleType(this)?.let { TypeSystemUtils.lowerBound(it) }
            ?: TypeSystemUtils.asSimpleType(this)!!

    override fun isMarkedNullable(type: TypeRef): Boolean = TypeSystemUtils.isMarkedNullable(type)

    override fun lowerType(type: CapturedTypeRef): TypeRef = TypeSystemUtils.lowerType(type)

    override fun recordTypeConstructor(type: SimpleTypeRef, constructor: TypeConstructorRef) {
    }

    override fun supertypes(constructor: TypeConstructorRef): Collection<TypeRef> = TypeSystemUtils.supertypes(constructor)

    override fun asArgumentList(type: SimpleTypeRef): TypeArgumentListRef = TypeSystemUtils.asArgumentList(type)

    override fun isClassConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemUtils.isClassConstructor(constructor)

    override fun createFlexibleType(lowerBound: UnwrappedType, upperBound: UnwrappedType): UnwrappedType =
        TypeSystemUtils.createFlexibleType(this, lowerBound, upperBound)

    /**
     * Deactivates the target in primary, then makes the toggle of the host in secondary visible.
     */
    override fun onToggle() {
        (primary as ToggleTarget).setActive(false)
        (secondary as ToggleHost).toggle.setVisible(true)
    }

    override fun makeDefinitelyNotNull(type: TypeRef): TypeRef = TypeSystemUtils.makeDefinitelyNotNull(this, type)

    override fun typeConstructor(type: SimpleTypeRef): TypeConstructorRef = TypeSystemUtils.typeConstructor(type)

    /**
     * Same shape for every dispatch method: if this manager belongs to a parent fragment, the
     * event goes first to that parent's manager with the recursive flag set to true, and only then
     * are the holders in secondary iterated.
     */
    fun dispatchOnFragmentPreCreated(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        // A top-level manager has no parent fragment, so for it the forwarding step is skipped.
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentPreCreated(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    override fun captureStatus(type: CapturedTypeRef): CaptureMode = TypeSystemUtils.captureStatus(type)

    override fun isErrorType(type: TypeRef): Boolean = TypeSystemUtils.isErrorType(type)

    /**
     * True when the two bounds differ in nullability. Example: a flexible type with a non-null
     * lower bound and a nullable upper bound gives true; a plain simple type is its own lower and
     * upper bound and gives false.
     */
    override fun TypeRef.hasFlexibleNullability(): Boolean =
        TypeSystemUtils.isMarkedNullable(lowerBoundIfFlexible()) != TypeSystemUtils.isMarkedNullable(upperBoundIfFlexible())

    /**
     * Forwards to the parent fragment's manager first, as in dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentCreated(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentCreated(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * True only for a simple type that TypeSystemUtils can view as definitely not null; flexible
     * types give false, since asSimpleType yields null for them.
     */
    override fun TypeRef.isDefinitelyNotNullType(): Boolean {
        val simpleType = TypeSystemUtils.asSimpleType(this)
        return (if (simpleType != null) TypeSystemUtils.asDefinitelyNotNullType(simpleType) else null) != null
    }

    /**
     * Forwards to the parent fragment's manager first, as in dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentActivityCreated(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentActivityCreated(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * secondary holds sorted event times and primary holds, at the same index, the list that
     * applies from that time on. The result is the list of the latest event at or before timeUs.
     */
    override fun findRange(timeUs: Long): List<*> {
        val eventTimes = secondary as ArrayList<Long>
        val sdkInt = PlatformUtil.SDK_INT
        var index = Collections.binarySearch(eventTimes, timeUs)
        // On an exact hit, binarySearch may land on any of several equal times, so the walk back
        // picks the first of them.
        if (index >= 0) {
            // Move back to the first event with the same time
            while (true) {
                val previous = index - 1
                if (previous < 0 || eventTimes[previous].compareTo(timeUs) != 0) {
                    break
                }
                index = previous
            }
        } else {
            // A miss returns -(insertion point) - 1, and this turns it into the index just before
            // the insertion point. Example: times [0,10,10,20] and timeUs 15 give -4, so index 2
            // (time 10); timeUs -5 gives -1, so index -1.
            index = -(index + 2)
        }
        // A time before the first event has no active list, so an empty list is returned.
        if (index == -1) {
            return Collections.EMPTY_LIST
        }
        return (primary as ArrayList<*>)[index] as List<*>
    }

    /**
     * Forwards to the parent fragment's manager first, as in dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentStarted(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentStarted(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    override fun asSimpleKotlinType(type: TypeRef): SimpleType? = TypeSystemUtils.asSimpleType(type)

    /**
     * Like the other dispatch methods, except that it also reads the manager's activity before
     * forwarding to the parent fragment's manager.
     */
    fun dispatchOnFragmentPreAttached(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val manager = primary as androidx.fragment.app.FragmentManager
        val activity = androidx.fragment.app.FragmentDispatchAccess.activity(manager)
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(manager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentPreAttached(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Number of event times, matching the indexes getEventTime accepts.
     */
    override fun getEventTimeCount(): Int = (secondary as ArrayList<*>).size

    /**
     * Forwards to the parent fragment's manager first, as in dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentPaused(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentPaused(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Unlike isDefinitelyNotNullType, this receives a type that is already simple, so there is no
     * simple-type view to build first.
     */
    override fun SimpleTypeRef.isDefinitelyNotNullSimpleType(): Boolean =
        TypeSystemUtils.asDefinitelyNotNullType(this) != null

    /**
     * After forwarding to the parent fragment's manager, it sends a "Fragment Viewed" event
     * through every holder whose isEnabled function returns true. The event carries the fragment's
     * class name, its resource entry name, the activity's screen name and the fragment tag.
     */
    fun dispatchOnFragmentResumed(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentResumed(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val tracker = holder.callback
            if (!(tracker.isEnabled.invoke() as Boolean)) {
                continue
            }
            // Anonymous and local classes have no canonical name, so the simple name is used for
            // them.
            var canonicalName = f.javaClass.canonicalName
            if (canonicalName == null) {
                canonicalName = f.javaClass.simpleName
            }
            // Looking up the resource name of the fragment id throws when the id has no resource
            // entry, for example a fragment added without a container id; that case is logged and
            // the identifier becomes null instead of stopping the event.
            val resourceEntryName = runCatching { f.resources.getResourceEntryName(f.id) }
            val error = resourceEntryName.exceptionOrNull()
            if (error != null) {
                tracker.logger.logError("Failed to get resource entry name: $error")
            }
            val fragmentIdentifier = resourceEntryName.getOrNull()
            val activity = f.activity
            // A fragment that is not attached to an activity reports a null screen name.
            val screenName = if (activity != null) ActivityUtils.screenName(activity) else null
            val tag = f.tag
            tracker.track.invoke(
                "[Amplitude] Fragment Viewed",
                mapOf(
                    "[Amplitude] Fragment Class" to canonicalName,
                    "[Amplitude] Fragment Identifier" to fragmentIdentifier,
                    "[Amplitude] Screen Name" to screenName,
                    "[Amplitude] Fragment Tag" to tag
                )
            )
        }
    }

    /**
     * Passes the denial on unchanged to the listener in secondary; only the granted path below
     * adds a check.
     */
    override fun onPermissionDenied() {
        (secondary as PermissionResultListener).onPermissionDenied()
    }

    /**
     * Forwards to the parent fragment's manager first, together with outState, as in
     * dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentSaveInstanceState(f: androidx.fragment.app.Fragment, outState: Bundle, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentSaveInstanceState(parentFragmentManager, f, outState, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Traces of up to 1024 frames are returned unchanged. Longer ones go through the first
     * strategy in primary, and if the result is still over 1024 the fallback in secondary trims
     * it. Example: 3000 frames that the strategy cuts to 1500 still reach the fallback.
     */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        // Only index 0 is read, so the array must hold at least one strategy, or the loop throws
        // ArrayIndexOutOfBoundsException.
        val strategies = primary as Array<StackTraceTrimmer>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        if (trimmed.size > 1024) {
            return (secondary as FallbackStackTraceTrimmer).trim(trimmed)
        }
        return trimmed
    }

    /**
     * Forwards to the parent fragment's manager first, as in dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentStopped(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentStopped(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Checks the type's constructor, so any type built on the integer-literal constructor counts.
     */
    override fun isIntegerLiteralType(type: SimpleTypeRef): Boolean =
        TypeSystemUtils.isIntegerLiteralConstructor(TypeSystemUtils.typeConstructor(type))

    /**
     * Forwards to the parent fragment's manager first, as in dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentViewDestroyed(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentViewDestroyed(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Passes a response to the handler in primary. A null response becomes error(). A logout flag
     * first logs the user out and then still delivers the response. When secondary is the Void
     * class, success gets null instead of the body.
     */
    override fun onResponse(resp: Any?) {
        val handler = primary as ResponseHandler<Any?>
        if (resp == null) {
            handler.error()
            return
        }
        // The logout comes before the handler call, so the handler already sees the logged-out
        // state.
        if (resp is AppServiceResponse<*> && resp.isLogout) {
            DataStoreSerializer.logoutUser(null, false)
        }
        if (secondary as Type === Void::class.java) {
            handler.success(null)
            return
        }
        handler.success(resp)
    }

    /**
     * Forwards to the parent fragment's manager first, together with the created view, as in
     * dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentViewCreated(f: androidx.fragment.app.Fragment, v: View, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentViewCreated(parentFragmentManager, f, v, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * Points the search buffer at the empty array, so the next readPsTimestamp starts from a reset
     * buffer and the bytes of the finished search are no longer referenced.
     */
    override fun onSeekFinished() {
        val buffer = secondary as ByteReader
        val emptyBytes = PlatformUtil.EMPTY_BYTE_ARRAY
        buffer.reset(emptyBytes.size, emptyBytes)
    }

    /**
     * Forwards to the parent fragment's manager first, as in dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentDestroyed(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentDestroyed(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    /**
     * A definitely-not-null wrapper is removed before the check, so a captured type wrapped that
     * way still counts as captured.
     */
    override fun TypeRef.isCapturedType(): Boolean {
        val simpleType = TypeSystemUtils.asSimpleType(this)
        return (if (simpleType != null) {
            TypeSystemUtils.asCapturedType(this@ResponseDispatcher, originalIfDefinitelyNotNull(simpleType))
        } else {
            null
        }) != null
    }

    /**
     * Maps a backend name to a CctBackendFactory. The name table is built once, from the metadata
     * of the discovery service component, and cached in secondary. A class name from the table is
     * loaded by reflection through its no-argument constructor. An unknown name, or any of the
     * caught reflection failures, gives null.
     */
    fun createBackendFactory(name: String): CctBackendFactory? {
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            val metaData: Bundle? = try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    serviceInfo?.metaData
                } else {
                    null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val backends: Map<String, String>
            // An empty map is still cached, so later calls do not query the package manager again.
            if (metaData == null) {
                backends = Collections.emptyMap()
            } else {
                val map = HashMap<String, String>()
                for (key in metaData.keySet()) {
                    val value = metaData.get(key)
                    // Only String values under keys starting with "backend:" count; other metadata
                    // entries are skipped.
                    if (value is String && key.startsWith("backend:")) {
                        // One value may list several names separated by commas. Example: key
                        // "backend:a.b.F" with value "x, y" maps both x and y to "a.b.F", since
                        // substring(8) removes the 8-character prefix. A later key listing the
                        // same name overwrites the earlier one.
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                map[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = map
            }
            secondary = backends
        }
        // Unknown names return null before any class loading happens.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            "Class $className is not found."
        } catch (e: IllegalAccessException) {
            "Could not instantiate $className."
        } catch (e: InstantiationException) {
            "Could not instantiate $className."
        } catch (e: NoSuchMethodException) {
            "Could not instantiate $className"
        } catch (e: InvocationTargetException) {
            "Could not instantiate $className"
        }
        return null
    }

    override fun substitutionOf(type: SimpleTypeRef): TypeSubstitution = TypeSystemUtils.substitutionOf(this, type)

    /**
     * Formats the hour and minute of start with the primary format, which only the date-format
     * instance has. The values 00:00 and 23:59 are treated as carrying no clock time and give
     * "**"; otherwise the time is followed by the localized time label, as in "18:30 " plus
     * R.string.time.
     */
    fun formatTime(ctx: Context, start: Date): String {
        val time = (primary as SimpleDateFormat).format(start)
        if (time != "00:00" && time != "23:59") {
            return "$time ${ctx.getString(R.string.time)}"
        }
        return "**"
    }

    override fun possibleIntegerTypes(type: SimpleTypeRef): Collection<TypeRef> =
        TypeSystemUtils.possibleIntegerTypes(this, type)

    /**
     * HttpURLConnection throws an IOException from getInputStream for error statuses, so the error
     * stream is returned instead. The error stream can be null, for example when the server sends
     * no body, and callers have to deal with that.
     */
    fun getInputOrErrorStream(connection: HttpURLConnection): InputStream {
        try {
            return connection.inputStream
        } catch (e: IOException) {
            (secondary as MessageLogger).logWarning("Failed to get input stream, falling back to error stream: ${e.message}")
            return connection.errorStream
        }
    }

    override fun refineType(type: TypeRef): TypeRef = TypeSystemUtils.refineType(type)

    override fun validateSimpleType(type: SimpleTypeRef) {
        TypeSystemUtils.validateSimpleType(type)
    }

    override fun parametersCount(constructor: TypeConstructorRef): Int = TypeSystemUtils.parametersCount(constructor)

    /**
     * Either value is null when its key is absent, which happens after the identity was cleared
     * because of an api key change.
     */
    fun readIdentity(): StoredIdentity {
        val propertiesFile = secondary as PropertiesFile
        val userId = propertiesFile.properties.getProperty("user_id", null)
        val deviceId = propertiesFile.properties.getProperty("device_id", null)
        return StoredIdentity(userId, deviceId)
    }

    override fun TypeRef.upperBoundIfFlexible(): SimpleTypeRef =
        TypeSystemUtils.asFlexibleType(this)?.let { TypeSystemUtils.upperBound(it) }
            ?: TypeSystemUtils.asSimpleType(this)!!

    /**
     * Passes this instance as the type-system context, together with the default refiner and
     * preparator.
     */
    fun newTypeCheckState(): TypeCheckState {
        val refiner = TypeRefiner.DEFAULT
        val preparator = TypePreparator.DEFAULT
        return TypeCheckState(true, true, true, this, preparator, refiner)
    }

    override fun asCapturedType(type: UnwrappedType): CapturedTypeRef? = TypeSystemUtils.asCapturedType(this, type)

    /**
     * Turns the raw response into a typed one with the call in secondary. If parsing throws, the
     * failure callback is called instead of onResponse. An exception thrown by the callback's
     * onResponse is printed and not passed on, and it does not lead to onFailure.
     */
    fun send(rawResponse: okhttp3.Response) {
        val call = secondary as HttpCall
        val response: retrofit2.Response<*>
        try {
            response = call.parseResponse(rawResponse)
        } catch (t: Throwable) {
            // ErrorUtils.throwIfFatal gets the first look at every throwable before it is treated
            // as an ordinary failure.
            ErrorUtils.throwIfFatal(t)
            deliverFailure(t)
            return
        }
        try {
            (primary as CallCallback).onResponse(call, response)
        } catch (t: Throwable) {
            ErrorUtils.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Scans at most 20000 bytes from the current input position for pack headers and compares each
     * adjusted clock value with the target. Example: target 500000 with packs at 300000 and
     * 450000: the first is recorded as the last pack, since 300000+100000 is not above the target,
     * and the second returns type 0 at its position, since 450000+100000 is above it. If the first
     * timestamp found is already past the target, the result is type -1 with that timestamp.
     */
    override fun readPsTimestamp(input: ByteInput, targetTimestamp: Long): SearchResult {
        val searchStartPosition = input.position
        val bytesToSearch = Math.min(20000L, input.length - searchStartPosition).toInt()
        val buffer = secondary as ByteReader
        buffer.reset(bytesToSearch)
        // Peeking copies the bytes without moving the input position, so the returned offsets are
        // relative to searchStartPosition.
        input.peekFully(0, bytesToSearch, buffer.data)
        var lastPackEnd = -1
        var lastPackStart = -1
        // The value -9223372036854775807 marks here that no timestamp has been found yet;
        // readScrValue returns the same value for a pack without a readable clock.
        var lastTimestamp = -9223372036854775807L
        while (buffer.bytesLeft() >= 4) {
            // 442: pack start code
            if (ByteReader.peekInt(buffer.position, buffer.data) != 442) {
                // Moving one byte at a time finds a pack start code at any alignment.
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scrValue = PsTimestampReader.readScrValue(buffer)
            if (scrValue != -9223372036854775807L) {
                val timestamp = (primary as TimestampOffsetter).adjust(scrValue)
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return SearchResult(-1, timestamp, searchStartPosition)
                    }
                    // A timestamp past the target after earlier ones means the target lies between
                    // two packs, so the position recorded for the previous pack is returned.
                    return SearchResult(0, -9223372036854775807L, searchStartPosition + lastPackStart)
                }
                // A pack that ends at or before the target, but by less than 100000, counts as
                // close enough, and the search stops at it.
                if (timestamp + 100000L > targetTimestamp) {
                    val packPosition = searchStartPosition + buffer.position
                    return SearchResult(0, -9223372036854775807L, packPosition)
                }
                lastPackStart = buffer.position
                lastTimestamp = timestamp
            }
            // Skip the rest of the current pack
            val packEnd = buffer.limit
            // The rest of the pack is skipped. Whenever a length field points past the peeked
            // bytes, the position jumps to the limit, which also ends the outer loop.
            run skipPack@{
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(packEnd)
                    return@skipPack
                }
                buffer.skipBytes(9)
                // Only the low three bits of this byte give the number of stuffing bytes that
                // follow.
                val stuffingLength = buffer.readUnsignedByte() and 7
                if (buffer.bytesLeft() < stuffingLength) {
                    buffer.setPosition(packEnd)
                    return@skipPack
                }
                buffer.skipBytes(stuffingLength)
                if (buffer.bytesLeft() < 4) {
                    buffer.setPosition(packEnd)
                    return@skipPack
                }
                // 443: system header start code
                if (ByteReader.peekInt(buffer.position, buffer.data) == 443) {
                    buffer.skipBytes(4)
                    // The two bytes after the system header start code give the length of the
                    // header's remaining bytes.
                    val headerLength = buffer.readUnsignedShort()
                    if (buffer.bytesLeft() < headerLength) {
                        buffer.setPosition(packEnd)
                        return@skipPack
                    }
                    buffer.skipBytes(headerLength)
                }
                while (buffer.bytesLeft() >= 4) {
                    val startCode = ByteReader.peekInt(buffer.position, buffer.data)
                    // The loop stops at the next pack start, at start code 441, or at any word
                    // whose top three bytes are not 00 00 01, and skips each other packet by its
                    // two-byte length, capped at the limit.
                    if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                        break
                    }
                    buffer.skipBytes(4)
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(packEnd)
                        break
                    }
                    val packetLength = buffer.readUnsignedShort()
                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                }
            }
            // Records the end of the last fully scanned pack for the result returned after the
            // loop.
            lastPackEnd = buffer.position
        }
        // Every timestamp found lies before the target, so the result is type -2 with the last
        // timestamp and the position after the last pack, from where the search can go on.
        if (lastTimestamp != -9223372036854775807L) {
            return SearchResult(-2, lastTimestamp, searchStartPosition + lastPackEnd)
        }
        return SearchResult.NO_TIMESTAMP_IN_RANGE
    }

    /**
     * Shows a full-width banner (width -1 and height -2, the match-parent and wrap-content layout
     * values) at the top right, below the status bar, and dismisses it after 2000 ms. A newer
     * banner first dismisses the one still showing. Nothing happens when the fragment or text is
     * null.
     */
    fun showFavoriteBanner(fragment: Fragment?, text: String?) {
        if (fragment != null && text != null) {
            // The inflater comes from the activity's base context, so the fragment must be
            // attached to an activity, or this throws.
            val view = (fragment.activity.baseContext.getSystemService("layout_inflater") as LayoutInflater)
                .inflate(R.layout.favorite_banner, null)
            val popup = PopupWindow(view, -1, -2)
            popup.animationStyle = R.style.PopupAnimation
            // Without a fragment view the popup is never shown, but its text is still set and a
            // dismissal is still scheduled.
            if (fragment.view != null) {
                // 53: Gravity.TOP | Gravity.RIGHT
                popup.showAtLocation(fragment.view, 53, 0, MainActivity.instance.getStatusBarHeight())
            }
            (view.findViewById<View>(R.id.favoriteNotificationText) as TextView).text = text
            val handler = primary as Handler?
            if (handler != null) {
                // A dismissal still pending from an earlier banner is taken off the queue and run
                // at once, so at most one banner stays on screen.
                val pending = secondary as DispatchRunnable?
                if (pending != null) {
                    handler.removeCallbacks(pending)
                    (secondary as DispatchRunnable).run()
                }
            }
            // Handler() binds to the calling thread's looper, so this method must run on a looper
            // thread such as the main thread.
            val newHandler = Handler()
            primary = newHandler
            val dismiss = DispatchRunnable(popup, 9)
            secondary = dismiss
            newHandler.postDelayed(dismiss, 2000)
            // The touch listener receives this instance, so it can reach the pending dismissal
            // kept in the slots.
            view.setOnTouchListener(ClickListener(this))
        }
    }

    /**
     * Removes a definitely-not-null wrapper when there is one; any other type is returned as it
     * is, cast to UnwrappedType.
     */
    fun originalIfDefinitelyNotNull(type: SimpleTypeRef): UnwrappedType =
        TypeSystemUtils.asDefinitelyNotNullType(type)?.original ?: type as UnwrappedType

    /**
     * Kind 21 (the photo upload service's work, on a background thread): a fresh access token is
     * asked for and the upload made with it. Without one the token error is reported; a refused
     * refresh of the login demands a logout.
     */
    override fun run() {
        // The session controller must already have a cached instance; if it is null the !! throws
        // before any token request.
        val session = AppSessionController.cachedInstance!!
        val authService = AuthorizationService(secondary as Context)
        session.getState().performActionWithFreshTokens(authService) { accessToken, _, ex ->
            authService.dispose()
            // Saving the state after every token attempt keeps any refreshed tokens for later
            // requests, whether or not the attempt succeeded.
            session.saveState()
            if (accessToken != null) {
                handleUploadIntent(accessToken)
            } else {
                onError(TokenError(ex?.message, ex?.type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR))
            }
        }
    }

    /**
     * Reports a failed token attempt: the service broadcasts error code 4, and the user is also
     * logged out when the error says so.
     */
    override fun onError(error: TokenError) {
        Checks.checkNotNullParameter(error, "error")
        val service = secondary as PhotoUploadIntentService
        val dataKey = PhotoUploadIntentService.DATA_UPLOAD_ACTION
        service.broadcastError(4)
        if (error.requiresLogout) {
            DataStoreSerializer.logoutUser(null, false)
        }
    }

    /**
     * Calls onFailure of the callback in primary with the call in secondary. An exception thrown
     * there goes through throwIfFatal and is then printed, not passed on.
     */
    fun deliverFailure(error: Throwable) {
        try {
            (primary as CallCallback).onFailure(secondary as HttpCall, error)
        } catch (t1: Throwable) {
            ErrorUtils.throwIfFatal(t1)
            t1.printStackTrace()
        }
    }

    /**
     * Never throws for network problems; each failure turns into a ResponseHolder with a set
     * status. Malformed URL gives 400, failing to open the connection gives 500, failing to read
     * the response gives 408, and any other exception gives 500. The connection is disconnected in
     * every case, because of the finally block.
     */
    fun sendHttpRequest(request: Request): ResponseHolder {
        val emptyHeaders = emptyMap<String, List<String>>()
        val logger = secondary as MessageLogger
        val urlStr = request.url
        val url: URL
        try {
            url = URL(urlStr)
        } catch (e: MalformedURLException) {
            logger.logError("Attempted to use malformed url: $urlStr, error: ${e.message}")
            return ResponseHolder(400, null, emptyHeaders, "Malformed URL")
        }
        val connection: HttpURLConnection
        try {
            connection = url.openConnection() as HttpURLConnection
        } catch (e: IOException) {
            logger.logError("Failed to open connection: ${e.message}")
            return ResponseHolder(500, null, emptyHeaders, "Connection failed")
        }
        try {
            connection.requestMethod = request.method.name
            connection.connectTimeout = 15000
            connection.readTimeout = 20000
            connection.doInput = true
            // Default headers go in first and the request's own headers after them, so a request
            // header with the same name replaces the default.
            for ((key, value) in Request.defaultHeaders) {
                connection.setRequestProperty(key, value)
            }
            for ((key, value) in request.headers) {
                connection.setRequestProperty(key, value)
            }
            val body = request.body
            if (body != null) {
                connection.doOutput = true
                // When compression is asked for, the body is gzipped and marked with
                // Content-Encoding. If compression fails, the plain UTF-8 bytes are sent without
                // that header.
                val bodyBytes: ByteArray = if (request.compressBody) {
                    try {
                        val baos = ByteArrayOutputStream()
                        // Closing the gzip stream through use writes the trailer, so the
                        // compressed bytes are read only after the block ends.
                        GZIPOutputStream(baos).use { gzipOut ->
                            gzipOut.write(body.toByteArray(Charsets.UTF_8))
                        }
                        val compressed = baos.toByteArray()
                        connection.setRequestProperty("Content-Encoding", "gzip")
                        compressed
                    } catch (e: Exception) {
                        logger.logWarning("Gzip compression failed, sending uncompressed: ${e.message}")
                        body.toByteArray(Charsets.UTF_8)
                    }
                } else {
                    body.toByteArray(Charsets.UTF_8)
                }
                connection.outputStream.write(bodyBytes, 0, bodyBytes.size)
                connection.outputStream.close()
            }
            val responseCode = connection.responseCode
            val responseMessage = connection.responseMessage
            var inputStream: InputStream? = null
            val responseBody: String
            try {
                // For an error status this returns the error stream. If that stream is null,
                // building the reader throws, and the outer catch turns this into a 500 result.
                inputStream = getInputOrErrorStream(connection)
                val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
                responseBody = reader.use { it.readText() }
            } catch (e: IOException) {
                logger.logError("Failed to read response from server: ${e.message}")
                // Every IOException while reading is reported as 408, whatever its cause.
                val timeout = ResponseHolder(408, null, emptyHeaders, "Request timeout")
                inputStream?.close()
                return timeout
            } catch (t: Throwable) {
                inputStream?.close()
                throw t
            }
            inputStream?.close()
            val responseHeaders = LinkedHashMap<String, List<String>>()
            for ((key, values) in connection.headerFields) {
                // HttpURLConnection lists the status line under a null key; that entry is left
                // out, and a null value list becomes an empty list.
                if (key != null) {
                    responseHeaders[key] = values ?: emptyList()
                }
            }
            return ResponseHolder(responseCode, responseBody, responseHeaders, responseMessage)
        } catch (e: Exception) {
            logger.logError("Request failed: ${e.javaClass.name}: ${e.message}")
            return ResponseHolder(500, null, emptyHeaders, "Request failed: ${e.message}")
        } finally {
            connection.disconnect()
        }
    }

    override fun hasRecursiveBounds(parameter: TypeParameterRef, constructor: TypeConstructorRef): Boolean =
        TypeSystemUtils.hasRecursiveBounds(parameter, constructor)

    /**
     * One type is returned as it is, and an empty list throws. Otherwise any error type makes the
     * result an error type. Without flexible types the result is the intersection of the simple
     * types. With flexible ones it is a flexible type whose lower bound intersects the lower
     * bounds and whose upper bound intersects the upper bounds. Example: [A, flexible(B, B?)]
     * gives flexible(A and B, A and B?).
     */
    override fun intersectTypes(types: ArrayList<UnwrappedType>): TypeRef {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            var hasErrorType = false
            var hasFlexibleType = false
            // The flags are set as a side effect of the mapping, so they are only valid after map
            // has gone over every type.
            val lowerBounds = types.map { type ->
                hasErrorType = hasErrorType || TypeChecks.isError(type)
                when (type) {
                    is SimpleType -> type
                    is FlexibleTypeImpl -> {
                        hasFlexibleType = true
                        type.lowerBound
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (hasErrorType) {
                return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            if (!hasFlexibleType) {
                return TypeIntersector.intersect(lowerBounds)
            }
            val upperBounds = types.map { Checks.upperIfFlexible(it) }
            return TypeFactoryHelpers.flexibleType(TypeIntersector.intersect(lowerBounds), TypeIntersector.intersect(upperBounds))
        }
        return types.single()
    }

    @Throws(RemoteException::class)
    fun sendMessage(i: Int, bundle: Bundle?, messenger: Messenger?) {
        // arg1 is always 1, and the reply messenger lets the receiver answer on the caller's
        // channel.
        val message = Message.obtain()
        message.what = i
        message.arg1 = 1
        message.data = bundle
        message.replyTo = messenger
        (primary as Messenger).send(message)
    }

    /**
     * Building types is not supported in this context; every call throws.
     */
    override fun createTypeBuilder(): TypeBuilder {
        throw UnsupportedOperationException("Not supported")
    }

    override fun asTypeArgument(type: TypeRef): TypeArgumentRef = TypeSystemUtils.asTypeArgument(type)

    /**
     * Sends events to the EU or the default endpoint, picked by the config's region. The JSON body
     * is assembled by string concatenation, so events must already be a JSON array and sdkMetadata
     * a JSON value. Example body: {"api_key":"k","client_upload_time":"...Z","events":[...]}. The
     * status code is then mapped to a result type.
     */
    fun uploadEvents(events: String, sdkMetadata: String?): UploadResult {
        val config = primary as UploadConfig
        val url = if (config.serverRegion == ServerRegion.EU) {
            "https://api.eu.amplitude.com/2/httpapi"
        } else {
            "https://api2.amplitude.com/2/httpapi"
        }
        val apiKey = config.apiKey
        val currentTimeMillis = System.currentTimeMillis()
        // A new formatter is created for each call and set to UTC, so the upload time always ends
        // in Z with milliseconds, regardless of the device zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val postBodyString = StringBuilder()
        val uploadTime = simpleDateFormat.format(Date(currentTimeMillis))
        postBodyString.append("{\"api_key\":\"" + apiKey + "\",\"client_upload_time\":\"" + uploadTime + "\",\"events\":" + events)
        if (sdkMetadata != null) {
            postBodyString.append(",\"request_metadata\":{\"sdk\":$sdkMetadata}")
        }
        val requestBody = postBodyString.append("}").toString()
        val response = sendHttpRequest(Request(url, HttpMethod.POST, null, requestBody, true, 100))
        val code = response.code
        val responseBody = response.body
        val success = HttpStatus.SUCCESS
        // The ranges are checked in order: success, bad request, payload too large, too many
        // requests, timeout. Every other code, including the 500 that sendHttpRequest produces
        // itself, becomes a FailedResult.
        if (code in success.range) {
            return SuccessResult(success)
        }
        if (code in HttpStatus.BAD_REQUEST.range) {
            return BadRequestResult(JsonHelpers.parseBody(responseBody))
        }
        if (code in HttpStatus.PAYLOAD_TOO_LARGE.range) {
            return PayloadTooLargeResult(JsonHelpers.parseBody(responseBody))
        }
        if (code in HttpStatus.TOO_MANY_REQUESTS.range) {
            return TooManyRequestsResult(JsonHelpers.parseBody(responseBody))
        }
        val timeout = HttpStatus.TIMEOUT
        if (code in timeout.range) {
            return TimeoutResult(timeout)
        }
        return FailedResult(JsonHelpers.parseBody(responseBody))
    }

    override fun withNotNullable(type: SimpleTypeRef): SimpleTypeRef = TypeSystemUtils.withNullability(type, false)

    override fun projection(constructor: CapturedConstructorRef): TypeArgumentRef = TypeSystemUtils.projection(constructor)

    /**
     * Writes the pending extension entries, in iterator order, until it reaches one whose field
     * number is at least end. That entry stays in secondary for the next call. Example: extensions
     * 5, 10 and 20 with end 12 write 5 and 10 and leave 20 pending.
     */
    fun writeUntil(end: Int, output: CodedOutputStream) {
        val iterator = primary as Iterator<*>
        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as ExtensionField).number >= end) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as ExtensionField
            val value = (secondary as Map.Entry<*, *>).value
            val emptySet = ExtensionSet.EMPTY
            val fieldType = descriptor.fieldType
            val number = descriptor.number
            // A repeated extension writes one tag and element for each list item, never a packed
            // block.
            if (descriptor.isRepeated) {
                for (element in value as List<*>) {
                    // A group is framed by start-group and end-group tags (3 and 4) around the
                    // message's own bytes, instead of a length-prefixed field.
                    if (fieldType == WireFormat.FieldType.GROUP) {
                        val message = element as MessageLite
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, fieldType.wireType)
                    ExtensionSet.writeElement(output, fieldType, element)
                }
            } else if (fieldType == WireFormat.FieldType.GROUP) {
                val message = value as MessageLite
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, fieldType.wireType)
                ExtensionSet.writeElement(output, fieldType, value)
            }
            // Moves the look-ahead forward; null here means every extension has been written, and
            // any later call returns at once.
            secondary = if (iterator.hasNext()) iterator.next() as Map.Entry<*, *> else null
        }
    }

    override fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean =
        TypeSystemUtils.identicalArguments(first, second)

    override fun getParameter(constructor: TypeConstructorRef, index: Int): TypeParameterRef =
        TypeSystemUtils.getParameter(constructor, index)

    /**
     * Builds a new bundle on each call, from new get() results of both factories; nothing is
     * cached.
     */
    override fun get(): Any {
        val first = (primary as InstanceFactory).get() as PrimaryDependency
        val second = (secondary as InstanceFactory).get() as SecondaryDependency
        return DependencyBundle(first, second)
    }

    /**
     * Returns the index of the first event time after timeUs, or -1 when there is none. Example:
     * times [0,10,10,20] and timeUs 10 give 3; timeUs 5 gives 1, from the complement of the
     * insertion point; timeUs 20 gives -1.
     */
    override fun findLast(timeUs: Long): Int {
        val eventTimes = secondary as ArrayList<Long>
        val sdkInt = PlatformUtil.SDK_INT
        var index = Collections.binarySearch(eventTimes, timeUs)
        if (index < 0) {
            index = index.inv()
        } else {
            val size = eventTimes.size
            // Equal times are stepped over, so an exact hit never returns an event at timeUs
            // itself.
            while (++index < size && eventTimes[index].compareTo(timeUs) == 0) {
            }
        }
        return if (index < eventTimes.size) index else -1
    }

    /**
     * Two constructors are equal when TypeSystemUtils finds them the same, when the axioms in
     * secondary say they are equal, or when the matching map in primary links either one to the
     * other. Both arguments must be classic constructors, or require throws.
     */
    override fun areEqualTypeConstructors(c1: TypeConstructorRef, c2: TypeConstructorRef): Boolean {
        require(c1 is ClassicTypeConstructor)
        require(c2 is ClassicTypeConstructor)
        if (!TypeSystemUtils.isSameConstructor(c1, c2)) {
            val matchingMap = primary as Map<*, *>?
            if (!(secondary as EqualityAxioms).areEqual(c1, c2)) {
                if (matchingMap != null) {
                    val firstMatch = matchingMap[c1] as ClassicTypeConstructor?
                    val secondMatch = matchingMap[c2] as ClassicTypeConstructor?
                    if (firstMatch != null && firstMatch == c2 || secondMatch != null && secondMatch == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun argumentsCount(type: TypeRef): Int = TypeSystemUtils.argumentsCount(type)

    override fun TypeRef.isStubType(): Boolean = this is StubTypeRef

    override fun isLegacyCapturedType(type: CapturedTypeRef): Boolean = type is LegacyCapturedType

    override fun checkSimpleType(type: SimpleTypeRef) {
        TypeSystemUtils.checkSimpleType(type)
    }

    /**
     * Reads length bytes into the array in primary at the offset kept in secondary[0], then moves
     * the offset forward, so successive calls append. The source is closed even when reading
     * fails, and in that case the offset is not moved.
     */
    @Throws(IOException::class)
    override fun consume(source: ChunkSource, length: Int) {
        val offset = secondary as IntArray
        try {
            source.read(primary as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            source.close()
        }
    }

    override fun asFlexibleType(type: TypeRef): FlexibleTypeRef? = TypeSystemUtils.asFlexibleType(type)

    /**
     * Both checks throw for an index outside 0 until getEventTimeCount().
     */
    override fun getEventTime(index: Int): Long {
        val eventTimes = secondary as ArrayList<Long>
        Checks.checkArgument(index >= 0)
        Checks.checkArgument(index < eventTimes.size)
        return eventTimes[index]
    }

    /**
     * A flexible type gives the constructor of its lower bound.
     */
    override fun TypeRef.typeConstructorOf(): TypeConstructorRef {
        val simpleType = TypeSystemUtils.asSimpleType(this)
        return TypeSystemUtils.typeConstructor(simpleType ?: lowerBoundIfFlexible())
    }

    override fun isStarProjection(argument: TypeArgumentRef): Boolean = TypeSystemUtils.isStarProjection(argument)

    /**
     * Drops both references. Methods that cast the slots will then fail or treat them as empty,
     * depending on their cast.
     */
    fun clear() {
        primary = null
        secondary = null
    }

    /**
     * A simple type counts its own arguments, and an ArgumentList gives its size; anything else
     * throws.
     */
    override fun TypeArgumentListRef.argumentListSize(): Int {
        if (this is SimpleTypeRef) {
            return TypeSystemUtils.argumentsCount(this as TypeRef)
        }
        if (this !is ArgumentList) {
            error("unknown type argument list type: $this, ${this::class}")
        }
        return this.size
    }

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemUtils.isIntegerLiteralConstructor(constructor)

    override fun argumentVariance(argument: TypeArgumentRef): VarianceKind = TypeSystemUtils.argumentVariance(argument)

    override fun captureFromArguments(type: SimpleTypeRef): SimpleTypeRef {
        val status = CaptureMode.FOR_SUBTYPING
        return TypeSystemUtils.captureFromArguments(type)
    }

    /**
     * Any store error, whatever its message, calls the no-argument failure function in primary.
     */
    override fun onError(error: PurchasesError) {
        error.message
        (primary as () -> Unit)()
    }

    /**
     * The formatted price of the first product goes to the function in secondary. An empty product
     * list, or a missing price, calls the failure function in primary instead.
     */
    override fun onReceived(storeProducts: List<StoreProduct>) {
        val formatted = storeProducts.firstOrNull()?.price?.formatted
        if (formatted != null) {
            (secondary as (String) -> Unit)(formatted)
            return
        }
        (primary as () -> Unit)()
    }

    /**
     * The result of asFlexibleType is discarded, so this call has no effect on the type.
     */
    override fun TypeRef.resolveFlexibleType() {
        TypeSystemUtils.asFlexibleType(this)
    }

    /**
     * Forwards to the parent fragment's manager first, as in dispatchOnFragmentPreCreated.
     */
    fun dispatchOnFragmentDetached(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(primary as androidx.fragment.app.FragmentManager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentDetached(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    override fun argumentType(argument: TypeArgumentRef): TypeRef = TypeSystemUtils.argumentType(this, argument)

    override fun asSimpleType(type: TypeRef): SimpleTypeRef? = TypeSystemUtils.asSimpleType(type)

    override fun isDenotable(constructor: TypeConstructorRef): Boolean = TypeSystemUtils.isDenotable(constructor)

    override fun asCapturedSimpleType(type: SimpleTypeRef): CapturedTypeRef? =
        TypeSystemUtils.asCapturedType(this, originalIfDefinitelyNotNull(type))

    override fun capturedTypeConstructor(type: CapturedTypeRef): CapturedConstructorRef =
        TypeSystemUtils.capturedTypeConstructor(type)

    override fun isAnyConstructor(constructor: TypeConstructorRef): Boolean = TypeSystemUtils.isAnyConstructor(constructor)

    /**
     * If the app's notifications are disabled, the user is shown a hint dialog and the listener in
     * secondary is not told; it only hears about the grant when notifications are enabled.
     */
    override fun onPermissionGranted() {
        val context = primary as Context
        if (!androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            MainActivity.instance.showDialogSafely(NotificationHint())
            return
        }
        (secondary as PermissionResultListener).onPermissionGranted()
    }

    override fun isProjectionNotNull(type: CapturedTypeRef): Boolean = TypeSystemUtils.isProjectionNotNull(type)

    /**
     * Only the named kind 11 prints its name; every other kind uses the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> primary as String
            else -> super.toString()
        }
    }

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemUtils.isCommonFinalClassConstructor(constructor)

    override fun isNothingConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemUtils.isNothingConstructor(constructor)

    /**
     * Carries out an upload or delete for the intent in primary, authorized with the bearer token,
     * and reports progress through local broadcasts. An upload sends a multipart POST with the
     * image as JPEG. A delete sends the same POST with no body. Any other change type still sends
     * the request but broadcasts neither status nor result.
     */
    override fun handleUploadIntent(token: String) {
        val service = secondary as PhotoUploadIntentService
        val intent = primary as Intent
        val dataKey = PhotoUploadIntentService.DATA_UPLOAD_ACTION
        // CHANGE_TYPE has to be present, because the !! throws before the try blocks, so that
        // exception is not reported by broadcast.
        val changeType = intent.getSerializableExtra("CHANGE_TYPE")!!.toString()
        val photoURI = intent.getStringExtra(PhotoUploadIntentService.DATA_UPLOAD_ACTION)
        val uploadUrl = intent.getStringExtra(PhotoUploadIntentService.UPLOAD_URL_EXTRA)
        // Images are scaled to at most 400 unless the intent names another size.
        val maxResize = intent.getIntExtra(PhotoUploadIntentService.RESIZE_TO_MAX_IMAGE_SIZE_EXTRA, 400)

        if (changeType == "UPLOAD") {
            LocalBroadcastManager.getInstance(service).sendBroadcast(
                Intent("BROADCAST_UPLOAD_STATUS").putExtra("BROADCAST_UPLOAD_STATUS", "BROADCAST_UPLOAD_RUNNING")
            )
        } else if (changeType == "DELETE") {
            LocalBroadcastManager.getInstance(service).sendBroadcast(
                Intent("BROADCAST_UPLOAD_STATUS").putExtra("BROADCAST_UPLOAD_STATUS", "BROADCAST_DELETE_RUNNING")
            )
        }

        var urlConnection: HttpURLConnection? = null
        try {
            val url = URL(uploadUrl)
            val uri: Uri? = if (photoURI != null) Uri.parse(photoURI) else null
            val fileName = PhotoUploadIntentService.getFileName(service, uri)
            val lineEnd = "\r\n"
            val boundary = "*****"
            var stream: InputStream? = null

            try {
                NetworkRequester.getInstance(service.applicationContext)
                urlConnection = NetworkRequester.openConnection(url)
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty("Authorization", "Bearer ".plus(token))
                if (changeType == "UPLOAD") {
                    urlConnection.useCaches = false
                    urlConnection.setRequestProperty("Connection", "Keep-Alive")
                    urlConnection.doInput = true
                    urlConnection.doOutput = true
                    urlConnection.setRequestProperty("ENCTYPE", "multipart/form-data")
                    urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=$boundary")
                    urlConnection.setRequestProperty("file", fileName)

                    // The multipart header, the JPEG bytes and the closing boundary are built in
                    // memory and written in one call, so the whole image is held in memory during
                    // the upload.
                    val buffer = StringBuffer()
                    buffer.append("--*****").append(lineEnd)
                    buffer.append("Content-Disposition: form-data; name=\"file\";  filename=\"" + fileName + "\"\r\n")
                    buffer.append(lineEnd)
                    val headerString = buffer.toString()
                    val headerBytes = headerString.toByteArray(Charsets.UTF_8)
                    val footerString = "\r\n--*****--\r\n"
                    val footerBytes = footerString.toByteArray(Charsets.UTF_8)

                    val byteOutputStream = ByteArrayOutputStream()
                    byteOutputStream.write(headerBytes)

                    val bmp = service.decodeScaledBitmap(uri, maxResize)

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // The scaled bitmap is compressed as JPEG at quality 75 before it is placed
                    // between header and footer.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream)
                    byteOutputStream.write(byteArrayOutputStream.toByteArray())
                    byteOutputStream.write(footerBytes)

                    val out = urlConnection.outputStream
                    out.write(byteOutputStream.toByteArray())
                    out.close()
                }

                val responseCode = urlConnection.responseCode
                urlConnection.responseMessage
                // Statuses of 400 and above are read from the error stream, so the server's error
                // text can be parsed below.
                stream = if (responseCode >= 400) urlConnection.errorStream else urlConnection.inputStream
                val builder = StringBuilder()
                if (stream != null) {
                    val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                    while (true) {
                        val line = reader.readLine() ?: break
                        builder.append(line)
                    }
                    reader.close()
                }
                val response = builder.toString()
                // Success needs status 200 and a body that isServiceErrorResponse...
                // isErrorResponse does not flag; a 200 carrying an error body still counts as a
                // failure.
                val success = responseCode == 200 && !PhotoUploadIntentService.isErrorResponse(response)
                when (changeType) {
                    "DELETE" -> {
                        if (success) {
                            LocalBroadcastManager.getInstance(service).sendBroadcast(
                                Intent("BROADCAST_UPLOAD_STATUS").putExtra("BROADCAST_UPLOAD_STATUS", "BROADCAST_DELETE_SUCCESS")
                            )
                        } else {
                            LocalBroadcastManager.getInstance(service).sendBroadcast(
                                Intent("BROADCAST_UPLOAD_STATUS").putExtra("BROADCAST_UPLOAD_STATUS", "BROADCAST_DELETE_ERROR")
                            )
                        }
                    }
                    "UPLOAD" -> {
                        if (success) {
                            LocalBroadcastManager.getInstance(service).sendBroadcast(
                                Intent("BROADCAST_UPLOAD_STATUS").putExtra("BROADCAST_UPLOAD_STATUS", "BROADCAST_UPLOAD_FINISHED")
                            )
                        } else {
                            // A failed upload broadcasts the error code parsed from the response,
                            // while a failed delete only broadcasts the delete error status.
                            service.broadcastError(PhotoUploadIntentService.parseErrorCode(response))
                        }
                    }
                }
            } catch (ex: Exception) {
                // Failures inside the request, such as an unreachable host or a bitmap that cannot
                // be decoded, broadcast error code 4.
                service.broadcastError(4)
                ex.printStackTrace()
                urlConnection?.disconnect()
            } finally {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
                urlConnection?.disconnect()
            }
        } catch (ex: Exception) {
            // Failures before the request, such as a malformed upload URL, also broadcast error
            // code 4.
            service.broadcastError(4)
            ex.printStackTrace()
        } finally {
            urlConnection?.disconnect()
        }
    }

    /**
     * An unwrapped type gives its own argument at index, and an ArgumentList gives its element;
     * anything else throws.
     */
    override fun TypeArgumentListRef.argumentAt(index: Int): TypeArgumentRef {
        if (this is UnwrappedType) {
            return TypeSystemUtils.getArgument(this as TypeRef, index)
        }
        if (this !is ArgumentList) {
            error("unknown type argument list type: $this, ${this::class}")
        }
        return this[index] as TypeArgumentRef
    }

    /**
     * True only for a non-nullable type on the Nothing constructor; the nullable form gives false.
     */
    override fun SimpleTypeRef.isNothingType(): Boolean =
        TypeSystemUtils.isNothingConstructor(typeConstructorOf()) && !TypeSystemUtils.isNullableType(this)

    override fun isIntersectionConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemUtils.isIntersectionConstructor(constructor)

    override fun SimpleTypeRef.hasCommonFinalClassConstructor(): Boolean =
        TypeSystemUtils.isCommonFinalClassConstructor(TypeSystemUtils.typeConstructor(this))

    override fun getArgument(type: TypeRef, index: Int): TypeArgumentRef = TypeSystemUtils.getArgument(type, index)

    /**
     * An index outside the argument range gives null instead of throwing.
     */
    override fun getArgumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef? {
        if (index >= 0 && index < TypeSystemUtils.argumentsCount(type)) {
            return TypeSystemUtils.getArgument(type, index)
        }
        return null
    }

    /**
     * True when a flexible type's lower and upper bounds have different constructors; a simple
     * type is its own lower and upper bound and always gives false.
     */
    override fun TypeRef.hasDifferentBoundConstructors(): Boolean =
        TypeSystemUtils.typeConstructor(lowerBoundIfFlexible()) != TypeSystemUtils.typeConstructor(upperBoundIfFlexible())

    override fun parameterVariance(parameter: TypeParameterRef): VarianceKind = TypeSystemUtils.parameterVariance(parameter)

    /**
     * Like the other dispatch methods, except that it also reads the manager's activity before
     * forwarding to the parent fragment's manager.
     */
    fun dispatchOnFragmentAttached(f: androidx.fragment.app.Fragment, onlyRecursive: Boolean) {
        val manager = primary as androidx.fragment.app.FragmentManager
        val activity = androidx.fragment.app.FragmentDispatchAccess.activity(manager)
        val parent = androidx.fragment.app.FragmentDispatchAccess.parent(manager)
        if (parent != null) {
            val parentFragmentManager = parent.parentFragmentManager
            androidx.fragment.app.FragmentDispatchAccess.dispatchOnFragmentAttached(parentFragmentManager, f, true)
        }
        for (holder in secondary as CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>) {
            val callback = holder.callback
        }
    }

    override fun withNullable(type: SimpleTypeRef): SimpleType = TypeSystemUtils.withNullability(type, true)

    override fun upperBound(flexible: FlexibleTypeRef): SimpleType = TypeSystemUtils.upperBound(flexible)

    override fun lowerBound(flexible: FlexibleTypeRef): SimpleType = TypeSystemUtils.lowerBound(flexible)
}
